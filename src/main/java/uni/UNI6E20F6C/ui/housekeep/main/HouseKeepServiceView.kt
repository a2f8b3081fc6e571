/*
 * Shows a vertical list of service floors, each with a title, body text, a header image picked by
 * row position and a horizontal strip of service items showing price, VIP price and picture.
 * Nothing is listed until setData builds both adapter levels, and both lateinit adapter fields
 * stay unset until then. Tapping an item opens a web detail page if a stored login flag is true,
 * otherwise it starts auto-login. A centred text footer closes the list.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHousekeepserviceBinding
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

class HouseKeepServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The binding is inflated without a parent, so addView gives its root FrameLayout's default
     * layout params rather than those from the XML root.
     */
    private val binding = ActivityHousekeepserviceBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * The list is handed to the adapter, not copied, and each call replaces the previous adapter
     * and footer.
     */
    fun setData(list: MutableList<HouseKeepMainServiceListBean>) {
        val bodyRV = binding.bodyRV
        mAdapter = object :
            CommonAdapter<HouseKeepMainServiceListBean>(R.layout.item_housekeepservice, list) {
            override fun convert(
                holder: BaseViewHolder, item: HouseKeepMainServiceListBean, position: Int
            ) {
                holder.setText(R.id.titleTV, item.floorName).setText(R.id.bodyTV, item.context)
                // Cycle through four header images by row position
                if ((position + 1) % 4 == 0) {
                    holder.getView<ImageView>(R.id.imgIV).loadImage(context, R.mipmap.service4)
                } else if ((position + 1) % 3 == 0) {
                    holder.getView<ImageView>(R.id.imgIV).loadImage(context, R.mipmap.service3)
                } else if ((position + 1) % 2 == 0) {
                    holder.getView<ImageView>(R.id.imgIV).loadImage(context, R.mipmap.service2)
                } else {
                    holder.getView<ImageView>(R.id.imgIV).loadImage(context, R.mipmap.service1)
                }
                // A new child adapter is built on every bind of a row, so the field only keeps the
                // adapter of the row bound most recently.
                mServiceAdapter = object : CommonAdapter<HouseKeepMainServiceBean>(
                    R.layout.item_housekeepservicechild, item.floorDetailsForCustomers, true
                ) {
                    override fun convert(
                        holder: BaseViewHolder, item: HouseKeepMainServiceBean, position: Int
                    ) {
                        holder.setText(R.id.childTitleTV, item.serviceItemName)
                            .setText(R.id.childBodyTV, item.description).setText(
                                R.id.childPriceTV,
                                "¥" + MyUtils.deleteZero(item.amount)
                            ).setText(
                                R.id.childPrice2TV,
                                "¥" + MyUtils.deleteZero(item.vipAmount)
                            ).getView<ImageView>(R.id.childImgIV).loadImage(
                                context,
                                item.picUrl
                            )
                    }
                }
                val bodyRVChild = holder.getView<RecyclerView>(R.id.childRV)
                bodyRVChild.layoutManager =
                    LinearLayoutManager(bodyRVChild.context, RecyclerView.HORIZONTAL, false)
                bodyRVChild.adapter = mServiceAdapter
                bodyRVChild.setHasFixedSize(true)
                // The click listener is registered on the adapter just created, so a tap goes to
                // the item of that row.
                mServiceAdapter.registerItemClick {
                    if (MmkvExt.getBoolean("isLogin1", false)) {
                        H5ShowActivity.start(
                            context,
                            HKUrlUtil.getHKUrlHost() + "pages/details/curing-order?id=" + it.serviceItemId
                        )
                    } else {
                        // A missing login flag counts as false, so until the flag is stored every
                        // tap goes to auto-login.
                        SczsAutoLoginActivity.start(context, "-1")
                    }
                }
            }
        }

        bodyRV.layoutManager = LinearLayoutManager(bodyRV.context, RecyclerView.VERTICAL, false)
        bodyRV.adapter = mAdapter
        bodyRV.setHasFixedSize(true)
        // The footer is added after the adapter is attached, so it always follows the last floor
        // row.
        mAdapter.setFooterView(getFooterView())
    }

    private fun getFooterView(): View {
        val textView = TextView(context)
        textView.text = "- 已经到底啦 -"
        textView.gravity = Gravity.CENTER
        // Padding is in pixels, while textSize below is in sp.
        textView.setPadding(10, 38, 10, 38)
        textView.setTextColor(context.resources.getColor(R.color.gray_9b9))
        textView.textSize = 12f
        return textView
    }

    /**
     * Only setData assigns this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CommonAdapter<HouseKeepMainServiceListBean>
    internal lateinit var mServiceAdapter: CommonAdapter<HouseKeepMainServiceBean>

}
