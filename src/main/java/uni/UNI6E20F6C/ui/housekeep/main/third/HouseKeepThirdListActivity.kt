/*
 * Shows a two-column grid of service items for one category, whose id and title arrive as intent
 * extras written by start. initDate sends the id to the view model, and initListener observes
 * secondListResponse, restoring the content state and replacing the adapter's list with each
 * value. Tapping an item opens an H5 order page when the stored login flag is set, or the
 * auto-login screen otherwise. The adapter is lazy, so initView and initListener share the same
 * instance and footer.
 */
package uni.UNI6E20F6C.ui.housekeep.main.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHousekeepthirdBinding
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceItemByCateforyIdBean
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

class HouseKeepThirdListActivity:
    BaseActivity<HouseKeepThirdListViewModel, ActivityHousekeepthirdBinding>() {

    override val mViewBinding by lazy {ActivityHousekeepthirdBinding.inflate(layoutInflater)}
    /**
     * A missing extra becomes an empty string, which is still sent as the query id.
     */
    private val mId by lazy { intent.getStringExtra("mId") ?: "" }
    /**
     * Read with the same "title" key that start writes; a missing extra yields an empty page
     * title.
     */
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }

    override fun initView() {
        // Registers nestedScrollView as the LoadSir target that showContent later switches back to
        // content.
        setLoadSir(mViewBinding.nestedScrollView)
        setTitle(pageTitle)
        addBack()

        mViewBinding.bodyRV.apply {
            adapter = bodyAdapter
            // Two items per row, scrolling vertically.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }
        // Set once here; the footer stays below the items after each setList call.
        bodyAdapter.setFooterView(getFooterView())
    }

    override fun initListener() {
        // Each posted list replaces the grid's contents instead of appending, so the adapter holds
        // only the latest response.
        mViewModel.secondListResponse.observe(this) {
            // Switches the LoadSir state on nestedScrollView back to content before filling the
            // list.
            showContent()
            bodyAdapter.setList(it)
        }
        bodyAdapter.registerItemClick { data ->
            if (MmkvExt.getBoolean("isLogin1", false)) { //跳转购买
                // For id 42 the path becomes "pages/details/curing-order?id=42", appended to
                // HKUrlHost.
                H5ShowActivity.start(mActivity, HKUrlUtil.getHKUrlHost() + "pages/details/curing-order?id=" + data.id)
            } else {
                // Sends "-1" unchanged to the login screen.
                SczsAutoLoginActivity.start(mActivity, "-1")
            }
        }
    }

    override fun initDate() {
        // The only request this screen makes, so the grid fills only from what the view model
        // posts after this call.
        mViewModel.getServiceItemByCateforyId(mId)
    }


    /**
     * Created on first access, which is the adapter assignment in initView, and starts with an
     * empty list.
     */
    private val bodyAdapter by lazy {
        object : CommonAdapter<HouseKeepServiceItemByCateforyIdBean>(R.layout.item_housekeepthirdbody, arrayListOf(), true){
            override fun convert(holder: BaseViewHolder, bean: HouseKeepServiceItemByCateforyIdBean, position: Int) {
                // Both price strings pass their amount through MyUtils.deleteZero and add a
                // trailing 起; the member price also gets a label.
                holder.setText(R.id.childTitleTV, bean.text)
                    .setText(R.id.childBodyTV, "¥${MyUtils.deleteZero(bean.lowestSellingAmount)}起")
                    .setText(R.id.childPrice2TV, "会员价：¥${MyUtils.deleteZero(bean.vipAmount)}起")
                // Loads picUrl into imgIV using the adapter's context.
                holder.getView<ImageView>(R.id.imgIV).loadImage(context,bean.picUrl)
            }
        }
    }

    private fun getFooterView():View{
        return TextView(mActivity).apply {
            text = "- 已经到底啦 -"
            gravity = Gravity.CENTER
            // These padding values are in pixels, not dp.
            setPadding(10,38,10,38)
            setTextColor(mActivity.resources.getColor(R.color.gray_9b9))
            textSize = 12f
        }
    }
    companion object{
        /**
         * 跳转服务列表
         * @param mId 服务id
         * @param title 标准title
         */
        @JvmStatic
        fun start(context: Context, mId: String, title: String) {
            // These keys must match the ones read by the mId and pageTitle lazy properties, or the
            // screen gets empty strings.
            val bundle = bundleOf("mId" to mId,"title" to title)
            val options = getDefaultOptions(context)
            val intent = Intent(context, HouseKeepThirdListActivity::class.java)
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
