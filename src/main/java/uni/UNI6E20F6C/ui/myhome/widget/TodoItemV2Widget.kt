package uni.UNI6E20F6C.ui.myhome.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.isInvisible
import uni.UNI6E20F6C.databinding.TodoItemV2LayoutBinding
import uni.UNI6E20F6C.ui.main.operator
import uni.UNI6E20F6C.ui.myhome.MineHouseFunctionBean

class TodoItemV2Widget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated without a parent, so nothing shows until init adds its root to this
     * frame.
     */
    private val vb: TodoItemV2LayoutBinding =
        TodoItemV2LayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(vb.root)
    }

    fun createWidget (
        data: MineHouseFunctionBean.ToDoView,
        clickListener: ((MineHouseFunctionBean.ToDoView) -> Unit) = {}
    ) = apply {
        vb.workNameTv.text = data.title
        vb.handleBtn.text = data.stateName

        vb.handleBtn.isInvisible = data.stateName.isNullOrEmpty()

        clickWithTrigger(vb.root, vb.handleBtn) {
            // The caller's listener runs before operator, which gets the item's fields. A null
            // isShowBtn is passed as false, and taskid is passed as its string form.
            clickListener(data)
            operator(
                fromCode = data.fromCode,
                contractType = data.contractType,
                sn = data.sn,
                title = data.title,
                url = data.url,
                contractWaitTodo = data.isShowBtn?:false,
                body = "contractWaitTodo",
                false,
                taskId = data.taskid.toString(),
                messageId = data.messageId
            )
        }
    }
}
