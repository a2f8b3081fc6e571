/*
 * Shows a vertical RecyclerView of coupon images, and the fragment's title argument decides what
 * it contains. newInstance stores the title in the arguments bundle, and the lazy title property
 * reads it back. initView then takes one of two paths: it fills the adapter with three bundled
 * mipmap drawables and adds top spacing, or it shows an empty layout on a light grey background.
 */
package uni.UNI6E20F6C.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.base.BaseFragment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentCoupnListLayoutBinding
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class CouponListFragment :
    BaseFragment<CouponViewModel, FragmentCoupnListLayoutBinding>() {

    private val couponAdapter by lazy {
        CouponListAdapter()
    }
    /**
     * Falls back to an empty string when the arguments or the "title" key are missing, so a
     * fragment built without newInstance takes the empty-state branch.
     */
    private val title: String by lazy {
        arguments?.run {
            getString("title") ?: ""
        } ?: ""
    }

    /**
     * These are drawable resource ids, not amounts, and the adapter receives them as its items.
     */
    private val couponData: MutableList<Int> = mutableListOf(
        R.mipmap.coupon_1,
        R.mipmap.coupon_2,
        R.mipmap.coupon_3
    )

    override val mViewBinding: FragmentCoupnListLayoutBinding by lazy {
        FragmentCoupnListLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.couponRlv.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = couponAdapter
            setHasFixedSize(true)
        }
        // Only an exact match with this title literal shows the coupons; every other title,
        // including the empty string, gets the empty view.
        if (title == "可使用") {
            mViewBinding.couponRlv.addItemDecoration(TopSpaceDecoration(14))
            couponAdapter.setList(couponData)
        } else {
            if (mViewBinding.couponRlv.itemDecorationCount > 0) {
                for (i in 0 until mViewBinding.couponRlv.itemDecorationCount) {
                    mViewBinding.couponRlv.removeItemDecorationAt(i)
                }
            }
            couponAdapter.setList(emptyList())
            couponAdapter.setEmptyView(LayoutInflater.from(requireContext())
                .let {
                    it.inflate(R.layout.layout_empty, null, false).apply {
                        setBackgroundColor(this@CouponListFragment.mContext.resources.getColor(R.color.gray_f9f9f8))
                    }
                })
        }
    }

    override fun initDate() {

    }

    override fun initListener() {

    }

    companion object {
        /**
         * The title goes through the arguments bundle so that initView can read it later through
         * the lazy title property.
         */
        fun newInstance(title: String): CouponListFragment {
            return CouponListFragment().apply {
                Bundle().apply {
                    putString("title", title)
                }.run {
                    arguments = this
                }
            }
        }
    }

}
