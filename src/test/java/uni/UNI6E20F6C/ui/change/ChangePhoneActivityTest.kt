package uni.UNI6E20F6C.ui.change

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 11: the new number must differ from the current one, and be a phone number. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneActivityTest {

    private fun lastToast(): String {
        fun text(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast().view!!) ?: ""
    }

    @Test
    fun theSameOrAMalformedNumberIsRefused() {
        mmkvStore("13800000001", "userPhone")
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        assertEquals("138****0001", change.mViewBinding.currentMobilePhoneTv.text.toString())

        change.mViewBinding.mobileEt.setText("13800000001")
        change.mViewBinding.getVerifyBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("不能与旧手机号相同", lastToast())

        change.mViewBinding.mobileEt.setText("1380000")
        change.mViewBinding.submitBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号", lastToast())
    }
}
