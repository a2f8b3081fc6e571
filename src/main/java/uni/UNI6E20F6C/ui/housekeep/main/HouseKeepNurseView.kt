/*
 * Shows nurse service cards in a horizontal list and opens a web page when one is tapped. setData
 * builds an adapter that binds each card's title, body, title colour and image, and it also wires
 * up two click paths. A card tap reads a stored login flag, then either opens the nurse details
 * page for that card's title or starts auto-login. A tap on the header opens the page for the
 * first item.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHousekeepnurseBinding
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

class HouseKeepNurseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This is inflated without a parent, so the root joins this view only through addView in init.
     * That works because this initializer is declared above init and runs first.
     */
    private val binding = ActivityHousekeepnurseBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    // Fallback images, picked by the item's position when it has no image URL
    val imgList = listOf(
        R.mipmap.nurse0,
        R.mipmap.nurse1,
        R.mipmap.nurse2,
        R.mipmap.nurse3,
        R.mipmap.nurse4,
        R.mipmap.nurse5,
    )

    private lateinit var mAdapter: CommonAdapter<HouseKeepMainNurseBean>
    /**
     * Each call creates a new adapter and layout manager, replacing any earlier ones.
     */
    fun setData(list: List<HouseKeepMainNurseBean>) {
        mAdapter =
            object : CommonAdapter<HouseKeepMainNurseBean>(R.layout.item_housekeepnurse, list, true) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: HouseKeepMainNurseBean,
                    position: Int
                ) {
                    // Color.parseColor throws on a colour string it cannot parse. An empty imgUrl
                    // needs po between 0 and 5 to index imgList.
                    holder.setText(R.id.titleTV, item.title)
                        .setText(R.id.bodyTV, item.body)
                        .setTextColor(R.id.titleTV, Color.parseColor(item.titleColor))
                        .getView<ImageView>(R.id.imgIV).loadImage(
                            context,
                            if (item.imgUrl.isEmpty()) imgList[item.po] else item.imgUrl
                        )
                    // SRC_IN tints the arrow's opaque pixels with the title colour.
                    holder.getView<ImageView>(R.id.arrIV)
                        .setColorFilter(Color.parseColor(item.titleColor), PorterDuff.Mode.SRC_IN)
                    "$position + ${item.imgUrl}".logD("devlog")
                }
            }

        binding.bodyRV.layoutManager =
            LinearLayoutManager(binding.bodyRV.context, LinearLayoutManager.HORIZONTAL, false)
        binding.bodyRV.adapter = mAdapter
        binding.bodyRV.setHasFixedSize(true)

        mAdapter.registerItemClick {
            // The flag is read on every tap, so a login made after setData is seen.
            val isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {
                H5ShowActivity.start(
                    context,
                    HKUrlUtil.getHKUrlHost() + "pages/details/nurse?type=${it.title}"
                )
            } else {
                SczsAutoLoginActivity.start(context, "-1")
            }
        }
        // Uses the first item's title. An empty list makes first() throw when the header is
        // tapped.
        binding.titleTV.clickWithTrigger {
            H5ShowActivity.start(
                context,
                HKUrlUtil.getHKUrlHost() + "pages/details/nurse?type=${
                    list.first().title
                }"
            )
        }
    }
}
