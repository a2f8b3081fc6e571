/*
 * Shows the pictures of an inspiration set in a pager with a counter, a favourite star with its
 * count, and an author sheet with a follow button. initDate marks a message read when one is
 * given, then asks for either the single old picture or the set. Both list responses funnel into
 * showList, which fills listInfoBeans once and picks the first page from the "content" extra. Each
 * page change updates currentPos and calls showPage, which redraws the counter and star and asks
 * for that picture's bottom menu counts. Favourite and follow clicks require the login flag and
 * write their results back into listInfoBeans or isFollow.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.ImageUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityInspirationDetailNewBinding

/**
 * Picture pager of an inspiration set ("idKey" the set, "content" the work shown first), or with
 * isOld the single case picture whose file id is "content". Opened from a message ("messageId",
 * "messageType"), it marks that message read.
 */
class InspirationDetailNewActivity :
    BaseActivity<InspirationDetailNewVM, ActivityInspirationDetailNewBinding>() {
    override val mViewBinding by lazy { ActivityInspirationDetailNewBinding.inflate(layoutInflater) }

    /**
     * A missing extra becomes an empty string. In showList, mContent is matched against both the
     * work id and the file id.
     */
    private val mId by lazy { intent.getStringExtra("idKey") ?: "" }
    private val mContent by lazy { intent.getStringExtra("content") ?: "" }
    /**
     * isOld selects getImgInfo and oldListResponse instead of the set calls.
     */
    val isOld by lazy { intent.getBooleanExtra("isOld", false) }

    /**
     * Filled once by showList and then read by position; the pager's adapter is given this same
     * list.
     */
    val listInfoBeans = mutableListOf<InspirationListInfoBean>()
    /**
     * Index into listInfoBeans of the shown page, set in showList and on each page change.
     */
    var currentPos = 0
    /** The author shown in the sheet and whether the user follows them (0/1). */
    private var authorId = ""
    private var isFollow = 0

    companion object {
        /**
         * isOld defaults to false, so callers that omit it open a set.
         */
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
        // As on the picture detail: the shown picture is favourited as content type 8.
        mViewBinding.collectBIV.clickWithTrigger {
            if (!signedIn()) return@clickWithTrigger
            // Nothing happens before the list is loaded, since getOrNull returns null on an empty
            // list.
            val bean = listInfoBeans.getOrNull(currentPos) ?: return@clickWithTrigger
            // The new status turns 0 into 1 and any other value into 0. currentPos is sent along
            // so the reply can be matched to its page.
            mViewModel.setStarStatus(bean.worksFileId, 8, if (bean.isFavorite == 0) 1 else 0, currentPos, bean.url)
        }
        mViewBinding.bottomSheetLayout.followUser.clickWithTrigger {
            if (!signedIn()) return@clickWithTrigger
            // The status flips the same way, but isFollow and the button change only once
            // setFollowStatus runs the block.
            val status = if (isFollow == 0) 1 else 0
            mViewModel.setFollowStatus(authorId, status) {
                isFollow = status
                followBtnStatus()
            }
        }
    }

    /** A signed-out user is sent to the login (the logout channel), as the given detail screens do. */
    private fun signedIn(): Boolean {
        // The login flag is read from MMKV under "isLogin1" and defaults to false.
        if (MmkvExt.getBoolean("isLogin1", false)) return true
        // Posting "-1" on the logout key is how this screen asks for login. Returning false stops
        // the click there.
        LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
        return false
    }

    override fun initListener() {
        mViewModel.listResponse.observe(this) {
            showList(it)
        }
        mViewModel.oldListResponse.observe(this) {
            // The old picture becomes a one-item list. it.url and it.worksFileId each fill two
            // slots, and the remaining text slots are empty.
            showList(
                listOf(
                    InspirationListInfoBean(
                        it.accountId, it.worksId, it.worksFileId, it.url, "", "", it.url,
                        it.isFavorite, it.worksFileId, it.worksUrls.toMutableList(), ""
                    )
                )
            )
            // For an old picture the author comes from this response; for a set it comes from
            // listWorkResponse.
            showAuthor(it.accountId, it.accountImgUrl, it.accountName, it.job, it.isInterestButton, it.isInterest)
        }
        mViewModel.listWorkResponse.observe(this) {
            mViewBinding.titleTV.text = it.inspirationName
            // name falls back to nickName when empty. isFollow arrives as a string, and anything
            // that is not an integer counts as 0.
            showAuthor(it.accountId, it.imgUrl, it.name.ifEmpty { it.nickName }, it.job, it.isInterestButton, it.isFollow.toIntOrNull() ?: 0)
        }
        mViewModel.starStatusResponse.observe(this) { (id, pos, status) ->
            listInfoBeans.getOrNull(pos)?.takeIf { it.worksFileId == id }?.isFavorite = status
            // Only the shown page is redrawn. showPage also asks for the bottom menu again, which
            // refreshes the count.
            if (pos == currentPos) showPage()
        }
        mViewModel.allControlStatus.observe(this) {
            // This applies to whichever page is current when the status arrives.
            listInfoBeans.getOrNull(currentPos)?.isFavorite = it.isFavorite
            showStar()
        }
        mViewModel.bottomMenuInfo.observe(this) {
            // A count of 0 is hidden rather than shown as "0".
            mViewBinding.collectBNumTV.setGone(it.favoriteNum == 0)
            mViewBinding.collectBNumTV.text = "${it.favoriteNum}"
        }
    }

    /**
     * Stores the author and follow state first, so the follow click and followBtnStatus read the
     * new values.
     */
    private fun showAuthor(accountId: String, avatar: String, name: String, job: String, followButton: String, follow: Int) {
        authorId = accountId
        isFollow = follow
        mViewBinding.bottomSheetLayout.apply {
            userAvatar.loadCircleImage(mActivity, avatar, placeholder = R.drawable.normal_avatar)
            userNameTV.stringText(name)
            userDesTV.setGone(job.isEmpty())
            userDesTV.stringText(job)
            // The server sends the follow button's flag as the string "1".
            followUser.visibility = if ("1" == followButton) View.VISIBLE else View.INVISIBLE
        }
        followBtnStatus()
    }

    /** 0 shows "关注", 1 "已关注". */
    private fun followBtnStatus() {
        val followUser = mViewBinding.bottomSheetLayout.followUser
        // Only 1 counts as followed; any other value shows "关注" with its icon.
        if (isFollow == 1) {
            followUser.setBackgroundResource(R.drawable.radius_11_f5f)
            followUser.text = "已关注"
            followUser.setDrawable()
        } else {
            followUser.setBackgroundResource(R.drawable.radius_11_e9e)
            followUser.text = "关注"
            followUser.setDrawable(R.mipmap.follow_icon, true)
        }
    }

    private fun showStar() {
        val bean = listInfoBeans.getOrNull(currentPos) ?: return
        // Only 1 shows the selected star; any other value shows the plain one.
        mViewBinding.collectBIV.setImageResource(if (bean.isFavorite == 1) R.mipmap.ic_star_102x102_select else R.mipmap.ic_star_102x102)
    }

    override fun initDate() {
        // Without a messageId, nothing is marked read.
        val messageId = intent.getStringExtra("messageId") ?: ""
        if (messageId.isNotEmpty()) {
            mViewModel.modifyReadStatus(messageId, intent.getStringExtra("messageType") ?: "")
        }
        // Both paths pass mContent: the file id for an old picture, or the work to show first for
        // a set.
        if (isOld) {
            mViewModel.getImgInfo(mContent)
        } else {
            mViewModel.getInspirationDetail(mId, mContent)
        }
    }

    private fun showList(list: List<InspirationListInfoBean>) {
        // A later response after the pager is built is ignored, so the pager is set up only once.
        if (listInfoBeans.isNotEmpty()) return
        if (list.isEmpty()) {
            // A set without pictures: the pager shows the empty page.
            setLoadSir(mViewBinding.bannerViewpager)
            showEmpty()
            return
        }
        // The title and author are requested for the first picture's work, not for the work shown
        // first.
        if (!isOld) mViewModel.getInspirationWorkDetail(mId, list.first().designWorksId, false)
        listInfoBeans.addAll(list)
        // indexOfFirst gives -1 when no picture matches mContent, and coerceAtLeast turns that
        // into 0. An unknown id therefore opens the first picture.
        currentPos = listInfoBeans.indexOfFirst {
            it.designWorksId == mContent || it.worksFileId == mContent
        }.coerceAtLeast(0)
        val pager = mViewBinding.bannerViewpager
        // The pager is tied to this lifecycle, then given the page callback, the adapter and the
        // list in one chain.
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
        // showPage is also called directly, so the counter and star are drawn without waiting for
        // a page callback.
        pager.currentItem = currentPos
        showPage()
    }

    private fun showPage() {
        if (listInfoBeans.isEmpty()) return
        // currentPos comes from showList or onPageSelected, both of which give an index into this
        // list.
        val bean = listInfoBeans[currentPos]
        // The counter is 1-based: the third of five pictures reads 3/5.
        mViewBinding.bannerIndicatorNum.text = "${currentPos + 1}/${listInfoBeans.size}"
        showStar()
        // Content type 8 matches the favourite call, so the counts that come back are for the
        // shown picture.
        mViewModel.refreshBottomMenu(bean.worksFileId, 8)
    }
}
