/*
 * Renders each space as a titled card. A space with no groups shows only the add icon. Otherwise
 * the nested MySpaceListView receives the groups, the space name, the position and the owning
 * activity's running image count, read fresh on each bind.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean
import uni.UNI6E20F6C.widget.myview.MySpaceListView

/**
 * 空间列表
 */
class SpaceListAdapter(activity: UpWorksActivity, list: ArrayList<SpaceListBean>): CommonAdapter<SpaceListBean>(R.layout.item_spacelist, list) {

    private val activity = activity

    override fun convert(holder: BaseViewHolder, bean: SpaceListBean, position: Int) {
        holder.setText(R.id.titleTV,bean.spaceName)
        // setGone with true hides a view, so this branch shows addIV and hides the list, the
        // add-more button and line4.
        if (bean.groupList.isEmpty()){ //无数据显示一个添加图组按钮
            holder.setGone(R.id.addIV,false).setGone(R.id.bodyLV,true).setGone(R.id.addMoreBtn,true).setGone(R.id.line4,true)
        }else{
            holder.setGone(R.id.addIV,true).setGone(R.id.bodyLV,false).setGone(R.id.addMoreBtn,false).setGone(R.id.line4,false)
            // The add-more button stays hidden for the first space and once allImgNum reaches
            // ALLCANSELECT.
            if (position == 0 || activity.allImgNum >= UpWorksActivity.Constants.ALLCANSELECT) holder.setGone(R.id.addMoreBtn,true)
            holder.getView<MySpaceListView>(R.id.bodyLV).setData(activity.mActivity,bean.groupList,bean.spaceName,position,activity.allImgNum)
        }
    }
}
