/*
 * A full-screen pager shows a work's media as up to three kinds of page: a video, build pictures
 * and all pictures. Callers open it through start, which packs the choice of page and the media
 * lists into intent extras. initDate reads those extras lazily, adds one fragment for each
 * non-empty source in that fixed order, and hands the list to the ViewPager2 adapter. It then
 * chooses the first page from type, using the same emptiness checks so the index matches the pages
 * actually added.
 */
package uni.UNI6E20F6C.ui.works.v3_1.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.setAdapter
import uni.UNI6E20F6C.databinding.ActivityTopDetailLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.fragment.TopDetailFragment

class TopDetailActivity : BaseActivity<NetViewModel, ActivityTopDetailLayoutBinding>() {

    override val mViewBinding: ActivityTopDetailLayoutBinding by lazy {
        ActivityTopDetailLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Missing extras give -1, which falls to the else branch and opens page 0.
     */
    private val type by lazy {
        intent.getIntExtra("type", -1)
    }
    /**
     * Only the build-picture page receives this value.
     */
    private val pos by lazy {
        intent.getIntExtra("pos", -1)
    }
    private val videoUrl by lazy {
        intent.getStringExtra("videoUrl")
    }
    private val buildPics: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("buildPics")
    }
    private val allPics: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("allPics")
    }

    /**
     * Filled once in initDate before the adapter is set, so list order is page order.
     */
    private val fragments = mutableListOf<Fragment>()

    companion object {
        fun start(
            context: Context,
            type: Int,
            pos: Int,
            videoUrl: String?,
            buildPics: List<String>?,
            allPics: List<String>?
        ) {
            val bundle = bundleOf(
                "type" to type,
                "pos" to pos,
                "videoUrl" to videoUrl,
                "buildPics" to buildPics,
                "allPics" to allPics
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, TopDetailActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun initView() {
        setStatusBar(this)
        mViewBinding.viewPager.isUserInputEnabled = true
    }

    override fun initDate() {
        if (!videoUrl.isNullOrEmpty()) {
            // The non-null assertion relies on the emptiness check just above.
            fragments.add(TopDetailFragment.newInstanceVideo(TopDetailFragment.VIDEO, videoUrl!!))
        }
        buildPics?.let {
            if (it.isNotEmpty()) {
                fragments.add(TopDetailFragment.newInstanceBuildPicture(TopDetailFragment.BUILD_PICTURE, pos, it))
            }
        }
        allPics?.let {
            if (it.isNotEmpty()) {
                fragments.add(TopDetailFragment.newInstanceAllPicture(TopDetailFragment.ALL_PICTURE, it))
            }
        }

        mViewBinding.viewPager.setAdapter(
            mActivity as FragmentActivity,
            fragments
        )
        // Indices skip the pages that are absent: type 1 opens all pictures, 2 build pictures,
        // 3 video. Passing false jumps without the scroll animation.
        val videoPages = if (videoUrl.isNullOrEmpty()) 0 else 1
        // Example: with a video and two build pictures, type 1 gives 1 + 1 = 2, the all-pictures
        // page; without a video it gives 0 + 1 = 1.
        val buildPages = if (buildPics?.isNotEmpty() == true) 1 else 0
        when (type) {
            1 -> {
                mViewBinding.viewPager.setCurrentItem(videoPages + buildPages, false)
            }

            2 -> {
                mViewBinding.viewPager.setCurrentItem(videoPages, false)
            }

            3 -> {
                mViewBinding.viewPager.setCurrentItem(0, false)
            }

            else -> {
                mViewBinding.viewPager.setCurrentItem(0, false)
            }
        }
    }

    override fun initListener() {

    }
}
