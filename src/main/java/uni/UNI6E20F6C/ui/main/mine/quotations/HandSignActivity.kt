/*
 * Runs a full-screen signing screen where saving renders the signing container to a PNG byte array
 * and returns it as the "bitmap" extra with RESULT_OK, while close finishes with no result set.
 * Clear calls the signing view's redo, and a date watermark goes onto an image view after layout.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import android.content.Intent
import android.graphics.Bitmap
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.WaterMarkUtil
import uni.UNI6E20F6C.databinding.ActivityHandWritingSignBinding
import java.io.ByteArrayOutputStream

class HandSignActivity : BaseActivity<BaseViewModel, ActivityHandWritingSignBinding>() {
    override val mViewBinding: ActivityHandWritingSignBinding by lazy {
        ActivityHandWritingSignBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initDate() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun initListener() {
        mViewBinding.closeIV.clickWithTrigger {
            finish()
        }
        mViewBinding.clearTV.clickWithTrigger {
            mViewBinding.handWriteBV.redo()
        }
        mViewBinding.saveTV.clickWithTrigger {
            // Saving only goes ahead when the signing view reports a bitmap; otherwise the tap
            // does nothing and the screen stays open.
            if (mViewBinding.handWriteBV.bitmap != null) {
                // This captures the whole container at its measured size rather than the signing
                // view's own bitmap, so the image holds whatever the container draws.
                val bitmap = ViewUtil.transViewToBitmap(
                    mViewBinding.handWriteCSL,
                    mViewBinding.handWriteCSL.measuredWidth,
                    mViewBinding.handWriteCSL.measuredHeight
                )
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val intent = Intent()
                val bytes = baos.toByteArray()
                intent.putExtra("bitmap", bytes)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
        // Posting waits until the image view has been laid out, so the watermark is applied to a
        // view that has a size; the text is today's date.
        mViewBinding.handWriteIV.post {
            WaterMarkUtil.getInstance().setWaterMarkTextBg(
                mViewBinding.handWriteIV,
                mActivity,
                DateUtil.getDateYyyyMmDay(System.currentTimeMillis()),
                3
            )
        }
    }

}
