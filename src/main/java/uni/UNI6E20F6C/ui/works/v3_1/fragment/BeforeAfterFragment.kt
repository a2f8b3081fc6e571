/*
 * Shows a banner of before/after images above an expandable description. newInstance stores the
 * image list, description and title in arguments and keeps a callback on the instance. initView
 * sets up the banner, then loads either the images or a single placeholder resource. It fills the
 * description only after layout, because the text view needs its measured width. initListener
 * connects the text view's intercept event to the callback, passing title and desc.
 */
package uni.UNI6E20F6C.ui.works.v3_1.fragment

import androidx.core.os.bundleOf
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentBeforeAfterLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.adapter.BeforeAfterImageAdapter

class BeforeAfterFragment : BaseFragment<NetViewModel, FragmentBeforeAfterLayoutBinding>() {

    override val mViewBinding: FragmentBeforeAfterLayoutBinding by lazy {
        FragmentBeforeAfterLayoutBinding.inflate(layoutInflater)
    }

    private val picUrl by lazy {
        arguments?.getStringArrayList("picUrl")
    }

    private val desc by lazy {
        arguments?.getString("desc")
    }

    private val title by lazy {
        arguments?.getString("title")
    }

    private val beforeAdapter by lazy {
        BeforeAfterImageAdapter(requireContext())
    }

    /**
     * Held per instance and set by newInstance. It is not kept in arguments, so it is null
     * after the system recreates the fragment.
     */
    private var action: ((String, String) -> Unit)? = null

    companion object {
        fun newInstance(
            list: List<String>?,
            desc: String?,
            title: String = "", action: (String, String) -> Unit
        ): BeforeAfterFragment {
            val bundle = bundleOf(
                "picUrl" to list,
                "desc" to desc,
                "title" to title
            )
            val beforeAfterFragment = BeforeAfterFragment()
            beforeAfterFragment.arguments = bundle
            beforeAfterFragment.action = action
            return beforeAfterFragment
        }
    }

    override fun initView() {

        mViewBinding.beforeBanner.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(beforeAdapter)
            // The viewer gets the whole URL list and the tapped index; on the placeholder page
            // picUrl is null or empty.
            setOnPageClickListener { _, position ->
                MyUtils.showBigImage(requireContext(), picUrl, position)
            }
            create()
        }
        // A null or empty list still shows one page, the default place image, so the banner is
        // never blank.
        if (picUrl.isNullOrEmpty()) {
            mViewBinding.beforeBanner.refreshData(mutableListOf(R.mipmap.ic_default_place))
        } else {
            mViewBinding.beforeBanner.refreshData(picUrl)
        }
        mViewBinding.beforeAfterExpandTv.setGone(desc.isNullOrEmpty())
        // post waits until the view is laid out; before that, width would be 0.
        mViewBinding.beforeAfterExpandTv.post {
            mViewBinding.beforeAfterExpandTv.setShowWidth(mViewBinding.beforeAfterExpandTv.width)
            mViewBinding.beforeAfterExpandTv.setContent(desc ?: "")
        }
    }

    override fun initListener() {
        mViewBinding.beforeAfterExpandTv.setInterceptListener {
            // Null title or desc becomes an empty string, and nothing happens when no callback is
            // set.
            action?.invoke(title ?: "", desc ?: "")
        }
    }

    override fun initDate() {

    }

}
