/*
 * This fragment backs the "mine" page. It asks MyStoryVM for a phone number and a customer letter,
 * then fills the page from the tokenM and responseCustomerLetter observers. Each menu row opens
 * its own activity through the startActivities helper. phoneS is written only by the tokenM
 * observer and read by the dial click. isShowFamily runs in initView and on every onResume. It
 * shows or hides the family rows based on the account type stored in MMKV, and it adds or removes
 * a transparent placeholder in serverBottomLl to match.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.databinding.FragmentMineBinding
import uni.UNI6E20F6C.ui.main.designer.MyStoryVM
import uni.UNI6E20F6C.ui.main.mine.advise.FeedBackActivity
import uni.UNI6E20F6C.ui.main.mine.contract.MineContractActivity
import uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyListActivity
import uni.UNI6E20F6C.ui.main.mine.invitefamily.InviteFamilyActivity
import uni.UNI6E20F6C.ui.main.mine.order.MineOrderActivity
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsListActivity
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.setTopMargin
import com.pellefen.core.utils.visible

class MineFragment : BaseFragment<MyStoryVM, FragmentMineBinding>() {

    /**
     * The binding is inflated lazily from the fragment's layoutInflater the first time it is
     * accessed.
     */
    override val mViewBinding by lazy { FragmentMineBinding.inflate(layoutInflater) }

    /**
     * Reading this before tokenM has emitted throws UninitializedPropertyAccessException, because
     * lateinit has no default value.
     */
    private lateinit var phoneS: String

    override fun initView() {
        mViewBinding.titleTv.text = "我的"
        // Every emitted value makes the phone label and text visible and stores the number for the
        // dial click.
        mViewModel.tokenM.observe(this) {
            mViewBinding.phoneTXT.visibility = VISIBLE
            mViewBinding.phoneTV.visibility = VISIBLE
            phoneS = it
            mViewBinding.phoneTV.text = phoneS
        }

        isShowFamily()

        mViewBinding.phoneTV.clickWithTrigger {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val uri = Uri.parse("tel:$phoneS")

            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)

        }

        //个人信息
        mViewBinding.titleTv.clickWithTrigger {

        }

        //我的信件
        mViewBinding.letterTv.clickWithTrigger {
        }

        //我的合同
        mViewBinding.myContractTv.clickWithTrigger {
            startActivities<MineContractActivity>()
        }

        //工程变更取报价单
        mViewBinding.constructionChange.clickWithTrigger {
            startActivities<QuotationsListActivity>()
        }

        //缴费记录
        mViewBinding.payRecordTv.clickWithTrigger {
            startActivities<PayRecordActivity>()
        }

        //产品订单
        mViewBinding.productOrderTv.clickWithTrigger {
            startActivities<MineOrderActivity>()
        }

        //邀请家人
        mViewBinding.inviteFamilyShareBtn.clickWithTrigger {
            startActivities<InviteFamilyActivity>()
        }

        //家属列表
        mViewBinding.familyListTv.clickWithTrigger {
            startActivities<FamilyListActivity>()
        }


        //服务团队
        mViewBinding.serverTeamTv.clickWithTrigger {
            startActivities<TeamMemberActivity>()
        }

        //意见反馈
        mViewBinding.feedBackTv.clickWithTrigger {
            startActivities<FeedBackActivity>()
        }

        //关于我们
        mViewBinding.aboutUsTv.clickWithTrigger {
            // Unlike the other rows, this one uses the activity's own start helper with mContext
            // and 0.
            AboutUsActivity.start(mContext, 0)
        }

    }

    override fun initDate() {
        // The letter group stays hidden until a response with a non-empty projectAddress arrives.
        // A null response returns early and changes nothing.
        mViewBinding.letterGp.visibility = INVISIBLE
        mViewModel.responseCustomerLetter.observe(this) { bean ->
            if (bean == null) return@observe
            if (bean.projectAddress.isNullOrEmpty()) {//隐藏我的信件
                mViewBinding.letterGp.visibility = INVISIBLE
            } else {//显示我的信件
                mViewBinding.letterGp.visibility = VISIBLE
                // The click handler is set again on every non-empty emission and captures that
                // emission's bean, so the title comes from the latest response.
                mViewBinding.letterTv.clickWithTrigger {
                    // The customer code and token are read from MMKV when clicked, not when the
                    // response arrived, so the URL uses whatever is stored at that moment.
                    val cusCode: String = MmkvExt.getString("user_current_cuscode", "").toString()
                    val data = bundleOf(
                        "title" to bean.title,
                        "url" to "https://letter.example/home/letter.html?cusCode=${cusCode}&token=${
                            MmkvExt.getString("STORE_KEY_TOKEN", "")
                        }&type=android${AppConst.CUSTOMER_LETTER_END()}"
                    )

                    startActivities<EasyWebActivity>(data)
                }
            }

        }

    }


    override fun onResume() {
        super.onResume()
        // The same bar styling is applied here and in onHiddenChanged, so both ways of returning
        // to this page restore dark status-bar text and a transparent navigation bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()

        // Running this again on resume picks up any change to the stored account type made while
        // the page was away.
        isShowFamily()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions call this instead of onResume, so only the unhidden case
        // restyles the bars.
        if (!hidden) {
            ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()
        }
    }

    override fun initListener() {

        // Both requests only trigger loading; their results reach the page through the observers
        // set up in initView and initDate.
        mViewModel.getPhone()

        mViewModel.customerLetter()

    }

    // Opens activity T with the default transition options, adding the given extras if any
    private inline fun <reified T : Activity> startActivities(extras: Bundle? = null) {
        val options = getDefaultOptions(requireContext())
        val context = requireContext()
        val intent = Intent(context, T::class.java)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (extras != null) {
            intent.putExtras(extras)
        }
        ActivityCompat.startActivity(context, intent, options)
    }


    private fun isShowFamily(){
        // A missing key falls back to "-1", which becomes -1 and takes the hide branch. A stored
        // value that is not numeric makes toInt throw NumberFormatException.
        val accountType = MmkvExt.getString("user_account_type", "-1")?.toInt()
        logE("accountType = $accountType", "DEV-AccountType")

        // Only account type 0 shows the family rows. For example, stored values "1" or "-1" both
        // hide them.
        if(accountType == null || accountType != 0){
            mViewBinding.inviteFamilyLl.gone()
            mViewBinding.familyListTv.gone()

            // The placeholder has weight 1 and a 37dp left margin, so it takes a share of the row.
            // Its transparent text keeps it unseen, and its "stanceView" tag lets later calls find
            // it.
            val textView = TextView(mContext)
            textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                leftMargin = dp2px(37)
            }

            textView.text = "占位视图"
            textView.setTextColor(Color.TRANSPARENT)
            textView.textSize = 12f
            textView.tag = "stanceView"

            val serverBottomLl = mViewBinding.serverBottomLl

            // Earlier tagged placeholders are removed before adding one, so repeated calls replace
            // the placeholder rather than stacking more.
            val serverBottomCount = serverBottomLl.childCount
            if(serverBottomCount > 0){
                for (i in 0 until  serverBottomCount) {
                    val view = serverBottomLl.getChildAt(i)
                    if(view.tag == "stanceView"){
                        mViewBinding.serverBottomLl.removeView(view)
                    }
                }
            }

            mViewBinding.serverBottomLl.addView(textView)
            // The background moves to an 84dp top margin here and to 12dp in the other branch.
            mViewBinding.bgServer.setTopMargin(dp2px(84))

        }else{

            // This is the index of the last child, checked only when the row holds more than five
            // children. For example, with six children index 5 is examined, and it is removed only
            // if it carries the placeholder tag.
            val serverBottomCount = mViewBinding.serverBottomLl.childCount - 1
            if(serverBottomCount > 4){
                val view = mViewBinding.serverBottomLl.getChildAt(serverBottomCount)
                if(view != null && view.tag != null && view.tag == "stanceView"){
                    mViewBinding.serverBottomLl.removeView(view)
                }
            }


            mViewBinding.inviteFamilyLl.visible()
            mViewBinding.familyListTv.visible()
            mViewBinding.bgServer.setTopMargin(dp2px(12))
        }
    }
}
