/*
 * On every scroll of the picture list, rewrites the activity's pictureNum label by comparing the
 * screen y of each space-name TextView with the top bar's height.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PictureScrollListener(
    private val spaceNameList: List<TextView>,
    private val activity: NewWorkDetailActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (spaceNameList.isNotEmpty()) {
            //获取起始可视控件y轴位置
            val loc1 = IntArray(2)
            spaceNameList[0].getLocationOnScreen(loc1)
            // If the first label's y is greater than the bar height, the total image count from
            // backPicAdapter is shown. A y of exactly 0 is skipped.
            if (loc1[1] != 0
                && (loc1[1] - activity.mViewBinding.topBar.height) > 0
            ) {
                //初始赋值
                activity.mViewBinding.pictureNum.text =
                    "${activity.backPicAdapter.countTotalImages()}张"
            }
            // Every label above the bar height overwrites the text, in list order, so the last
            // qualifying label wins. With a bar height of 120 and labels at y 40 and 90, the one
            // at 90 is shown.
            for (item in spaceNameList) {
                val loc = IntArray(2)
                item.getLocationOnScreen(loc)
                if (loc[1] != 0
                    && (loc[1] - activity.mViewBinding.topBar.height) < 0
                ) {
                    activity.mViewBinding.pictureNum.text = item.text
                }
            }
        }
    }
}
