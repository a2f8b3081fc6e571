/*
 * Shows one acceptance sheet for the check id passed as "content" (default "1") and lets the
 * customer pass or reject it. initDate sets checkid and the observers, then initListener loads the
 * detail. checkid is lateinit, so initDate must run before initListener. The pass button submits
 * through the view model. Its result either opens EvaluateActivity and closes this page, or
 * reloads the detail so the confirmed state shows. The reject button opens NoPassActivity, and the
 * checklist button opens AcceptanceListActivity with nodeName as title. Every child page gets
 * checkid under "content".
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityAcceptanceBinding
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.AcceptanceListActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import uni.UNI6E20F6C.ui.myhome.MineHouseImageGridAdapter

/**
 * 验收单确认：展示"content"传入的验收单，客户确认通过（可去评价）或不通过（填写原因）
 */
class AcceptanceConfirmedActivity : BaseActivity<AcceptanceConfirmedViewModel, ActivityAcceptanceBinding>() {
    override val mViewBinding: ActivityAcceptanceBinding by lazy { ActivityAcceptanceBinding.inflate(layoutInflater) }

    /**
     * Reading it before initDate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var checkid: String
    /**
     * Stays "" until the first detail arrives, so an early tap on the checklist passes an empty
     * title.
     */
    private var nodeName: String = ""
    private lateinit var imgAdapter: MineHouseImageGridAdapter
    /**
     * Backing list of rectifiedAdapter. It is cleared and refilled on each detail, so reloads do
     * not duplicate rows.
     */
    private val rectifiedList = arrayListOf<ToRectifiedPmCheck>()
    private lateinit var rectifiedAdapter: CommonAdapter<ToRectifiedPmCheck>

    override fun initView() {
        mViewBinding.titleNametv.text = "验收单"
        imgAdapter = MineHouseImageGridAdapter(mActivity)
        mViewBinding.imgRV.layoutManager = GridLayoutManager(mActivity, 3)
        mViewBinding.imgRV.adapter = imgAdapter
        // Each rectification row shows its node name as title and its description as body.
        rectifiedAdapter = object : CommonAdapter<ToRectifiedPmCheck>(R.layout.item_acceptance_rectified, rectifiedList) {
            override fun convert(holder: BaseViewHolder, bean: ToRectifiedPmCheck, position: Int) {
                holder.setText(R.id.titleTV, bean.nodeName).setText(R.id.bodyTV, bean.rectifiedDesc)
            }
        }
        mViewBinding.bodyRV.layoutManager = LinearLayoutManager(mActivity)
        mViewBinding.bodyRV.adapter = rectifiedAdapter
    }

    override fun initDate() {
        // A missing extra falls back to the id "1".
        checkid = intent.getStringExtra("content") ?: "1"

        mViewModel.detailResponse.observe(this) { bean ->
            nodeName = bean.nodeName ?: ""
            mViewBinding.titleTV.text = bean.nodeStandardName
            mViewBinding.desTV.text = bean.todoItemDispatchDes
            mViewBinding.addressTV.text = bean.projectAddress
            mViewBinding.speakerTV.text = bean.reporter
            mViewBinding.timeTV.text = "验收时间：${bean.checkTime}"
            // When projectStartTime is null, setText(null) leaves the start and end fields empty.
            mViewBinding.startTimeTV.text = bean.projectStartTime?.startTime
            mViewBinding.endTimeTV.text = bean.projectStartTime?.endTime
            mViewBinding.fingTV.text = "${bean.completedDuration}天"
            mViewBinding.tNumTV.text = "${bean.passedCount}"
            mViewBinding.fNumTV.text = "${bean.notPassedCount}"
            mViewBinding.bodyTV.text = bean.topCheckContent
            mViewBinding.txt6.text = bean.middleCheckContent
            mViewBinding.bottomCheckContentTV.text = bean.bottomCheckContent
            mViewBinding.txt7.text = bean.checkSitePicTitle
            mViewBinding.txt8.text = bean.siteCheckDataTitle
            mViewBinding.txt17.text = bean.cusComfirmTitle
            mViewBinding.txt18.text = bean.cusComfirmContent
            imgAdapter.setList(bean.checkPics ?: listOf())

            // 现场备注为空时隐藏
            val noRecords = bean.siteRecords.isNullOrEmpty()
            // The value and its label, container and divider hide or show together, so an empty
            // note leaves no blank block.
            arrayOf(mViewBinding.siteRecordsTV, mViewBinding.siteRecordsTXT, mViewBinding.siteRecordsV, mViewBinding.siteRecordsLine)
                .forEach { it.visibility = if (noRecords) View.GONE else View.VISIBLE }
            mViewBinding.siteRecordsTV.text = bean.siteRecords

            mViewBinding.materialsBtn.visibility = if (bean.isShowMaterial) View.VISIBLE else View.GONE
            mViewBinding.materialsTV.text = "材料信息（${bean.materialNum}）"
            mViewBinding.quotationIV.visibility = if (bean.isShowForms) View.VISIBLE else View.GONE

            rectifiedList.clear()
            rectifiedList.addAll(bean.toRectifiedPmChecks ?: listOf())
            rectifiedAdapter.setList(rectifiedList)

            // 待签字时可确认；已确认时显示确认结果
            if (bean.isConfirmed) {
                // isConfirmed true shows the pass and reject buttons and hides the stamp, reason
                // and date. warningTV then carries the service notice. The else branch does the
                // reverse and clears the notice.
                mViewBinding.tBtn.visibility = View.VISIBLE
                mViewBinding.fBtn.visibility = View.VISIBLE
                mViewBinding.bg6V.visibility = View.GONE
                mViewBinding.chapterIV.visibility = View.GONE
                mViewBinding.reasonTV.visibility = View.GONE
                mViewBinding.timebTV.visibility = View.GONE
                mViewBinding.warningTV.text = bean.cusServiceCheckNotice
            } else {
                mViewBinding.tBtn.visibility = View.GONE
                mViewBinding.fBtn.visibility = View.GONE
                mViewBinding.bg6V.visibility = View.VISIBLE
                mViewBinding.chapterIV.visibility = View.VISIBLE
                mViewBinding.reasonTV.visibility = View.VISIBLE
                mViewBinding.timebTV.visibility = View.VISIBLE
                // conifrmState 1 selects the stamp and shows the pass text. Any other value shows
                // refusedReason, or "客户确认本次验收结果为不通过" when it is empty. For example, state 0 with
                // an empty reason gives that default text.
                mViewBinding.chapterIV.isSelected = bean.conifrmState == 1
                mViewBinding.reasonTV.text = if (bean.conifrmState == 1) "客户确认本次验收结果为通过"
                else if (bean.refusedReason.isNullOrEmpty()) "客户确认本次验收结果为不通过" else bean.refusedReason
                mViewBinding.timebTV.text = "确认日期：${bean.confirmTime}"
                mViewBinding.warningTV.text = ""
            }
        }

        // 确认通过后，需要时去评价团队成员
        mViewModel.listResponse.observe(this) {
            // A null submit result reaches here as JumpData(), whose isJump is false. In that case
            // the detail is reloaded instead of moving on.
            if (it.isJump) {
                startPage(EvaluateActivity::class.java, null)
                finish()
            } else {
                mViewModel.getYsdConfirmDetail(checkid)
            }
        }
    }

    override fun initListener() {
        // First load of the sheet. It relies on initDate having set checkid.
        mViewModel.getYsdConfirmDetail(checkid)

        mViewBinding.backBtn.clickWithTrigger { finish() }
        mViewBinding.tBtn.clickWithTrigger { mViewModel.submitYsd(checkid) }
        // Only the check id goes along, since title is null.
        mViewBinding.fBtn.clickWithTrigger { startPage(NoPassActivity::class.java, null) }
        // 查看检查清单
        mViewBinding.gotoDetailBtn.clickWithTrigger { startPage(AcceptanceListActivity::class.java, nodeName) }
    }

    /**
     * Every child page receives checkid as "content". "title" is added only when non-null, and
     * getDefaultOptions supplies the start options.
     */
    private fun startPage(cls: Class<*>, title: String?) {
        val bundle = Bundle()
        bundle.putString("content", checkid)
        if (title != null) bundle.putString("title", title)
        val intent = Intent(this, cls)
        intent.putExtras(bundle)
        ActivityCompat.startActivity(this, intent, getDefaultOptions(this))
    }
}
