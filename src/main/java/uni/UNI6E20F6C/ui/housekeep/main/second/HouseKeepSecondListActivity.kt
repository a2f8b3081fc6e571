/*
 * Shows a second-level housekeeping screen with a four-column grid of categories above a vertical
 * list of hot service items, both filled from view-model requests keyed by the title passed in the
 * intent. initView sets up the two lists and an end-of-list footer. initListener pushes each
 * observed response into its adapter and wires the taps. initDate fires both requests. Category
 * taps open the third-level list, service taps open a web details page or the auto-login screen
 * depending on a stored login flag, and start is the entry point that packs the title into the
 * extras.
 */
package uni.UNI6E20F6C.ui.housekeep.main.second

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHousekeepsecondBinding
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepSecondListBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceItemHotListBean
import uni.UNI6E20F6C.ui.housekeep.main.third.HouseKeepThirdListActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

class HouseKeepSecondListActivity : BaseActivity<HouseKeepSecondListViewModel, ActivityHousekeepsecondBinding>() {
    override val mViewBinding by lazy { ActivityHousekeepsecondBinding.inflate(layoutInflater) }

    /**
     * The title doubles as the query key for both list requests, and is empty when the extra is
     * missing.
     */
    private val pageTitle by lazy { intent.getStringExtra("jumpTitle").orEmpty() }

    /**
     * Binds each category's text and loads its image through loadCircleImage into the grid cell.
     */
    private val topAdapter by lazy {
        object : CommonAdapter<HouseKeepSecondListBean>(R.layout.item_housekeepsectop, mutableListOf(), true) {
            override fun convert(holder: BaseViewHolder, bean: HouseKeepSecondListBean, position: Int) {
                holder.setText(R.id.titleTV, bean.text)
                    .getView<ImageView>(R.id.imgIV)
                    .loadCircleImage(mActivity, bean.categoryImgUrl)
            }
        }
    }

    private val bodyAdapter by lazy {
        object : CommonAdapter<HouseKeepServiceItemHotListBean>(R.layout.item_housekeepsecbody, mutableListOf(), true) {
            /**
             * The description row is hidden when the text is null or empty. Both prices pass
             * through MyUtils.deleteZero and get a ¥ prefix, and the VIP price also gets the 起
             * suffix.
             */
            override fun convert(holder: BaseViewHolder, bean: HouseKeepServiceItemHotListBean, position: Int) {
                holder.setText(R.id.childTitleTV, bean.name)
                    .setText(R.id.childBodyTV, bean.description)
                    .setGone(R.id.childBodyTV, bean.description.isNullOrEmpty())
                    .setText(R.id.childPriceTV, "¥${MyUtils.deleteZero(bean.amount)}")
                    .setText(R.id.childPrice2TV, "¥${MyUtils.deleteZero(bean.vipAmount)}起")
                    .getView<ImageView>(R.id.imgIV).loadImage(context, bean.picUrl)
            }
        }
    }

    /**
     * A getter, not a stored view, so every read builds a new TextView. It is read only once, when
     * the footer is attached.
     */
    private val footerView: TextView
        get() = TextView(mActivity).apply {
            text = "- 已经到底啦 -"
            gravity = Gravity.CENTER
            // setPadding takes pixels, while the textSize assignment below is in sp.
            setPadding(10, 38, 10, 38)
            setTextColor(mActivity.resources.getColor(R.color.gray_9b9))
            textSize = 12f
        }

    override fun initView() {
        setLoadSir(mViewBinding.nestedScrollView)
        setTitle(pageTitle)
        addBack()

        with(mViewBinding.topRV) {
            // The top categories use a fixed four-column grid.
            layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            adapter = topAdapter
            // Fixed size tells RecyclerView that adapter changes will not resize the view, so it
            // skips a relayout of the list itself on each update.
            setHasFixedSize(true)
        }

        with(mViewBinding.bodyRV) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = bodyAdapter
            setHasFixedSize(true)
        }
        // The footer sits after the last service item and stays in place when setList replaces the
        // items.
        bodyAdapter.setFooterView(footerView)
    }

    override fun initListener() {
        mViewModel.apply {
            secondListResponse.observe(this@HouseKeepSecondListActivity) {
                // Either response alone leaves the load state, so content shows as soon as the
                // first list arrives.
                showContent()
                // setList replaces the whole category list, so a repeated response does not add
                // duplicate items.
                topAdapter.setList(it)
            }
            serviceItemHotListResponse.observe(this@HouseKeepSecondListActivity) {
                showContent()
                bodyAdapter.setList(it)
            }
        }

        topAdapter.registerItemClick {
            // The category's id and text are handed on, and the third-level list uses them as its
            // key and title.
            HouseKeepThirdListActivity.start(mActivity, it.id, it.text)
        }

        bodyAdapter.registerItemClick {
            // The login flag is read on each click, so a login completed after this screen opened
            // takes effect without recreating it.
            if (MmkvExt.getBoolean("isLogin1", false)) {
                // The detail URL is the host followed by the path and the item id, so id 42 gives
                // host + "pages/details/curing-order?id=42".
                H5ShowActivity.start(mActivity, "${HKUrlUtil.getHKUrlHost()}pages/details/curing-order?id=${it.id}")
            } else SczsAutoLoginActivity.start(mActivity, "-1")
        }
    }

    override fun initDate() {
        // The two requests are independent, so their responses can arrive in either order. Each
        // observer handles its own list.
        mViewModel.getSecondList(pageTitle)
        mViewModel.getServiceItemHotList(pageTitle)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String) {
            // The "jumpTitle" key must match the one read into pageTitle.
            val bundle = bundleOf("jumpTitle" to title)
            // The options from getDefaultOptions are passed through to startActivity together with
            // the intent.
            val options = context.getDefaultOptions()
            val intent = Intent(context, HouseKeepSecondListActivity::class.java)
            // Starting an activity from a non-Activity context such as the application context
            // requires FLAG_ACTIVITY_NEW_TASK, or Android throws when the activity is launched.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }


}
