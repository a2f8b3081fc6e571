/*
 * Shows a list of designers fetched by the view model and lets the user follow them all, open a
 * designer's page, preview case covers or book an appointment. Data flows one way: the
 * getMateDesignerList result is copied into mList, which is the same list the adapter renders. The
 * adapter field is lateinit and is created in initDate, so it must exist before any list result
 * reaches the observer in initListener. Two fields carry state between callbacks: appointPop lets
 * the booking-success observer close the popup, and needRefresh lets a follow event trigger a
 * reload on the next onResume.
 */
package uni.UNI6E20F6C.ui.question

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.zhy.view.flowlayout.TagFlowLayout

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityQuestionResultLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.list.bean.QuestionDesignerListBean
import uni.UNI6E20F6C.ui.question.stylequestion.QuestWordsAdapter
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup

class QuestionResultActivity:BaseActivity<QuestionViewModel,ActivityQuestionResultLayoutBinding>() {
    /**
     * Inflated lazily, on first access to the binding.
     */
    override val mViewBinding: ActivityQuestionResultLayoutBinding by lazy{
        ActivityQuestionResultLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The bundle carries no extras, so the screen needs nothing from its caller.
            val bundle = Bundle()
            val options = getDefaultOptions(context)
            val intent = Intent(context, QuestionResultActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, as
            // Android requires.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun initView() {
        setStatusBar(this)
    }

    /**
     * Both the system back press and the back icon go through AppConst.onPushBack rather than the
     * default finish.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    private lateinit var mAdapter: CommonAdapter<QuestionDesignerListBean>
    /**
     * Backs the adapter directly; the list observer clears and refills it in place.
     */
    internal val mList: MutableList<QuestionDesignerListBean> = mutableListOf()
    override fun initDate() {
        mViewBinding.backIcon.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }
        mViewBinding.againBtn.clickWithTrigger {
            val context: Context = this@QuestionResultActivity
            val options = getDefaultOptions(context)
            val intent = Intent(context, QuestionActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.followBtn.clickWithTrigger {
            // Collects the userId of every designer shown, including ones already followed, and
            // sends them in a single allFollow request.
            val accountIdList = mutableListOf<String>()
            mList.forEach {
                accountIdList.add(it.userId)
            }
            mViewModel.allFollow(accountIdList)
        }
        mAdapter = object : CommonAdapter<QuestionDesignerListBean>(R.layout.item_questionmember, mList) {
            override fun convert(holder: BaseViewHolder, item: QuestionDesignerListBean, position: Int) {
                holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                    mActivity,
                    item.userImgUrl
                )
                // Rows are recycled, so every branch sets the state of all three image slots;
                // otherwise a reused row could keep an earlier designer's pictures. With two
                // cases, img1 and img2 show the first two covers and img3 is hidden.
                if (item.cases.isNullOrEmpty()) {
                    holder.setGone(R.id.img1IV, true)
                        .setGone(R.id.img2IV, true)
                        .setGone(R.id.img3IV, true)
                } else {
                    if (item.cases.isNotEmpty()) {
                        holder.setGone(R.id.img1IV, false)
                            .getView<ImageView>(R.id.img1IV)
                            .loadRoundCornerImage(
                                mActivity,
                                item.cases[0].coverPicture,
                                1
                            )
                        if (item.cases.size > 1) {
                            holder.setGone(R.id.img2IV, false)
                                .getView<ImageView>(R.id.img2IV)
                                .loadRoundCornerImage(
                                    mActivity,
                                    item.cases[1].coverPicture,
                                    1
                                )

                            if (item.cases.size > 2) {
                                holder.setGone(R.id.img3IV, false)
                                    .getView<ImageView>(R.id.img3IV)
                                    .loadRoundCornerImage(
                                        mActivity,
                                        item.cases[2].coverPicture,
                                        1
                                    )
                            } else {
                                holder.setGone(R.id.img3IV, true)
                            }
                        } else {
                            holder.setGone(R.id.img2IV, true)
                                .setGone(R.id.img3IV, true)
                        }
                    } else {
                        holder.setGone(R.id.img1IV, true)
                            .setGone(R.id.img2IV, true)
                            .setGone(R.id.img3IV, true)
                    }
                }
                // Joins at most the first four excellentStyle entries with "、" and drops the
                // trailing separator. For example, ["A","B","C","D","E"] becomes "A、B、C、D", and an
                // empty list gives empty text.
                val sb = StringBuffer()
                if (item.excellentStyle.isNullOrEmpty()) {
                    sb.append("")
                } else {
                    item.excellentStyle.forEachIndexed { index, string ->
                        if (index < 4) {
                            sb.append(string)
                            sb.append("、")
                        }
                    }
                    if (sb.isNotEmpty() && sb.last() == '、') {
                        sb.deleteCharAt(sb.length - 1)
                    }
                }
                holder.setText(R.id.titleTV, item.userName)
                    .setText(R.id.bodyTV, sb.toString())
                val flowLayout = holder.getView<TagFlowLayout>(R.id.awardListFL)
                // Only the first three personality tags are shown, and a new tag adapter is built
                // on every bind.
                flowLayout.adapter = QuestWordsAdapter(item.personalityTag.take(3), mActivity)
            }
        }
        mViewBinding.bodyRV.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            rv.adapter = mAdapter
            rv.setHasFixedSize(true)
        }
        // Only these child views are reported to the item child click listener below.
        mAdapter.addChildClickViewIds(R.id.headIV, R.id.btn, R.id.img1IV, R.id.img2IV, R.id.img3IV)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = arrayListOf<String>()
            mList[position].cases.forEach {
                list.add(it.coverPicture)
            }
            when (view.id) {
                R.id.headIV -> DesignerNewActivity.start(mActivity, mList[position].userId)
                R.id.btn -> {
                    // The "0" fallback is used only when getString returns null; an empty stored
                    // value passes through as "".
                    val accountId = MmkvExt.getString("accountId","") ?: "0"
                    val source = TrackUtil.getActivityKey(mActivity)
                    // The callback reports whether this designer was already booked. If true, only
                    // a toast is shown and no popup opens.
                    mViewModel.userIsAppointment(accountId, "", "", mList[position].userId, mList[position].userName,mList[position].job, mList[position].userImgUrl,source) {
                        if (it) {
                            "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
                        } else {
                            // Kept in a field so the appointment-success observer can dismiss it
                            // later. backCall passes its value and key into
                            // userAppointmentDesigner in that order, together with the designer's
                            // details.
                            appointPop = AppointDesignerPopup(
                                mActivity,
                                object : SelectKeyValueResult {
                                    override fun backCall(key: String, value: String, id: Long) {
                                        mViewModel.userAppointmentDesigner(accountId, value, key, mList[position].userId, mList[position].userName,mList[position].job, mList[position].userImgUrl,source)
                                    }
                                }
                            )
                            // Back presses and outside taps cannot close this popup. In this
                            // screen it is dismissed from the success observer, and
                            // isDestroyOnDismiss frees it after that.
                            XPopup.Builder(mActivity)
                                .isViewMode(false)
                                .maxWidth(360.dip2px()).isDestroyOnDismiss(true)
                                .isLightNavigationBar(false)
                                .isLightStatusBar(false)
                                .autoOpenSoftInput(false)
                                .shadowBgColor(Color.parseColor("#4D000000"))
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(
                                    appointPop
                                ).show()

                        }
                    }

                }
                R.id.img1IV -> MyUtils.showBigImage(mActivity, list, 0)
                R.id.img2IV -> MyUtils.showBigImage(mActivity, list, 1)
                R.id.img3IV -> MyUtils.showBigImage(mActivity, list, 2)
            }
        }
    }

    var appointPop: BasePopupView? = null

    override fun initListener() {
        // The fetch starts before the observer is attached; LiveData still delivers the latest
        // value once observe is registered.
        mViewModel.getMateDesignerList()
        mViewModel.getMateDesignerList.observe(this) {
            mList.clear()
            mList.addAll(it)
            mAdapter.setList(mList)
            // An empty result shows the no-data text and hides the follow-all button.
            if (mList.isNullOrEmpty()) {
                mViewBinding.noDataTV.setVisible(true)
                mViewBinding.txt1.setVisible(false)
                mViewBinding.followBtn.setGone(true)
            } else {
                mViewBinding.txt1.setVisible(true)
                mViewBinding.noDataTV.setVisible(false)
                // The button stays visible while any designer has isFollow == 0. For example,
                // values [1,0,1] give isFollowAll false, so the button shows.
                var isFollowAll = true
                mList.forEach {
                    if (it.isFollow == 0) {
                        isFollowAll = false
                    }
                }
                mViewBinding.followBtn.setGone(isFollowAll)
            }
        }
        mViewModel.allFollow.observe(this) {
            "关注成功".toast()
            // After following everyone, the button is hidden without refetching the list.
            mViewBinding.followBtn.setGone(true)
        }
        //预约结果
        mViewModel.responseAppointmentDesigner.observe(this) {
            // Comparing with true also covers a null value, which is treated as failure and leaves
            // the popup open.
            if (it == true) {
                "预约成功，我们会尽快给您致电".toast()
                appointPop?.dismiss()
            }
        }
        // Follow events posted elsewhere only set a flag, so the reload waits until this screen is
        // resumed.
        LiveEventBus.get("follow_account_succeed", String::class.java).observe(this@QuestionResultActivity,
            androidx.lifecycle.Observer {
                needRefresh = true
            })
    }

    var needRefresh = false
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared before fetching, so several events received while in the
            // background lead to one reload.
            needRefresh = false
            mViewModel.getMateDesignerList()
        }
    }
}
