/*
 * Binds each to-do item into a banner page by setting its title and state name. A tap on the
 * button calls operator with the item's fields, tagged "contractWaitTodo", and then passes the
 * item to the handler registered through registerTodoHandle.
 */
package uni.UNI6E20F6C.ui.myhome

import android.widget.TextView

import com.pellefen.core.ext.clickWithTrigger
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.operator

class ToDoBannerAdapter : BaseBannerAdapter<MineHouseFunctionBean.ToDoView>() {

    /**
     * Holds one callback only, so registering again replaces the previous one.
     */
    private var todoHandle: ((MineHouseFunctionBean.ToDoView) -> Unit)? = null
    fun registerTodoHandle(handle:((MineHouseFunctionBean.ToDoView)-> Unit)){
        todoHandle=handle
    }

    override fun bindData(
        holder: BaseViewHolder<MineHouseFunctionBean.ToDoView>?,
        data: MineHouseFunctionBean.ToDoView?,
        position: Int,
        pageSize: Int
    ) {
        // The holder may be null, in which case both views are null and nothing is bound.
        val todoTv = holder?.findViewById<TextView>(R.id.todoTv)
        val todoBtn = holder?.findViewById<TextView>(R.id.todoBtn)
        todoTv?.text = data?.title
        todoBtn?.text=data?.stateName

        todoBtn?.clickWithTrigger{
            // A null taskid becomes the string "null" through toString(), and a missing isShowBtn
            // defaults to false.
            operator(data?.fromCode,data?.contractType,data?.sn,data?.title,data?.url,data?.isShowBtn?:false,"contractWaitTodo",false,taskId = data?.taskid.toString(),messageId =  data?.messageId)
            // The handler runs only when one is registered and the item is non-null.
            if(todoHandle!=null&&data!=null){
                todoHandle?.invoke(data)
            }
        }


    }



    /**
     * Every page uses the same layout, whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.todo_banner_layout
    }


}
