/*
 * Shows one article case as a card: the layout is inflated once at construction, and each setData
 * call stores the bean and rebinds the title, images, author line, follow button, tag chips and
 * tap handlers from it. The follow button never changes its own state on a tap. It only passes the
 * account and current interest value to the callback from registerClickFollow, which is read at
 * tap time, so it may be registered before or after setData. The button's look changes only
 * through updateFollowBtn.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ArticleCaseBean
import uni.UNI6E20F6C.databinding.ArticleCaseWidget2LayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

class ArticleCaseWidget2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var binding: ArticleCaseWidget2LayoutBinding

    init {
        // Inflated without a parent, so the root's own layout size attributes are dropped and
        // addView gives it FrameLayout's default params instead.
        binding = ArticleCaseWidget2LayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    private var articleCaseBean: ArticleCaseBean? = null
    /**
     * Receives the bean's accountId, or "" when it is null, and its isInterest, or 0 when it is
     * null.
     */
    private var clickUserFollow: ((accountId: String, isAttention: Int) -> Unit)? = null


    fun setData(articleCaseBean: ArticleCaseBean) {
        this.articleCaseBean = articleCaseBean
        initView()
    }

    fun registerClickFollow(clickUserFollow: (accountId: String, isAttention: Int) -> Unit) {
        this.clickUserFollow = clickUserFollow
    }

    private fun initView() {
        binding.articleImageFl.setRoundCorner(8)
        binding.articleTitle.text = articleCaseBean?.title
        binding.articleImg.loadImage(context, articleCaseBean?.url, com.pellefen.core.R.mipmap.error_486x714)
        binding.userAvatar.loadCircleImage(
            context,
            articleCaseBean?.userImgUrl,
            R.drawable.normal_avatar,
            false,
            R.drawable.normal_avatar
        )
        binding.userName.text = articleCaseBean?.createName
        binding.userTag.setVisible(!articleCaseBean?.userSign.isNullOrEmpty())
        binding.userTag.text = articleCaseBean?.userSign
        // Joins the duration and job with "｜", for example "2h" and "Designer" give "2h｜Designer".
        // A null or empty job leaves only the duration.
        binding.releaseTime.text = "${articleCaseBean?.publishDuration}${if(articleCaseBean?.job.isNullOrEmpty()) "" else "｜${articleCaseBean?.job}"}"



        //1关注,0未关注
        if (articleCaseBean?.isInterestButton == 0) {
            binding.followBtnFl.gone()
        } else {
            updateFollowBtn(articleCaseBean?.isInterest ?: 0)
        }

        val data = articleCaseBean?.statsName
        binding.articleTagRec.setVisible(!data.isNullOrEmpty())
        if (!data.isNullOrEmpty()) {
            // A fresh adapter on every bind means rebinding replaces the old chips rather than
            // appending to them.
            val singleTypeAdapter = CaseTagAdapter()
            binding.articleTagRec.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = singleTypeAdapter
                setHasFixedSize(true)
            }
            data?.let { singleTypeAdapter.addData(it) }
            // The area is always the last chip, for example an area of 120 gives "120m²".
            singleTypeAdapter.addData("${articleCaseBean?.area}m²")
        }

        binding.followBtnFl.clickWithTrigger {
            // Sends the isInterest stored in the bean, which updateFollowBtn does not change.
            clickUserFollow?.invoke(articleCaseBean?.accountId ?: "", articleCaseBean?.isInterest ?: 0)
        }

        articleCaseBean?.let { bean ->
            binding.userAvatar.clickWithTrigger {
                DesignerNewActivity.start(context, bean.accountId ?: "")

            }
            binding.userInfoLL.clickWithTrigger {
                DesignerNewActivity.start(context, bean.accountId ?: "")
            }
            binding.root.clickWithTrigger {
                //作品详情
                WorkDetailActivity.start(context, bean.id)
            }
        }

    }


    /**
     * A value of 0 shows the button styled for following, and 1 hides it. Any other value leaves
     * the button unchanged.
     */
    fun updateFollowBtn(careType: Int) {
        when (careType) {
            0 -> {
                "修改为未关注".logE("DEV")
                binding.followBtnFl.visible()
                binding.followBtnFl.setBackgroundResource(R.drawable.radius_11_e9e)
                binding.followText.text = "关注"
                binding.followIcon.visible()
            }
            1 -> {
                binding.followBtnFl.gone()
            }
        }
    }

}
