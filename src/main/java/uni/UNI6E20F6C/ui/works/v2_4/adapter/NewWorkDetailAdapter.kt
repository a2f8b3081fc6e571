/*
 * Binds each WorksFileNewMutBean row to a layout picked by its item type, which can be 1, 2, 3 or
 * 6. Each layout has that many image slots, and the row's first files are loaded into them.
 * Tapping any image calls showBigImage. That call flattens every file of every row into parallel
 * title, url and file lists. It then opens a full-screen PopWorkBigImage at the tapped file's
 * position in that flat list, so the viewer can page across all rows. spaceNameList gathers the
 * bound space title views for outside callers.
 */
package uni.UNI6E20F6C.ui.works.v2_4.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setInvisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.WorksFileNewMutBean
import uni.UNI6E20F6C.widget.pop.PopWorkBigImage
import uni.UNI6E20F6C.widget.xpop.XPopupUtil
import com.pellefen.core.R as CoreR

class NewWorkDetailAdapter :
    BaseMultiItemQuickAdapter<WorksFileNewMutBean, BaseViewHolder>() {


    //空间名称控件
    val spaceNameList: MutableList<TextView> = arrayListOf()

    /**
     * The type number equals the number of image slots the matching layout holds and that convert
     * fills for it.
     */
    init {
        addItemType(1, R.layout.item_work_all_1)
        addItemType(2, R.layout.item_work_all_2)
        addItemType(3, R.layout.item_work_all_3)
        addItemType(6, R.layout.item_work_all_6)
    }


    /**
     * Counts every file in every row, including files past the visible slots. For example, rows
     * holding 1, 2 and 7 files give 10, and empty data gives 0.
     */
    fun countTotalImages(): Int {
        var totalImages = 0
        for (item in data) {
            totalImages += item.worksFileList.size
        }
        return totalImages
    }

    /**
     * These three lists and allDataList are parallel: index i in each refers to the same file.
     * Only initAllSpaceNameAndUrl fills them.
     */
    private val allSpaceTitleList = arrayListOf<String>()
    private val allUrlList = arrayListOf<String>()

    //全部数据集合
    private val allDataList = arrayListOf<SpaceBean.Group.File>()
    /**
     * Flattens data row by row, then file by file. Rows A with 2 files and B with 3 give five
     * entries with titles A, A, B, B, B. Clearing first stops repeated taps from appending
     * duplicates.
     */
    private fun initAllSpaceNameAndUrl() {
        allSpaceTitleList.clear()
        allUrlList.clear()
        allDataList.clear()
        data.forEachIndexed { _, itemBean -> //先外层循环
            itemBean.worksFileList.forEachIndexed { _, itemChildBean ->
                allSpaceTitleList.add(itemBean.space)
                // A null url is stored as an empty string, so the url list keeps the same length
                // and indexes as the title and file lists.
                allUrlList.add(itemChildBean.url ?: "")
                allDataList.add(itemChildBean)
            }
        }
    }

    /**
     * Every branch reads worksFileList by fixed index up to the slot count minus one. A row must
     * therefore hold at least 1, 2, 3 or 6 files for types 1, 2, 3 or 6, or the lookup throws.
     */
    override fun convert(holder: BaseViewHolder, item: WorksFileNewMutBean) {
        val spaceNameTV = holder.getView<TextView>(R.id.spaceTV)
        // Visibility follows isShowTitle, but the text is still assigned, so a recycled view never
        // keeps another row's title.
        spaceNameTV.setInvisible(!item.isShowTitle)
        spaceNameTV.text = item.space
        // Recycled holders hand the same TextView to many rows, so the contains check records each
        // view only once. Rows with an empty space name are never recorded.
        if (!spaceNameList.contains(spaceNameTV) && item.space.isNotEmpty()) {
            spaceNameList.add(spaceNameTV)
        }
        when (holder.itemViewType) {
            1 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    // Passes the row's own file list and the tapped slot. showBigImage turns this
                    // local slot into the position across all rows.
                    showBigImage(context, 0, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
            }

            2 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context,
                    item.worksFileList[1].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
            }

            3 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context,
                    item.worksFileList[1].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img2).loadImage(
                    context,
                    item.worksFileList[2].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                // Five files in this row show "+2". Exactly three set empty text, which clears any
                // count left on a recycled view.
                holder.setText(
                    R.id.extraNumTV, if (item.worksFileList.size > 3)
                        "+${item.worksFileList.size - 3}" else ""
                )
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img2).clickWithTrigger {
                    showBigImage(context, 2, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }

            }

            6 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context,
                    item.worksFileList[1].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img2).loadImage(
                    context,
                    item.worksFileList[2].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img3).loadImage(
                    context,
                    item.worksFileList[3].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img4).loadImage(
                    context,
                    item.worksFileList[4].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img5).loadImage(
                    context,
                    item.worksFileList[5].url,
                    placeholder = CoreR.mipmap.error_486x714
                )
                // Nine files show "+3". Exactly six clear the counter text.
                holder.setText(
                    R.id.extraNumTV, if (item.worksFileList.size > 6)
                        "+${item.worksFileList.size - 6}" else ""
                )

                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img2).clickWithTrigger {
                    showBigImage(context, 2, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img3).clickWithTrigger {
                    showBigImage(context, 3, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img4).clickWithTrigger {
                    showBigImage(context, 4, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
                holder.getView<ImageView>(R.id.img5).clickWithTrigger {
                    showBigImage(context, 5, item.worksFileList as MutableList<SpaceBean.Group.File>, it)
                }
            }
        }
    }

    /**
     * Builds and shows the image viewer for one tapped thumbnail, opened on the tapped file within
     * the flattened list of all files.
     */
    private fun showBigImage(
        context: Context,
        position: Int,
        list: MutableList<SpaceBean.Group.File>,
        srcImageView: ImageView? = null
    ) {
        // Rebuilt on every tap, so the viewer reflects the adapter's current data rather than what
        // was present at bind time.
        initAllSpaceNameAndUrl()
        // These copies give the popup its own lists, so the next tap can clear the shared fields
        // without changing what an open viewer shows.
        val allImageUrl = arrayListOf<String>()
        val allSpaceTitle = arrayListOf<String>()
        allSpaceTitle.addAll(allSpaceTitleList)
        allImageUrl.addAll(allUrlList)
        val indexOfData = list[position]
        // Finds the first element of the flat list that is equal to the tapped file. If row A has
        // 2 files, tapping slot 1 of row B gives 3.
        val realIndex = allDataList.indexOf(indexOfData)//实际所在的位置
        var popWorkBigImage: PopWorkBigImage? = null
        // The viewer is only created when the tapped file has a url. Otherwise it stays null, the
        // safe calls below do nothing, and the null check returns before showing anything.
        if (allDataList[realIndex].url != null) {
            popWorkBigImage = PopWorkBigImage(
                context,
                realIndex,
                allImageUrl,
                allSpaceTitle,
                { _, _ -> },
                { _, pos ->
                    //长按监听
                    XPopupUtil.showSaveImagePopup(context as Activity, allImageUrl[pos])
                }
            )
        }
        // The index given here must match the tapped image's index in allImageUrl, the same value
        // the viewer opens on.
        popWorkBigImage?.setSrcView(
            srcImageView,
            realIndex
        ) //绑定动画view
        popWorkBigImage?.setXPopupImageLoader(SmartGlideImageLoader(CoreR.mipmap.error_486x714))
        popWorkBigImage?.setImageUrls(allImageUrl)
        popWorkBigImage?.setBgColor(ContextCompat.getColor(context,R.color.black))
        popWorkBigImage?.isShowIndicator(false)
        popWorkBigImage?.isShowPlaceholder(false)
        popWorkBigImage?.isShowSaveButton(false)
        if (popWorkBigImage == null) return

        // The popup is destroyed on dismiss, so each tap builds a fresh viewer. The back key
        // closes it, but touches outside do not, and its width is capped at 360 dp.
        XPopup.Builder(context)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(popWorkBigImage)
            .show()
    }
}
