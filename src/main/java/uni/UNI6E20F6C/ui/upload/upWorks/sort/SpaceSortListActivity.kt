/*
 * Receives the spaces as a JSON array in the listJson extra and decodes them into mList in
 * initDate. It shows them in a vertical list that the user reorders by dragging. Drags reorder the
 * adapter's data, so on submit that data, not the starting order, is encoded and posted before the
 * screen closes. Callers open the screen with start and observe the event to get the new order.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.sort

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySpacesortlistBinding
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean

/**
 * Sorts the case's spaces by dragging; the submit button sends the reordered list back as JSON
 * through the "spacsort" event.
 */
class SpaceSortListActivity : BaseActivity<BaseViewModel, ActivitySpacesortlistBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, listJson: String) {
            context.startActivity(Intent(context, SpaceSortListActivity::class.java).putExtra("listJson", listJson))
        }
    }

    override val mViewBinding: ActivitySpacesortlistBinding by lazy {
        ActivitySpacesortlistBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is built over this list, so the drag moves reorder mList itself.
     */
    private val mList = arrayListOf<SpaceListBean>()
    private lateinit var mAdapter: CommonAdapter<SpaceListBean>

    override fun initView() {
        setTitle("空间排序")
        addBack()
        mAdapter = object : CommonAdapter<SpaceListBean>(R.layout.item_spacesortlist, mList) {
            override fun convert(holder: BaseViewHolder, bean: SpaceListBean, position: Int) {
                holder.setText(R.id.titleTV, bean.spaceName)
            }
        }
        // Dragging needs both the module's isDragEnabled flag and an ItemTouchHelper attached to
        // this RecyclerView.
        val draggableModule = BaseDraggableModule(mAdapter)
        draggableModule.isDragEnabled = true
        // The stock callback applies no exclusions, so every row can be dragged.
        ItemTouchHelper(DragAndSwipeCallback(draggableModule)).attachToRecyclerView(mViewBinding.spaceRV)
        mViewBinding.spaceRV.layoutManager = LinearLayoutManager(this)
        mViewBinding.spaceRV.adapter = mAdapter
    }

    /**
     * A missing extra decodes as an empty array, giving an empty list rather than null. Malformed
     * JSON makes Gson throw.
     */
    override fun initDate() {
        val list: List<SpaceListBean> = Gson().fromJson(
            intent.getStringExtra("listJson") ?: "[]",
            object : TypeToken<List<SpaceListBean>>() {}.type
        )
        // mAdapter must already exist here, so initView has to run before initDate.
        mList.addAll(list)
        mAdapter.setList(mList)
    }

    override fun initListener() {
        mViewBinding.submitBtn.clickWithTrigger {
            // mAdapter.data holds the order after the drags. Gson encodes it so the receiver can
            // decode it back as a list of SpaceListBean.
            LiveEventBus.get<Any>("spacsort").post(Gson().toJson(mAdapter.data))
            // The screen closes right after posting, so the event is sent before the screen goes
            // away.
            finish()
        }
    }
}
