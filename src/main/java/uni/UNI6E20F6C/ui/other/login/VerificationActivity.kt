/*
 * Runs the verification-code entry screen, with its load-state layer set on the root view and its
 * content shown at once. On every resume it opens the soft keyboard on the code view's edit text,
 * and it logs the entered code when input completes or is deleted. The back button finishes the
 * screen. start launches it with default options from any context.
 */
package uni.UNI6E20F6C.ui.other.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.showSoftInput
import uni.UNI6E20F6C.databinding.ActivityVerBinding
import uni.UNI6E20F6C.widget.verificationCodeView.VerificationCodeView

class VerificationActivity :
    BaseActivity<LoginViewModel, ActivityVerBinding>() {

    override val mViewBinding: ActivityVerBinding by lazy {
        ActivityVerBinding.inflate(layoutInflater)
    }


    override fun initView() {
        initLoadSir()

        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting with a 200 ms delay, instead of calling directly, runs the keyboard request
        // after onResume returns; since it runs on every resume, the keyboard comes back when the
        // user returns.
        mViewBinding.icv.editText!!.postDelayed({
            mViewBinding.icv.editText!!.showSoftInput()
        }, 200)
    }

    override fun initListener() {

    }

    override fun initDate() {
        mViewBinding.icv.editText!!.requestFocus()
        mViewBinding.icv.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                mViewBinding.icv.inputContent.logD("icv_input")

            }

            override fun deleteContent() {
                mViewBinding.icv.inputContent.logD("icv_delete")
            }
        })
    }


    private fun initLoadSir() {
        setLoadSir(mViewBinding.root)
        showContent()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val options = getDefaultOptions(context)
            val intent = Intent(context, VerificationActivity::class.java)
            // A non-Activity context, such as the application context, can only start an activity
            // with FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }

    }

}
