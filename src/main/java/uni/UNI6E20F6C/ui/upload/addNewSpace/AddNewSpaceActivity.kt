/*
 * Lets the user name a new space under a parent: start passes the parent id and title as extras,
 * the OK button sends the name to AddNewSpaceViewModel, and when its response fires the screen
 * posts a NewSpaceBean on the "newspace" bus and closes.
 */
package uni.UNI6E20F6C.ui.upload.addNewSpace

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.trimAll
import uni.UNI6E20F6C.databinding.ActivityAddnewspaceBinding

class AddNewSpaceActivity : BaseActivity<AddNewSpaceViewModel, ActivityAddnewspaceBinding>() {

    override val mViewBinding by lazy { ActivityAddnewspaceBinding.inflate(layoutInflater) }

    private var parentId = ""
    private var fTitle = ""

    override fun initView() {
        setLoadSir(mViewBinding.allrl)
        setTitle("自定义空间")
    }

    override fun initDate() {
        fTitle = intent.getStringExtra("fTitle") ?: ""
        parentId = intent.getStringExtra("parentId") ?: ""
        mViewBinding.titleTV.text = fTitle
        // Fires only after the view model posts a value; the screen finishes even when that value
        // is null, but only a non-null value is announced.
        mViewModel.response.observe(this) {
            showContent()
            if (it != null) {
                // The returned data string fills spaceName, parentId fills id, and newId stays
                // empty.
                LiveEventBus.get<Any>("newspace").post(NewSpaceBean(parentId, it, ""))
            }
            finish()
        }
    }

    override fun initListener() {
        mViewBinding.okBtn.clickWithTrigger {
            var spaceName = mViewBinding.bodyET.text.toString().trimAll()
            // A name that is empty after trimAll shows a toast and sends no request.
            if (TextUtils.isEmpty(spaceName)) {
                "还没有填写空间名称".toast()
                return@clickWithTrigger
            }
            mViewModel.saveNewSpace("0", parentId, spaceName)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parentId: String, fTitle: String) {
            context.startActivity(
                Intent(context, AddNewSpaceActivity::class.java)
                    .putExtra("parentId", parentId)
                    .putExtra("fTitle", fTitle)
            )
        }
    }
}
