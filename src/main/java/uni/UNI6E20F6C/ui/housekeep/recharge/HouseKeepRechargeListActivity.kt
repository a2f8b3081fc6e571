/*
 * Shows a two-column grid of recharge options loaded through the view model, lets the user pick
 * one, and on confirmation requests a recharge order whose response goes to a mini-program pay
 * call. Loaded options land in listData, and posi is kept in step with each option's selected
 * flag, both on load and on tap. The confirm button needs the agreement checkbox ticked and posi
 * set before it reads listData[posi]. A scroll listener fades the title bar in and out around a
 * fixed offset, retinting the back icon and title.
 */
package uni.UNI6E20F6C.ui.housekeep.recharge

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.expandViewTouchDelegate
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dip2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHousekeeprechargeBinding
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity
import uni.UNI6E20F6C.wxapi.WxShareUtil

class HouseKeepRechargeListActivity : BaseActivity<HouseKeepRechargeListViewModel,ActivityHousekeeprechargeBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val options = getDefaultOptions(context)
            val intent = Intent(context, HouseKeepRechargeListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }
    override val mViewBinding: ActivityHousekeeprechargeBinding by lazy {
        ActivityHousekeeprechargeBinding.inflate(layoutInflater)
    }

    var isShow = false//Whether the title bar is currently shown
    var THRESHOLD_OFFSET = 150//Scroll offset past which the title bar is toggled

    /**
     * Index of the chosen option in the loaded list, or -1 when none is chosen; the confirm button
     * does nothing but toast at -1.
     */
    var posi = -1
    private val listData: MutableList<HouseKeepRechargeListBean> = ArrayList()

    private val bodyAdapter: CommonAdapter<HouseKeepRechargeListBean> by lazy {
        object : CommonAdapter<HouseKeepRechargeListBean>(R.layout.item_housekeeprebody, ArrayList()) {
            /**
             * Mirrors the bean's selected flag onto the cell container and both amount texts, so
             * each view can restyle itself from its selected state.
             */
            override fun convert(holder: BaseViewHolder, bean: HouseKeepRechargeListBean, position: Int) {
                holder.setText(R.id.amountTV,bean.amount)
                    .setText(R.id.actualAmountTV,bean.actualAmount)
                    .getView<ConstraintLayout>(R.id.r1).isSelected = bean.selected

                holder.getView<TextView>(R.id.amountTV).isSelected = bean.selected
                holder.getView<TextView>(R.id.actualAmountTV).isSelected = bean.selected
            }
        }
    }

    override fun initView() {
        setLoadSir(mViewBinding.nestedScrollView)

        mViewBinding.titleNametv.text = "会员充值"

        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
            .navigationBarColor(android.R.color.transparent)
            .init()

        // Starts fully transparent to match isShow being false, so the first downward scroll past
        // the threshold fades it in.
        mViewBinding.baseTitleBar.alpha = 0f

        mViewBinding.bodyRV.run {
            // Two columns, filled row by row from top to bottom.
            layoutManager = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
            adapter = bodyAdapter
            setHasFixedSize(true)
        }

    }

    override fun initListener() {
        mViewModel.getMemberRechargeResponse.observe(this){
            showContent()
            listData.clear()
            listData.addAll(it.list)
            // Takes the preselected option from the loaded data; indexOfFirst gives -1 when no
            // bean is flagged, which leaves nothing chosen.
            posi = listData.indexOfFirst { bean -> bean.selected }
            bodyAdapter.setList(listData)

            mViewBinding.tipsTV.text = it.msg
        }

        bodyAdapter.setOnItemClickListener(){
            _, _, position ->

            posi = position
            //设置
            for(item in bodyAdapter.data){
                item.selected = false
            }
            bodyAdapter.data[position].selected = true

            bodyAdapter.notifyDataSetChanged()
        }
        mViewBinding.nestedScrollView.setOnScrollChangeListener(){
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val navImg_End: Drawable = mViewBinding.backBtn.drawable
            // isShow stops each fade from restarting on every scroll event. With the threshold at
            // 150, scrolling down from 140 to 160 fades the bar in and tints the icon and title
            // black. Scrolling back up from 160 to 140 fades it out and turns them white.
            // Scrolling down from 100 to 120 does nothing.
            if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f).setDuration(300).start()
                isShow = true
                navImg_End.setTint(resources.getColor(R.color.black_101));
                mViewBinding.titleNametv.setTextColor(resources.getColor(R.color.black_101))
            } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f).setDuration(300).start()
                isShow = false
                mViewBinding.titleNametv.setTextColor(resources.getColor(R.color.white))
                navImg_End.setTint(resources.getColor(R.color.white))
            }
        }

        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }

        mViewBinding.agreeTV.clickWithTrigger(200) {
            // Tapping the label also toggles the checkbox.
            mViewBinding.agreeCB.isChecked = !mViewBinding.agreeCB.isChecked
        }

        mViewBinding.okBtn.clickWithTrigger(200) {
            // The agreement is checked before the selection, so with neither done only the
            // agreement toast shows.
            if (!mViewBinding.agreeCB.isChecked) {
                "请阅读并勾《示例管家充值协议》"?.toast()
                return@clickWithTrigger
            }
            if (posi == -1) {
                "还没有选择"?.toast()
                return@clickWithTrigger
            }

            // Sends the chosen option's amount and lessAmount; actualAmount is only displayed.
            mViewModel.gotoRecharge(listData[posi].amount,listData[posi].lessAmount)
        }

    }

    override fun initDate() {
        mViewModel.getMemberRecharge()

        // Each order response supplies the org id and prepay value for the mini-program pay call.
        mViewModel.gotoRechargeResponse.observe(this){
            WxShareUtil.goMiniProgramPay(it.appMiniProgramOrgId,it.appPrePayTn)
        }

        mViewBinding.agreeCB.expandViewTouchDelegate(30.dip2px(),30.dip2px(),30.dip2px(),30.dip2px())

        mViewBinding.agreeTV.run {
            // Builds the agreement text as a grey lead-in followed by a colored, clickable
            // agreement title.
            SpanUtils.with(mViewBinding.agreeTV)
                .append("我已阅读并同意 ")
                .setForegroundColor(Color.parseColor("#FFBFBFBF"))
                .append("《示例管家充值协议》").setForegroundColor(ContextCompat.getColor(
                    mActivity,
                    R.color.yellow_a8a085))
                .setClickSpan(object : ClickableSpan(){
                    // Opens the agreement page in EasyWebActivity, passing its title and URL as
                    // extras.
                    override fun onClick(widget: View) {
                        val context: Context = this@HouseKeepRechargeListActivity
                        val bundle = Bundle()
                        bundle.putString("title", "示例管家充值协议")
                        bundle.putString("url", "https://hkf.example/master/wx/customer/ruler-txt/pay.html")
                        val options = getDefaultOptions(context)
                        val intent = Intent(context, EasyWebActivity::class.java)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        ActivityCompat.startActivity(context, intent, options)
                    }

                    // Overrides the default link styling so the span keeps its yellow color and
                    // has no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(mActivity, R.color.yellow_a8a085)
                        ds.isUnderlineText = false
                    }
                })
                .create()

        }
    }


}
