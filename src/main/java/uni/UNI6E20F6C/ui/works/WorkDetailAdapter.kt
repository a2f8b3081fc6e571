/*
 * Shows a work's files as rows of 1, 2, 3 or 6 thumbnails and opens a full-screen image pager when
 * one is tapped. convert fills one row from its own worksFileList, and each thumbnail's click
 * calls showBigImage with its slot index. showBigImage does not page through the row. It builds
 * the pager from allWorksFiles and starts at the tapped file's orderSort. setAllWorksFiles must
 * therefore be given a non-empty list before any thumbnail is tapped.
 */
package uni.UNI6E20F6C.ui.works

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.pop.PopWorkBigImage
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

class WorkDetailAdapter : BaseMultiItemQuickAdapter<WorksFileMutBean, BaseViewHolder>() {
    private var worksFilesGroupBy: List<WorksFile> = ArrayList()
    /**
     * The flat list the preview pages through. showBigImage reads element 0 and starts at a file's
     * orderSort, so each file's orderSort must equal its index here.
     */
    private var allWorksFiles: List<File> = ArrayList()

    /**
     * Each type number is the number of thumbnail slots its layout holds, and convert branches on
     * the same four values.
     */
    init {
        addItemType(1, R.layout.item_work_all_1)
        addItemType(2, R.layout.item_work_all_2)
        addItemType(3, R.layout.item_work_all_3)
        addItemType(6, R.layout.item_work_all_6)
    }

    fun setWorksFilesGroupBy(list: List<WorksFile>) {
        this.worksFilesGroupBy = list
    }

    /**
     * Stores the reference without copying it. The list is read only when a thumbnail is tapped,
     * so setting it after rows are bound still takes effect.
     */
    fun setAllWorksFiles(list: List<File>) {
        this.allWorksFiles = list
    }

    /**
     * Each branch reads worksFileList[0] through [n-1] for a layout with n slots, so a row of type
     * n needs at least n files or the indexing throws. Each click passes its slot index, which
     * showBigImage turns into that file's orderSort.
     */
    override fun convert(holder: BaseViewHolder, item: WorksFileMutBean) {
        holder.setText(R.id.spaceTV, item.space)
        when (holder.itemViewType) {
            1 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList, it)
                }
            }

            2 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context,
                    item.worksFileList[1].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList, it)
                }
            }

            3 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context,
                    item.worksFileList[1].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img2).loadImage(
                    context,
                    item.worksFileList[2].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                // Shows how many files go beyond the three slots: 5 files gives "+2". With exactly
                // three the label is set to empty, which also clears text left on a recycled
                // holder.
                holder.setText(
                    R.id.extraNumTV,
                    if (item.worksFileList.size > 3) "+${item.worksFileList.size - 3}" else ""
                )
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img2).clickWithTrigger {
                    showBigImage(context, 2, item.worksFileList, it)
                }
            }

            6 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context,
                    item.worksFileList[0].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context,
                    item.worksFileList[1].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img2).loadImage(
                    context,
                    item.worksFileList[2].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img3).loadImage(
                    context,
                    item.worksFileList[3].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img4).loadImage(
                    context,
                    item.worksFileList[4].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img5).loadImage(
                    context,
                    item.worksFileList[5].url,
                    errorImg = com.pellefen.core.R.mipmap.error_486x714
                )
                // Works like the type 3 label with six slots: 9 files gives "+3", and 6 gives an
                // empty label.
                holder.setText(
                    R.id.extraNumTV,
                    if (item.worksFileList.size > 6) "+${item.worksFileList.size - 6}" else ""
                )

                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img2).clickWithTrigger {
                    showBigImage(context, 2, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img3).clickWithTrigger {
                    showBigImage(context, 3, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img4).clickWithTrigger {
                    showBigImage(context, 4, item.worksFileList, it)
                }
                holder.getView<ImageView>(R.id.img5).clickWithTrigger {
                    showBigImage(context, 5, item.worksFileList, it)
                }
            }
        }
    }


    /**
     * position indexes the tapped row's list, but the pager shows allWorksFiles. The tapped file's
     * orderSort is what links the two lists.
     */
    private fun showBigImage(
        context: Context,
        position: Int,
        list: List<File>,
        srcImageView: ImageView? = null,
    ) {
        val imageList = ArrayList<String>()
        val spacesName = ArrayList<String>()
        // Space names are shown only when the files belong to a space
        val isRoot = allWorksFiles[0].spaceId.isNullOrEmpty()
        // This value becomes the pager's start page. For example, orderSort 4 opens on
        // allWorksFiles[4], whichever row was tapped.
        val orderSort = list[position].orderSort
        // imageList and spacesName are filled in the same order, so page i's URL and its label
        // refer to the same file. Root files get empty labels.
        allWorksFiles.forEach { it ->
            imageList.add(it.url)
            if (isRoot) {
                spacesName.add("")
            } else {
                spacesName.add(it.spaceName)
            }
        }
        // The last lambda receives the current page index, which shadows the method's position,
        // and offers to save that page's image. It casts context to Activity, so the adapter must
        // be attached with an Activity context.
        PopWorkBigImage(context, orderSort, imageList, spacesName, { _, _ ->
        }, { popupView, position ->
            XPopupUtil.showSaveImagePopup(context as Activity, imageList[position])
        }).apply {
            // Hands the tapped thumbnail, which may be null, and the start page to the popup
            // together.
            setSrcView(srcImageView, orderSort)
            // Images that fail to load in the pager show the same error image as the thumbnails.
            this.setXPopupImageLoader(SmartGlideImageLoader(com.pellefen.core.R.mipmap.error_486x714))
            // Must be the same imageList the lambdas index into, so a page index maps to the right
            // URL when saving.
            this.setImageUrls(imageList)
            this.setBgColor(ContextCompat.getColor(context, R.color.black))
            this.isShowIndicator(false)
            this.isShowPlaceholder(false)
            this.isShowSaveButton(false)
            // The popup is destroyed on dismiss, so every tap builds a fresh one. The back key
            // closes it but touching outside does not, and its width is capped at 360 dp converted
            // to pixels.
            XPopup.Builder(
                context
            ).isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show()
        }
    }

}
