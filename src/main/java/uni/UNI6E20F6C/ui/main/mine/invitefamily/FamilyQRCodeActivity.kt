/*
 * Shows a family-invitation QR code that the caller passes in, and lets the user share the
 * invitation as a mini program card through WxShareUtil.shareMiniProgram. start packs an
 * InvitationAuthorizationInfoBean and a currentPage tag into the intent, and lazy properties read
 * them back. initView wires the back and share buttons, and initDate draws base64QRCode into the
 * qrCode view. When the screen stops after being opened with currentPage "FamilyListActivity", it
 * posts on the "update_family_list" LiveEventBus channel.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityFamilyQrCodeBinding
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.InvitationAuthorizationInfoBean
import uni.UNI6E20F6C.wxapi.WxShareUtil

class FamilyQRCodeActivity : BaseActivity<FamilyQRCodeViewModel, ActivityFamilyQrCodeBinding>() {


    override val mViewBinding: ActivityFamilyQrCodeBinding by lazy {
        ActivityFamilyQrCodeBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to an empty string when the extra is absent, so the onStop comparison fails
     * quietly instead of dealing with null.
     */
    private val currentPage by lazy {
        intent.getStringExtra("currentPage") ?: ""
    }

    /**
     * Nullable, and every use goes through safe calls: a missing bean gives an empty qrCodeContent
     * in the share call and a null image source in initDate.
     */
    private val familyQRCodeData by lazy {
        intent.getParcelableExtra<InvitationAuthorizationInfoBean>("familyQRCodeData")
    }

    override fun initView() {
        setStatusBar(this)
        mViewBinding.backIv.clickWithTrigger { finish() }


        mViewBinding.shareWx.clickWithTrigger {
            // The text interpolates cusName, propertyName and mpNum straight from the bean, with
            // no formatting or null handling of its own.
            val shareContent =
                "业主:${familyQRCodeData?.cusName}邀请您成为家庭成员，一同关注${familyQRCodeData?.propertyName}${familyQRCodeData?.mpNum}的设计/装修进度"
            // The last argument carries the invitation's qrCodeContent, or an empty string when
            // the bean or its invitationQRcode is absent.
            WxShareUtil.shareMiniProgram(
                mActivity as Context,
                "www.www.com", WxShareUtil.curentMiniType, 10,
                "", shareContent, "",
                BitmapUtil.drawableToBitmap(resources.getDrawable(R.mipmap.share_family_image_2)),
                true, familyQRCodeData?.invitationQRcode?.qrCodeContent ?: ""
            )

        }


    }

    override fun initDate() {
        mViewBinding.qrCode.loadImage(
            mActivity as Context,
            familyQRCodeData?.invitationQRcode?.base64QRCode

        )

    }

    override fun initListener() {
    }

    /**
     * onStop runs each time the screen leaves the foreground, so the reload event can be posted
     * more than once during one visit.
     */
    override fun onStop() {
        // Opened from the family list: ask it to reload
        if (currentPage == "FamilyListActivity") {
            LiveEventBus.get<Any>("update_family_list").post(1)
        }
        super.onStop()
    }

    companion object {
        fun start(
            context: Context,
            data: InvitationAuthorizationInfoBean,
            currentPage: String = ""
        )
        {
            val bundle = bundleOf(
                "familyQRCodeData" to data,
                "currentPage" to currentPage
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, FamilyQRCodeActivity::class.java)
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // needed before starting the activity from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)

        }
    }
}
