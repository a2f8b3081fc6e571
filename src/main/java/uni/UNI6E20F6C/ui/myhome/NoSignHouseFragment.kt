/*
 * Shows a looping video bundled with the app and two actions for a user with no sign-up record.
 * The first action opens the cases list when logged in and otherwise builds a LogoutToLogin
 * request. The second dials a customer-service number loaded through the view model. initDate
 * loads the number and starts the video, onResume refreshes the login state and resumes playback,
 * onStop pauses it, and onDestroy releases it. The call button and the customerTelephone observer
 * share customerPhoneNumber and needCall, so a tap made before the number arrives dials once it
 * loads.
 */
package uni.UNI6E20F6C.ui.myhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.MediaController

import androidx.core.app.ActivityCompat

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.NoSignHouseLayoutBinding
import uni.UNI6E20F6C.ui.cases.CasesListActivity
import uni.UNI6E20F6C.ui.other.login.bean.LogoutToLogin
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.pop.CenterTipPopup

class NoSignHouseFragment : BaseFragment<MineHomeViewModel, NoSignHouseLayoutBinding>() {

    override val mViewBinding by lazy { NoSignHouseLayoutBinding.inflate(layoutInflater) }

    /**
     * Reloaded from "isLogin1" on every onResume, so the login state that gotoInspirationBtn
     * checks is current after the user returns to this screen.
     */
    private var isLogin = false
    override fun initDate() {
        mViewModel.getCustomerTelephone(false)
        // The video is only set up and started when it is not already playing. The action makes
        // the view visible before starting it.
        if (!mViewBinding.videoView.isPlaying) {
            initVideo {
                mViewBinding.videoView.setVisible(true)
                mViewBinding.videoView.start()
            }
        }
    }

    override fun initView() {


    }

    /**
     * Stays empty until the customerTelephone observer delivers a value.
     */
    private var customerPhoneNumber: String = ""
    /**
     * Marks a call tap that is still waiting for the number.
     */
    private var needCall = false

    /**
     * Builds an android.resource URI from the package name and raw id. The controller is attached
     * but hidden, so no playback controls appear. Looping is set in the prepared listener because
     * the MediaPlayer only exists once preparation is done. The action runs right away, and
     * VideoView holds a start() until it is prepared.
     */
    private fun initVideo(action: () -> Unit = {}) {
        val url = "android.resource://${mContext.packageName}/${R.raw.my_home_top}"
        mViewBinding.videoView.setVideoURI(Uri.parse(url))
        val mediaController = MediaController(mContext)
        mediaController.setAnchorView(mViewBinding.videoView)
        mediaController.visibility = View.GONE
        mViewBinding.videoView.setMediaController(mediaController)
        mViewBinding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        action()
    }

    override fun onResume() {
        super.onResume()

        // Re-checks the user on each resume with the stored phone, which falls back to an empty
        // string.
        mViewModel.loginCheckUserAll(MmkvExt.getString("userPhone", "").toString(), false)
        isLogin = MmkvExt.getBoolean("isLogin1", false)
        if (!mViewBinding.videoView.isPlaying) {
            mViewBinding.videoView.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback is paused rather than stopped, so onResume can start it again.
        if (mViewBinding.videoView.isPlaying) {
            mViewBinding.videoView.pause()
        }
    }

    private fun releaseVideoView() {
        mViewBinding.videoView.stopPlayback()
        mViewBinding.videoView.suspend()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoView()
    }

    override fun initListener() {

        mViewBinding.gotoInspirationBtn.clickWithTrigger {
            if (isLogin) {
                val context: Context = mContext
                val options = getDefaultOptions(context)
                val intent = Intent(context, CasesListActivity::class.java)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, intent, options)
            } else {
                LogoutToLogin("CasesListActivity")
            }
        }

        mViewBinding.callBtn.clickWithTrigger {

            // With no number yet, the tap re-requests it and the observer dials once it arrives.
            if (customerPhoneNumber.isEmpty()) {
                needCall = true
                mViewModel.getCustomerTelephone(false)
            } else {
                PhoneUtil.start2Dialing(mContext, customerPhoneNumber)
            }
        }

        // Every value is stored, including an empty one. A call is placed only when the number is
        // non-empty and a tap is pending. needCall is then cleared so later emissions do not dial
        // again.
        mViewModel.customerTelephone.observe(this) { phone ->
            this.customerPhoneNumber = phone
            if (!phone.isNullOrEmpty() && needCall) {
                PhoneUtil.start2Dialing(mContext, customerPhoneNumber)
                needCall = false
            }
        }
    }


    /**
     * Created on first use and cannot be dismissed with back or an outside touch.
     */
    private val noSignPopup by lazy {
        XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CenterTipPopup(
                    mContext,
                    "若您已经与示例装饰签约，请联系您的客户经理。",
                    titleText = "未找到您的签约信息"
                )
            )
    }

    /**
     * Stays true once the popup has been shown, so it appears at most once per fragment instance,
     * even after it is dismissed.
     */
    private var popIsShow = false
    private fun showSignPopup() {
        if (!noSignPopup.isShow && !popIsShow) {
            noSignPopup.show()
            popIsShow = true
        }
    }

}
