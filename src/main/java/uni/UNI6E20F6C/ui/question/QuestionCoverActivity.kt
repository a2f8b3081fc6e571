/*
 * Shows the questionnaire cover screen: the start button opens QuestionActivity and closes this
 * cover, the back button closes it, and the share button opens a bottom share popup. The popup's
 * callback branches on the tapped index. Index 0 loads a bundled image with Glide and hands it
 * with the tip text to WxShareUtil for a mini-program share, and the other entries show a toast.
 * Other screens launch this one through the companion start method.
 */
package uni.UNI6E20F6C.ui.question

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import androidx.core.app.ActivityCompat
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.databinding.ActivityQuestionCoverBinding
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.wxapi.WxShareUtil

class QuestionCoverActivity : BaseActivity<QuestionViewModel, ActivityQuestionCoverBinding>() {
    override val mViewBinding by lazy {
        ActivityQuestionCoverBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBar(this, statusBarDarkFont = false)
        // Each handler is wrapped by clickWithTrigger; after QuestionActivity is started this
        // cover is finished, so going back from the questions does not return here.
        mViewBinding.startTv.clickWithTrigger(block = {
            val context: Context = this
            val options = getDefaultOptions(context)
            val intent = Intent(context, QuestionActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
            finish()
        })
        mViewBinding.backFl.clickWithTrigger(block = {
            finish()
        })
        mViewBinding.shareFl.clickWithTrigger(block = {
            showSharePop()
        })
    }

    /**
     * super is not called, so a back press does nothing beyond what AppConst.onPushBack does with
     * this activity.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    private fun showSharePop() {
        // Back press and outside taps are both disabled, so the popup closes only from inside
        // itself. It is destroyed on dismiss, so each call builds a fresh one, and its width is
        // capped at 360 dp converted to pixels.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(mActivity) { i, id ->
                    when (i) {
                        // Index 0 is the friend share: the block loads the share image first,
                        // because the share call needs a bitmap that only becomes available in
                        // onResourceReady.
                        0 -> {//点击微信好友分享小程序
                            showSharePop {
                                Glide.with(this).load(R.mipmap.question_share_image)
                                    .optionalCenterCrop()
                                    .into(object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                        ) {
                                            // The loaded drawable is turned into a bitmap for the
                                            // share call, and the tip text is sent as both text
                                            // arguments.
                                            WxShareUtil.shareMiniProgram(
                                                mActivity,
                                                "www.www.com",
                                                WxShareUtil.curentMiniType,
                                                9,
                                                "",
                                                mViewBinding.tipTv.text.toString(),
                                                mViewBinding.tipTv.text.toString(),
                                                BitmapUtil.drawableToBitmap(resource),
                                                true
                                            )
                                        }

                                        // No view holds the drawable, so there is nothing to
                                        // release when Glide clears the load.
                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                            }
                        }
                        1 -> {//朋友圈分享
                            toast("朋友圈分享")
                        }
                        2 -> {//申诉

                            // The complaint entry only shows a confirmation toast, posted 500 ms
                            // later through shareFl's handler.
                            mViewBinding.shareFl.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                    }
                }
            ).show()
    }

    override fun initDate() {
    }

    override fun initListener() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val bundle = Bundle()
            val options = getDefaultOptions(context)
            val intent = Intent(context, QuestionCoverActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
