/*
 * Shows the details of one evaluation handed over by start(), which puts the bean in the intent
 * under "content". initView fills the avatar, nickname, tags, content and a source line from that
 * bean. The bean's pictures are laid out in a three-column grid, and tapping a picture opens a
 * big-image viewer at that position. initDate sets the title and records page 1. initListener
 * attaches LoadSir to the SmartRefreshLayout with no extra callbacks and shows the content
 * straight away.
 */
package uni.UNI6E20F6C.ui.main.customer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityCustomerEvaluationDetailBinding
import uni.UNI6E20F6C.databinding.ItemEvaluationChildrenBinding
import uni.UNI6E20F6C.ui.main.customer.adapter.EvaluationAdapter

/**
 * @describe 肌友评价页面
 */
class CustomerEvaluationDetailActivity : BaseActivity<BaseViewModel, ActivityCustomerEvaluationDetailBinding>() {
    override val mViewBinding by lazy { ActivityCustomerEvaluationDetailBinding.inflate(layoutInflater) }
    /**
     * Read lazily on first access. A missing extra or a value of another type makes the cast throw
     * at that point.
     */
    private val item by lazy { intent.getSerializableExtra("content") as EvaluationBean }
    private val mAdapter by lazy { EvaluationAdapter(mActivity) }

    override fun initView() {

        mViewBinding.run {
            headIV.loadCircleImage(mActivity, item.profilePicture, R.drawable.normal_avatar, false,R.drawable.normal_avatar)
            nameTV.text = item.nickName
            tagsTV.text = item.tags
            contentTV.text = item.content
            // The source line is prefixed, so a source of "App" shows as "此评价来源于App".
            sourceTV.text = "此评价来源于${item.source}"

            val childrenAdapter = object : BaseBindingQuickAdapter<String, ItemEvaluationChildrenBinding>(ItemEvaluationChildrenBinding::inflate, R.layout.item_evaluation_children) {
                override fun viewBindingConvert(holder: BaseBindingHolder, binding: ItemEvaluationChildrenBinding, childItem: String) {
                    binding.imgIV.loadImage(context, childItem)
                }
            }
            // The tap position indexes item.pictures, the same list given to setList, so the
            // viewer opens on the tapped image. The pictures are copied into a fresh ArrayList
            // before the call.
            childrenAdapter.setOnItemClickListener { adapter, view, position ->
                val imgList = arrayListOf<String>()
                imgList.addAll(item.pictures)
                MyUtils.showBigImage(
                    mActivity,
                    imgList,
                    position
                )
            }
            childrenAdapter.setList(item.pictures)
            // Three columns: for example, seven pictures fill three rows (3 + 3 + 1).
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = childrenAdapter
            recyclerView.setHasFixedSize(true)

        }
    }

    var mPage = 1
    /**
     * This only stores the requested page in mPage; no request is made here.
     */
    fun getCustomerEvaluationList(page: Int) {
        mPage = page

    }

    override fun initDate() {
        setTitle("评价详情")
        getCustomerEvaluationList(1)
    }

    override fun initListener() {
        initLoadSir()
    }

    /**
     * 初始化LoadSir，关联SmartRefreshLayout子view，实现自动切换界面
     */
    private fun initLoadSir() {
        // The callback array is empty, so only LoadSir's default states apply. showContent then
        // replaces any loading state immediately.
        setLoadSir(
            mViewBinding.smartRefreshLayout, arrayOf<Callback>(
            )
        )
        showContent()
    }

    /**
     * 生命周期：重新加载被点击
     */
    override fun onReloadClick() {
        // After the base handling runs, the content view is restored and a toast confirms the
        // click.
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }

    /**
     * 获取recyclerView的FooterView
     */
    private fun getFooterView(): View {
        // Builds a centred grey 12-size footer that borrows FootNomoreView's text. It has 17dp top
        // and 30dp bottom padding, converted to pixels by dp2px.
        val view = TextView(mActivity)
        view.text = FootNomoreView(mActivity).text
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.parseColor("#9B9DA9"))
        view.setTextSize(12f)
        view.setPadding(0, dp2px(17), 0, dp2px(30))
        return view
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            dataListBean: EvaluationBean
        ) {
            val bundle = Bundle()
            // The key "content" must match the one the item property reads.
            bundle.putSerializable("content", dataListBean)
            ActivityCompat.startActivity(
                context,
                Intent(context, CustomerEvaluationDetailActivity::class.java).apply {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtras(bundle)
                },
                getDefaultOptions(context)
            )
        }
    }

}
