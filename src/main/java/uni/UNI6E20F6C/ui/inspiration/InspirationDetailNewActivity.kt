package uni.UNI6E20F6C.ui.inspiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.ImageUtil
import uni.UNI6E20F6C.databinding.ActivityInspirationDetailNewBinding

/**
 * Picture pager of an inspiration set ("idKey" the set, "content" the work shown first), or with
 * isOld the single case picture whose file id is "content". Opened from a message ("messageId",
 * "messageType"), it marks that message read.
 */
class InspirationDetailNewActivity :
    BaseActivity<InspirationDetailNewVM, ActivityInspirationDetailNewBinding>() {
    override val mViewBinding by lazy { ActivityInspirationDetailNewBinding.inflate(layoutInflater) }

    private val mId by lazy { intent.getStringExtra("idKey") ?: "" }
    private val mContent by lazy { intent.getStringExtra("content") ?: "" }
    val isOld by lazy { intent.getBooleanExtra("isOld", false) }

    val listInfoBeans = mutableListOf<InspirationListInfoBean>()
    var currentPos = 0

    companion object {
        fun start(context: Context, idKey: String, content: String, isOld: Boolean = false) {
            val intent = Intent(context, InspirationDetailNewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundleOf("idKey" to idKey, "content" to content, "isOld" to isOld))
            ActivityCompat.startActivity(context, intent, getDefaultOptions(context))
        }
    }

    fun getBlurBitmap(bitmap: Bitmap): Bitmap = ImageUtil.blur(mActivity, bitmap, 25f)

    override fun initView() {
        mViewBinding.backIV.clickWithTrigger { finish() }
        mViewBinding.backBlackIV.clickWithTrigger { finish() }
        mViewBinding.userAvatar.clickWithTrigger(block = OpenDesignerOnImageClick(this))
        mViewBinding.workImg1IV.clickWithTrigger(block = OpenWorkDetailOnClick(this))
        mViewBinding.shareIconIV.clickWithTrigger { SharePopBitmapLoader(this).invoke() }
    }

    override fun initListener() {
        mViewModel.listResponse.observe(this) {
            showList(it)
        }
        mViewModel.oldListResponse.observe(this) {
            showList(
                listOf(
                    InspirationListInfoBean(
                        it.accountId, it.worksId, it.worksFileId, it.url, "", "", it.url,
                        it.isFavorite, it.worksFileId, it.worksUrls.toMutableList(), ""
                    )
                )
            )
        }
    }

    override fun initDate() {
        val messageId = intent.getStringExtra("messageId") ?: ""
        if (messageId.isNotEmpty()) {
            mViewModel.modifyReadStatus(messageId, intent.getStringExtra("messageType") ?: "")
        }
        if (isOld) {
            mViewModel.getImgInfo(mContent)
        } else {
            mViewModel.getInspirationDetail(mId, mContent)
        }
    }

    private fun showList(list: List<InspirationListInfoBean>) {
        if (listInfoBeans.isNotEmpty()) return
        listInfoBeans.addAll(list)
        currentPos = listInfoBeans.indexOfFirst {
            it.designWorksId == mContent || it.worksFileId == mContent
        }.coerceAtLeast(0)
        val pager = mViewBinding.bannerViewpager
        pager.registerLifecycleObserver(lifecycle)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPos = position
                    showPage()
                }
            })
            .setAdapter(InspirationBannerAdapter(this, pager, this))
            .create(listInfoBeans)
        pager.currentItem = currentPos
        showPage()
    }

    private fun showPage() {
        if (listInfoBeans.isEmpty()) return
        val bean = listInfoBeans[currentPos]
        mViewBinding.titleTV.text = bean.inspirationName
        mViewBinding.bannerIndicatorNum.text = "${currentPos + 1}/${listInfoBeans.size}"
    }
}
