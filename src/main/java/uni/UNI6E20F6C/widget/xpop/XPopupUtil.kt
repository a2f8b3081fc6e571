/*
 * Shows popups built with the XPopup library: a one-item bottom list that saves an image to the
 * gallery, a general centered dialog, a tip that slides in from the top, and two confirm dialogs.
 * Saving runs through showSaveImagePopup, a permission check, loadImageFromUrl (a Glide load, then
 * a watermark scaled to the image's width relative to the screen), and finally saveImage29, which
 * writes a JPEG through MediaStore. The two confirm dialogs share a flag in the activity's intent
 * extras under ACT_X_POPUP_TAG, so only one of them shows per activity at a time. Both also
 * dismiss themselves when a FragmentActivity is destroyed.
 */
package uni.UNI6E20F6C.widget.xpop

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.ImageUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.screenWidth
import com.pellefen.core.widget.xpop.CustomCenterPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.BottomListPopupView
import uni.UNI6E20F6C.widget.OnSelectedListener
import uni.UNI6E20F6C.widget.TranslateTopAnimator

object XPopupUtil {



    /**
     * Shared scope on the IO dispatcher in which each save request starts; it is held by the
     * object, not by the activity that asked for the save.
     */
    private val saveScope = CoroutineScope(Dispatchers.IO)

    /**
     * 保存到相册
     */
    fun showSaveImagePopup(activity: Activity ,imageUrl :String ) {
        // The popup is destroyed on dismiss, so each call builds a fresh list; the navigation-bar
        // flag comes from ImmersionBar so the bottom list is laid out with the bar taken into
        // account.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(ImmersionBar.hasNavigationBar(activity))
            .asCustom(
                BottomListPopupView(
                    activity,
                    mutableListOf("保存到相册"),
                    object : OnSelectedListener {
                        // The list holds a single entry, so index and text are not inspected and
                        // any selection starts a save.
                        override fun onSelected(index: Int, text: String) {
                            // The save starts at once only when every permission in
                            // READ_WRITE_ACCESS_PERMISSION is already granted; otherwise it is
                            // started from the callback passed to requestReadWritePermission, and
                            // the return keeps it from also starting below.
                            if(!PermissionUtil.READ_WRITE_ACCESS_PERMISSION.all { PermissionX.isGranted(activity, it) }){
                                PermissionUtil.requestReadWritePermission(activity) {
                                    saveScope.launch {  loadImageFromUrl(activity , imageUrl) }
                                }
                                return
                            }
                            saveScope.launch {  loadImageFromUrl(activity , imageUrl) }
                        } }
                ),
            ).show()

    }


    /**
     * Not a suspend function: Glide delivers the drawable through onResourceReady, and the
     * conversion, watermarking and saving then run in a separate IO coroutine launched from that
     * callback.
     */
    private fun loadImageFromUrl(context: Context,urlString:String) {
        Glide.with(context).load(urlString)
            .into(object : SimpleTarget<Drawable>() {
                // Runs only when the load succeeds; nothing here reacts to a failed load, so in
                // that case no toast appears.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // 在这里从 Drawable 获取 Bitmap
                    CoroutineScope(Dispatchers.IO).launch {
                        val bitmap = BitmapUtil.drawableToBitmap(resource)
                        // Image width divided by screen width; the watermark size and margins are
                        // multiplied by it so the mark keeps the same share of the image. Example:
                        // a 2160 px wide image on a 1080 px screen gives 2.0, so the mark is 67dp
                        // and 46dp converted to px and then doubled, and each margin is 22 * 2 =
                        // 44 px.
                        val scaleWidth = bitmap.width / context.screenWidth.toFloat()

                        // Logs the ratio and sizes under the tag "dev-image" to help check the
                        // scaling.
                        logE("scaleWidth = ${scaleWidth} width = ${bitmap.width}, height = ${bitmap.height} context.screenWidth = ${context.screenWidth}","dev-image")
                        val filter = context.resources.getDrawable(R.drawable.watermark_svg1)
                        // Bounds are set only when the resource is a VectorDrawable; any other
                        // drawable keeps its own size.
                        val drawableSvg = modifySvgSize(
                            filter,
                            (67.dp2px() * scaleWidth).toInt(),
                            (46.dp2px() * scaleWidth).toInt()
                        )
                        // The sized drawable is turned into the bitmap that gets drawn onto the
                        // photo.
                        val waterMaskBitmap: Bitmap = BitmapUtil.drawableToBitmap(drawableSvg)
                        // Passes the photo, the mark and two offsets, both 22 scaled by
                        // scaleWidth; the returned bitmap, not the original, is what is saved.
                        val bm =ImageUtil.createWaterMaskRightBottom(
                            bitmap,
                            waterMaskBitmap,
                            (22 * scaleWidth).toInt(),
                            (22 * scaleWidth).toInt()
                        )

                        // saveImage29 is a suspend function, so it can only be called from inside
                        // this coroutine.
                        saveImage29(context,bm)
                    }
                }
            })
    }

    /**
     * 仅对矢量图设置绘制尺寸
     */
    private fun modifySvgSize(svgDrawable: Drawable, newWidth: Int, newHeight: Int): Drawable {
        // The same instance is returned either way; setBounds changes that instance rather than
        // making a copy.
        if (svgDrawable is VectorDrawable) {
            svgDrawable.setBounds(0, 0, newWidth, newHeight)
        }
        return svgDrawable
    }



    /**
     * Inserts an empty row into the external images collection, opens an output stream on the
     * returned uri and compresses the bitmap into it as JPEG at quality 100. The success toast
     * depends only on compress returning true, and use closes the stream on both paths.
     */
    private suspend fun saveImage29(context: Context, bitmap: Bitmap) = withContext(Dispatchers.IO) {
        val saveUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
        )
        // A null uri from insert falls through to the failure toast, and no stream is opened.
        saveUri?.let { uri ->
            bitmap.let { btp ->
                context.contentResolver.openOutputStream(uri)
                    .use { out ->
                        if (btp.compress(
                                Bitmap.CompressFormat.JPEG, 100,
                                out!!
                            )
                        ) {
                            "保存成功".toast()

                        } else {

                            "保存失败".toast()

                        }
                    }
            }
        } ?: "保存失败".toast()
    }



    /**
     * 居中弹窗
     * @param message 提示信息
     * @param positiveBtn 确定按钮
     * @param negativeBtn 取消按钮
     * @param hasCloseIcon 是否显示关闭按钮
     */
    fun showCenterPopup(
        context: Context,
        message: CharSequence,
        positiveBtn: CharSequence,
        negativeBtn: CharSequence,
        hasCloseIcon: Boolean = false,
        positive: ((BasePopupView) -> Unit)? = null,
        negative: ((BasePopupView) -> Unit)? = null,
        close: ((BasePopupView) -> Unit)? = null
    ) {
        // Each of the three callbacks dismisses the popup itself only when the caller passed no
        // lambda. When a lambda is given, it receives the popup and must dismiss it if it wants
        // to, so a positive lambda that only validates input leaves the dialog open.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(
                CenterGeneralPopup(
                    context,
                    message,
                    positiveBtn,
                    negativeBtn,
                    hasCloseIcon,
                    object : OnCenterPopupCallBack {
                        override fun clickPositive(popup: BasePopupView) {
                            if (positive == null) {
                                popup.dismiss()
                            } else {
                                positive.invoke(popup)
                            }
                        }

                        override fun clickNegative(popup: BasePopupView) {
                            if (negative == null) {
                                popup.dismiss()
                            } else {
                                negative.invoke(popup)
                            }
                        }

                        override fun clickCloseIcon(popup: BasePopupView) {
                            if (close == null) {
                                popup.dismiss()
                            } else {
                                close.invoke(popup)
                            }
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Returns the shown popup so the caller can dismiss it or use it later.
     */
    fun showTopTipPopup(activity: Context, text: String):TopTipPopup {
        // Created before the builder because the same instance has to go both to
        // TranslateTopAnimator (with 350 as its second argument) and to asCustom.
        val popup=TopTipPopup(activity ,text)

        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .customAnimator(
                TranslateTopAnimator(popup, 350)
            )
            .asCustom(popup)
            .show()

        return popup

    }



    fun showCommonPopViewCanNotCancel(
        activity: Activity?,
        title: String?="提示",
        content: String?="空空如也~",
        cancelTxt: String? = "取消",
        confirmTxt: String? = "确认",
        isHideCancel: Boolean,
        confirmListener: OnConfirmListener? = null,
        cancelListener: OnCancelListener? = null,
        gravity: Int = Gravity.CENTER
    ) {
        // A null activity shows nothing.
        if (activity == null) return
        // A non-empty flag means a dialog from this method or showCommonPopViewCanCancel is
        // already showing for this activity, so a second call is dropped.
        if (!isNullOrEmpty(activity.intent.getStringExtra(ACT_X_POPUP_TAG))) {
            return
        }
        // Set before the builder runs so that a repeated call during construction also sees the
        // flag.
        activity.intent.putExtra(ACT_X_POPUP_TAG, "true")
        val view = XPopup.Builder(activity)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {

                }

                override fun onDismiss(popupView: BasePopupView) {
                    // Resetting to an empty string makes isNullOrEmpty true again, which lets the
                    // next call through.
                    activity.intent.putExtra(ACT_X_POPUP_TAG, "")
                }

                override fun beforeShow(popupView: BasePopupView) {

                }

                override fun beforeDismiss(popupView: BasePopupView) {
                }

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return true
                }

                override fun onClickOutside(popupView: BasePopupView) {

                }

                override fun onCreated(popupView: BasePopupView) {

                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                }
            })
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CustomCenterPopup(activity) {
                // Fills the views of pop_center_confirm; title and content are always assigned,
                // while cancelTxt and confirmTxt replace the layout's text only when non-null.
                override fun initView(rootView: BasePopupView) {
                    val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
                    tvTitle?.let {
                        it.text = title
                    }
                    val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
                    // The gravity argument affects only the content text; its default is
                    // Gravity.CENTER.
                    tvContent.gravity = gravity
                    tvContent?.let {
                        it.text = content
                    }
                    val tvCancel = rootView.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = rootView.findViewById<TextView>(R.id.tv_confirm)
                    cancelTxt?.let { tvCancel?.text = it }
                    confirmTxt?.let { tvConfirm?.text = it }
                    val divider = rootView.findViewById<View>(R.id.xpopup_divider2)
                    // isHideCancel or a null or empty cancelTxt hides both the cancel button and its divider.
                    if (isHideCancel || TextUtils.isEmpty(cancelTxt)) {
                        tvCancel?.let {
                            it.visibility = View.GONE
                        }
                        divider?.let {
                            it.visibility = View.GONE
                        }
                    }
                    // Each button runs its listener and then dismisses the popup. Back and outside
                    // touch are disabled.
                    tvCancel.clickWithTrigger {
                        cancelListener?.onCancel()
                        rootView.dismiss()
                    }

                    tvConfirm.clickWithTrigger {
                        confirmListener?.onConfirm()
                        rootView.dismiss()
                    }
                }

                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_center_confirm
                }
            })
            .show()
        // Only a FragmentActivity exposes a lifecycle here, so only then is the dialog dismissed
        // on destroy; with a plain Activity it stays until a button is pressed.
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    view?.dismiss()
                }
            })
        }
    }

    /**
     * Cancellable variant: same flag guard and shadow, but back press and outside touch dismiss
     * it, and the layout is filled by XPopup's asConfirm instead of a custom initView. Both
     * listeners are required.
     */
    fun showCommonPopViewCanCancel(
        activity: Activity?,
        title: String,
        content: String,
        cancelTxt: String? = "取消",
        confirmTxt: String? = "确认",
        isHideCancel: Boolean,
        confirmListener: OnConfirmListener,
        cancelListener: OnCancelListener
    ) {
        if (activity == null) return
        if (!isNullOrEmpty(activity.intent.getStringExtra(ACT_X_POPUP_TAG))) {
            return
        }
        activity.intent.putExtra(ACT_X_POPUP_TAG, "true")
        val view = XPopup.Builder(activity)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {

                }

                override fun onDismiss(popupView: BasePopupView) {
                    activity.intent.putExtra(ACT_X_POPUP_TAG, "")
                }

                override fun beforeShow(popupView: BasePopupView) {

                }

                override fun beforeDismiss(popupView: BasePopupView) {
                }

                // Returns false where the non-cancellable variant returns true, matching
                // dismissOnBackPressed(true) set below.
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onClickOutside(popupView: BasePopupView) {

                }

                override fun onCreated(popupView: BasePopupView) {

                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                }
            })
            .isViewMode(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asConfirm(
                title, content,
                cancelTxt, confirmTxt,
                {
                    confirmListener.onConfirm()
                },
                {
                    cancelListener.onCancel()
                }, isHideCancel,R.layout.pop_center_confirm
            )
            .show()
        // Same destroy-time dismissal as the non-cancellable dialog, again only for a
        // FragmentActivity.
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    view?.dismiss()
                }
            })
        }
    }

    /**
     * Intent-extra key for the one-dialog-at-a-time flag shared by both confirm dialogs: "true"
     * while one is shown, an empty string after it is dismissed.
     */
    private const val ACT_X_POPUP_TAG = "ACT_X_POPUP_TAG"


}
