/*
 * A RelativeLayout that shows a vertical list of image groups for one space entry and lets the
 * user edit, reorder or delete groups. setData copies the given groups into mImgList, builds an
 * adapter over that same list, and wires the item click, child click and long click handlers.
 * Moving a group, or deleting one locally, changes mImgList, refreshes the adapter and posts the
 * whole list as JSON on the "spacfirsteimg" LiveEventBus channel. Deleting a group that has a
 * groupId instead posts on "spacfirsteimgapi" and leaves the list as it is. setData must run
 * before mImgAdapter is read, because it is lateinit.
 */
package uni.UNI6E20F6C.widget.myview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.swap

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemSpacelistmyBinding
import uni.UNI6E20F6C.ui.upload.upWorks.ImgListBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceImgListBean
import uni.UNI6E20F6C.ui.upload.upWorks.edit.EditWorksActivity
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.pop.BottomItemPopup
import uni.UNI6E20F6C.widget.pop.BottomItemPopupCallback

/**
 * 空间作品 滚动图片列表
 */

class MySpaceListView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Inflated with no parent; the init block attaches its root to this layout.
     */
    private val binding = ItemSpacelistmyBinding.inflate(LayoutInflater.from(context))

    /**
     * The adapter is built over this same instance, and every handler indexes into it by adapter
     * position, so it must stay in step with what is displayed.
     */
    internal val mImgList: ArrayList<SpaceImgListBean> by lazy { ArrayList() }

    /**
     * Rebuilt on each setData call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mImgAdapter: CommonAdapter<SpaceImgListBean>

    /**
     * Holds the most recent bottom menu and is replaced each time an edit button is tapped.
     */
    lateinit var pop: BottomItemPopup

    /**
     * Copied from posi and sent as firstPosition in every event and every editor launch.
     */
    var firstPosition = 0

    init {
        addView(binding.root) // 添加子视图
    }

    /**
     * The "${size}图" label is built by string concatenation, hence the lint suppression.
     */
    @SuppressLint("SetTextI18n")
    fun setData(mActivity: Context,imgList: List<SpaceImgListBean>,title: String,posi: Int,allNum: Int) {
        firstPosition = posi
        logD("111firstPosition:$firstPosition", "MySpaceListView")
        // Clear then addAll keeps the same list instance, so an adapter that holds it sees the new
        // contents.
        mImgList.clear()
        mImgList.addAll(imgList)
        // convert fills one row; a group with an empty picList is skipped, so this code sets none
        // of that row's views.
        mImgAdapter = object : CommonAdapter<SpaceImgListBean>(R.layout.item_spaceimglist, mImgList) {
            override fun convert(holder: BaseViewHolder, bean: SpaceImgListBean, position: Int) {
                if (bean.picList.isNotEmpty()) {
                    // The count badge shows only for groups with more than one picture, and the
                    // edit icon and button show only when posi is not 0; for example, posi 0 hides
                    // both on every row. The first picture's url is loaded with a corner radius of
                    // 4.
                    holder.setText(R.id.titleTV, "${bean.picList.size}图")
                        .setVisible(R.id.titleTV, bean.picList.size > 1)
                        .setVisible(R.id.editIV, posi != 0)
                        .setVisible(R.id.editBtn, posi != 0)
                        .getView<ImageView>(R.id.imgIV)
                        .loadRoundCornerImage(mActivity, bean.picList.first().url, 4)
                    // An empty description shows a placeholder prompt and marks the TextView
                    // selected; a real description clears the flag, so a recycled row does not
                    // keep the placeholder state.
                    if (bean.picDescribe.isEmpty()){
                        holder.setText(R.id.bodyTV, "为图片添加描述")
                            .getView<TextView>(R.id.bodyTV)
                            .isSelected = true
                    }else{
                        holder.setText(R.id.bodyTV, bean.picDescribe)
                            .getView<TextView>(R.id.bodyTV)
                            .isSelected = false
                    }

                }
            }
        }
        binding.bodyRV.apply {
            mImgAdapter.let {
                // A vertical, non-reversed list; setHasFixedSize tells RecyclerView that item
                // changes do not alter its own size.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }

        // Only editBtn is registered, so the child click listener fires for that view alone and
        // not for editIV.
        mImgAdapter.addChildClickViewIds(R.id.editBtn)
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            logD("222firstPosition:$firstPosition", "MySpaceListView")
            logD(mImgList, "MySpaceListView")
            // The menu options depend on the row: a single group offers only edit and delete, the
            // first row cannot move up, and the last row cannot move down. For example, with 3
            // groups, position 2 gets edit, move up and delete.
            val list = when {
                //单独一个的时候只能编辑和删除
                mImgList.size == 1 -> listOf("编辑", "删除")
                //第一个的时候不能上移
                position == 0 -> listOf("编辑", "下移", "删除")
                //最后一个时不能下移
                position == mImgList.size - 1 -> listOf("编辑", "上移", "删除")
                // 其他全部显示
                else -> listOf("编辑", "上移", "下移", "删除")
            }
            // The callback's positions argument is not used; the action is chosen by the item
            // label and acts on the row position captured from the click.
            pop = BottomItemPopup(context, "", list, object :
                BottomItemPopupCallback {
                override fun onClick(positions: Int, item: String) {
                    when (item) {
                        "上移" -> {
                            // After the swap, index position holds the neighbour from above, so
                            // picDescribe and groupId below come from that item. For example,
                            // [A,B,C] at position 1 becomes [B,A,C], and the event carries B's
                            // fields.
                            mImgList.swap(position, position - 1)
                            // setList receives the same list instance; the whole list is then
                            // serialized and posted, so listeners get the full new order.
                            mImgAdapter.setList(mImgList)
                            LiveEventBus.get<ImgListBean>("spacfirsteimg").post(
                                ImgListBean(
                                    isAdd = false,
                                    imgJson = Gson().toJson(mImgList),
                                    firstPosition = firstPosition,
                                    secondPosition=0,
                                    picDescribe=mImgList[position].picDescribe,
                                    groupId=mImgList[position].groupId,
                                    delS = "",
                                )
                            )
                        }
                        "下移" -> {
                            // Mirrors move up by swapping with position+1: [A,B,C] at position 1
                            // becomes [A,C,B], and the event carries C's fields.
                            mImgList.swap(position, position+1)
                            mImgAdapter.setList(mImgList)
                            LiveEventBus.get<ImgListBean>("spacfirsteimg").post(
                                ImgListBean(
                                    isAdd = false,
                                    imgJson = Gson().toJson(mImgList),
                                    firstPosition = firstPosition,
                                    secondPosition=0,
                                    picDescribe=mImgList[position].picDescribe,
                                    groupId=mImgList[position].groupId,
                                    delS = "",
                                )
                            )
                        }
                        "删除" -> {
                            // Deletion runs only after the user confirms in a centered dialog;
                            // cancelling does nothing.
                            XPopup.Builder(mActivity).asCustom(
                                CenterGeneralPopup(
                                    mActivity,
                                    message = "请确认是否删除",
                                    listener = object : CenterGeneralPopupListener {
                                        override fun onConfirm() {
                                            // A group without a groupId is removed locally and the
                                            // new list is posted. A group with a groupId stays in
                                            // the list, and its index is sent as secondPosition on
                                            // "spacfirsteimgapi", so whoever handles that event
                                            // does the removal.
                                            if (mImgList[position].groupId.isNullOrEmpty()){
                                                mImgList.removeAt(position)
                                                mImgAdapter.setList(mImgList)
                                                LiveEventBus.get<ImgListBean>("spacfirsteimg").post(
                                                    ImgListBean(
                                                        isAdd = false,
                                                        imgJson = Gson().toJson(mImgList),
                                                        firstPosition = firstPosition,
                                                        secondPosition=0,
                                                        picDescribe="",
                                                        groupId="",
                                                        delS = "",
                                                    )
                                                )
                                            }else{
                                                //走接口删除
                                                LiveEventBus.get<ImgListBean>("spacfirsteimgapi").post(
                                                    ImgListBean(
                                                        isAdd = false,
                                                        imgJson = Gson().toJson(mImgList),
                                                        firstPosition = firstPosition,
                                                        secondPosition=position,
                                                        picDescribe="",
                                                        groupId="",
                                                        delS = "",
                                                    )
                                                )
                                            }

                                        }

                                        override fun onCancel() {

                                        }
                                    },
                                )
                            ).show()
                        }
                        "编辑" -> {
                            // Opens the editor for this group, passing its pictures as JSON along
                            // with allNum, firstPosition and the row index; the boolean argument
                            // is false here.
                            EditWorksActivity.start(mActivity,title, mImgList[position].picDescribe , Gson().toJson(mImgList[position].picList),allNum,firstPosition,position,false,mImgList[position].groupId)

                        }
                    }
                }
            }, R.color.gray_f4f5f6, textColor = R.color.gray_9b9)
            // Built with getContext(), the view's own context, while the other dialogs here use
            // mActivity.
            XPopup.Builder(getContext()).asCustom(pop).show()

        }

        // Tapping the row body opens the same editor as the edit menu entry.
        mImgAdapter.setOnItemClickListener { adapter, view, position ->
            EditWorksActivity.start(mActivity,title, mImgList[position].picDescribe , Gson().toJson(mImgList[position].picList),allNum,firstPosition,position,false,mImgList[position].groupId)


        }

        // A long press offers delete directly, behind the same confirm dialog as the menu's delete
        // entry.
        mImgAdapter.setOnItemLongClickListener { adapter, view, position ->
            XPopup.Builder(mActivity).asCustom(
                CenterGeneralPopup(
                    mActivity,
                    message = "请确认是否删除",
                    listener = object : CenterGeneralPopupListener {
                        override fun onConfirm() {
                            // Same split as the menu delete: local removal when there is no
                            // groupId, otherwise an "spacfirsteimgapi" event with the index as
                            // secondPosition.
                            if (mImgList[position].groupId.isNullOrEmpty()){
                                mImgList.removeAt(position)
                                mImgAdapter.setList(mImgList)
                                LiveEventBus.get<ImgListBean>("spacfirsteimg").post(
                                    ImgListBean(
                                        isAdd = false,
                                        imgJson = Gson().toJson(mImgList),
                                        firstPosition = firstPosition,
                                        secondPosition=0,
                                        picDescribe="",
                                        groupId="",
                                        delS = "",
                                    )
                                )
                            }else{
                                //走接口删除
                                LiveEventBus.get<ImgListBean>("spacfirsteimgapi").post(
                                    ImgListBean(
                                        isAdd = false,
                                        imgJson = Gson().toJson(mImgList),
                                        firstPosition = firstPosition,
                                        secondPosition=position,
                                        picDescribe="",
                                        groupId="",
                                        delS = "",
                                    )
                                )
                            }
                        }

                        override fun onCancel() {

                        }
                    },
                )
            ).show()


            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            true
        }


    }


}
