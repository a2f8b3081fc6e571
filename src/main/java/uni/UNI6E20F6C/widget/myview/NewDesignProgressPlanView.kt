/*
 * Renders one design stage as a collapsible card. setData stores a Stage, and optionally a display
 * type, then initView fills the header text, status label, optional work-content and achievement
 * sections and two lists. Sub-stage confirmations go to DesignPlanItemAdapter, whose button opens
 * DesignStageConfirmActivity with the shown stage name and the item id. Body items go to
 * BodyAdapter, which styles each row by its finish state. Each setData call reruns initView over
 * the whole binding, so the same view can be rebound to another Stage.
 */
package uni.UNI6E20F6C.widget.myview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.trimAll
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setLeftMargin
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.databinding.DesignPlanItemLayoutBinding
import uni.UNI6E20F6C.databinding.ItemDesignpblistBinding
import uni.UNI6E20F6C.databinding.NewItemDesignProgressPlanBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.ChildStage
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBody
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage

class NewDesignProgressPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated without a parent and attached in init, so the root's own layout params are not
     * applied against this FrameLayout during inflation.
     */
    val binding = NewItemDesignProgressPlanBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Built on first use and kept for the view's lifetime; it holds this view to read the stage
     * name currently on screen when a button is tapped.
     */
    private val designPlanItemAdapter by lazy {
        DesignPlanItemAdapter(
            this,
            context
        )
    }
    private val bodyAdapter by lazy {
        BodyAdapter()
    }
    private var bean: Stage? = null
    /**
     * Chooses the time text: 1 shows finshCopywriting, any other value shows finishTime. The
     * one-argument setData leaves it unchanged.
     */
    private var type = 1
    private var bodyList: List<DesignIngBody>? = null

    init {
        addView(binding.root)
    }

    private fun initView() {
        binding.stageName.text = bean?.stageName
        // Example: after setData(stage, 2) the field shows stage.finishTime, and a later
        // setData(stage) still uses 2.
        binding.stageTimeTv.text = if (type == 1) bean?.finshCopywriting else bean?.finishTime
        binding.stageValueTv.text = bean?.stageValue
        // A missing bean or status becomes 999, which matches no branch in setStageStatus, so the
        // status label keeps whatever text it had.
        setStageStatus(bean?.status ?: 999)
        if (bean?.workContent.isNullOrEmpty()) {
            binding.workContentTitle.setGone(true)
            binding.workContentTv.setGone(true)
        } else {
            binding.workContentTitle.setVisible(true)
            binding.workContentTv.setVisible(true)
            // Both the title and the body are shown or hidden together, and the text is passed
            // through trimAll before display.
            binding.workContentTv.setData(bean?.workContent?.trimAll() ?: "")
        }

        if (bean?.workAchievements.isNullOrEmpty()) {
            binding.workAchievementTitle.setGone(true)
            binding.workAchievementTv.setGone(true)
        } else {
            binding.workAchievementTitle.setVisible(true)
            binding.workAchievementTv.setVisible(true)
            binding.workAchievementTv.setData(bean?.workAchievements?.trimAll() ?: "")
        }

        // The list is configured only when there are confirmations; otherwise it is hidden and the
        // adapter is never attached.
        if (bean?.achieveConfirms?.isNotEmpty() == true) {
            binding.designPlanRlv.setVisible(true)
            binding.designPlanRlv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = designPlanItemAdapter
                setHasFixedSize(true)
            }
            designPlanItemAdapter.setList(bean?.achieveConfirms)
        } else {
            binding.designPlanRlv.setGone(true)
        }
        binding.stageBarRoot.clickWithTrigger {
            val isExpand = binding.expandRoot.isExpanded
            // The arrow is rotated from the state read before toggle: a collapsed section turns to
            // 180 degrees as it opens, and an expanded one turns back to 0.
            binding.arrIV.animate().rotation(if (isExpand) 0f else 180f).start()
            binding.expandRoot.toggle()
        }
        // Unlike the confirmation list, this list always gets its layout manager and adapter, even
        // when it is then hidden.
        binding.workConferenceRlv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bodyAdapter
            setHasFixedSize(true)
        }
        if (bean?.items?.isNotEmpty() == true) {
            binding.workConferenceRlv.setVisible(true)
            bodyAdapter.setList(bean?.items)
        } else {
            binding.workConferenceRlv.setGone(true)
        }

        // The current stage starts expanded
        if (bean?.isCurrent == true && !binding.expandRoot.isExpanded) {
            val isExpand = binding.expandRoot.isExpanded
            binding.arrIV.animate().rotation(if (isExpand) 0f else 180f).start()
            binding.expandRoot.toggle()
        }
    }

    fun setData(data: Stage) {
        bean = data
        initView()
    }

    fun setData(data: Stage, type: Int) {
        bean = data
        this.type = type
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun setStageStatus(status: Int) {
        // Each label has a newline between its characters so it stacks vertically in the narrow
        // status column.
        when (status) {
            0 -> {
                binding.stageNumTv.text = "未\n开\n始"
            }

            1 -> {
                binding.stageNumTv.text = "进\n行\n中"

            }

            2 -> {
                binding.stageNumTv.text = "完\n善\n中"
            }

            3 -> {
                binding.stageNumTv.text = "已\n完\n成"
            }
        }
    }

    private var canClick = true

    private class DesignPlanItemAdapter(
        private val owner: NewDesignProgressPlanView,
        private val appContext: Context
    ) :
        BaseBindingQuickAdapter<ChildStage, DesignPlanItemLayoutBinding>(DesignPlanItemLayoutBinding::inflate) {
        override fun viewBindingConvert(
            holder: BaseBindingHolder,
            binding: DesignPlanItemLayoutBinding,
            item: ChildStage
        ) {
            binding.planName.text = item.name
            binding.lookBtn.setOnClickListener {
                val bundle = bundleOf("title" to owner.binding.stageName.text.toString(), "content" to item.id)
                val options = getDefaultOptions(appContext)
                val intent = Intent(appContext, DesignStageConfirmActivity::class.java)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK. An Activity context starts it in the current task.
                if (appContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                // ActivityCompat.startActivity passes the options bundle from getDefaultOptions
                // together with the intent.
                ActivityCompat.startActivity(appContext, intent, options)
            }

        }
    }

    private class BodyAdapter :
        BaseBindingQuickAdapter<DesignIngBody, ItemDesignpblistBinding>(ItemDesignpblistBinding::inflate) {
        override fun viewBindingConvert(
            holder: BaseBindingHolder,
            binding: ItemDesignpblistBinding,
            item: DesignIngBody
        ) {
            // Margins are reset on every bind, so a recycled row keeps no margin values from
            // earlier use.
            binding.root.setLeftMargin(0)
            binding.root.setRightMargin(0)
            binding.titleTV.text = item.itemName
            binding.timeTV.text = DateUtil.getDate(item.finishTime)
            // Hides the divider only on the last row: with 3 items, position 2 equals 3 - 1.
            binding.line1.setGone(holder.layoutPosition == data.size - 1)
            // The check icon, title and time all share the item's finish flag as their selected
            // state, so selector drawables and colours switch together.
            binding.gouIV.isSelected = item.isFinish
            binding.titleTV.isSelected = item.isFinish
            binding.timeTV.isSelected = item.isFinish
        }
    }
}
