/*
 * Builds style objects for the PictureSelector image picker: the main selection grid and preview,
 * the title bar, and the bottom navigation bar with selected numbers. Each function makes a new
 * style object, sets its fields and returns it. The functions share no state and can be called in
 * any order. The Context is used only to resolve colours; initTitleBarStyle takes one but does not
 * read it.
 */
package uni.UNI6E20F6C.ui.upload

import android.content.Context

import androidx.core.content.ContextCompat

import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.pellefen.core.utils.dip2px

import uni.UNI6E20F6C.R

/**
 *界面配置
 */

fun initSelectMainStyle(con: Context): SelectMainStyle {
    val selectMainStyle = SelectMainStyle()
    // Number-style selection is turned on for the grid but turned off in preview, where a gallery
    // strip of selected items is shown instead.
    selectMainStyle.isSelectNumberStyle = true

    selectMainStyle.isPreviewSelectNumberStyle = false
    selectMainStyle.isPreviewDisplaySelectGallery = true
    selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
    selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
    selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
    selectMainStyle.selectNormalTextColor = ContextCompat.getColor(con, R.color.white_53575e)
    // The normal-state button reads ps_send, while the selected state below uses ps_send_num, so
    // the label changes once something is picked.
    selectMainStyle.setSelectNormalText(R.string.ps_send)
    selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
    // Item size and margin go through dip2px, while text sizes such as 14 are set as plain
    // numbers.
    selectMainStyle.adapterPreviewGalleryItemSize = dip2px(52)
    selectMainStyle.setPreviewSelectText(R.string.ps_send)
    selectMainStyle.previewSelectTextSize = 14
    selectMainStyle.previewSelectTextColor = ContextCompat.getColor(con, R.color.white)
    selectMainStyle.previewSelectMarginRight = dip2px(6)
    selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
    selectMainStyle.setSelectText(R.string.ps_send_num)
    selectMainStyle.selectTextColor = ContextCompat.getColor(con, R.color.white)
    selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(con, R.color.black)
    // These flags place the complete button at the top of the grid and the preview select control
    // at the bottom.
    selectMainStyle.isCompleteSelectRelativeTop = true
    selectMainStyle.isPreviewSelectRelativeBottom = true
    selectMainStyle.isAdapterItemIncludeEdge = false

    return selectMainStyle
}

/**
 * 头部样式
 */
fun initTitleBarStyle(con: Context): TitleBarStyle {
    val titleBarStyle = TitleBarStyle()
    // With the cancel button hidden, the preview back icon set below is the way out of the preview
    // screen.
    titleBarStyle.isHideCancelButton = true
    titleBarStyle.isAlbumTitleRelativeLeft = true
    titleBarStyle.titleDrawableRightResource = R.mipmap.ps_ic_grey_arrow
    titleBarStyle.previewTitleLeftBackResource = R.mipmap.ps_ic_normal_back
    return titleBarStyle
}

/**
 * 已选数字底部导航样式
 */
fun initNumberBottomNavBarStyle(con: Context): BottomNavBarStyle {
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomPreviewNarBarBackgroundColor =
        ContextCompat.getColor(con, R.color.black_e6393a3e)
    bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
    bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(con, R.color.black_9b9b9b)
    bottomNavBarStyle.bottomPreviewNormalTextSize = 16
    // Count tips on the complete button are off, since the selected number is shown through the
    // select text instead.
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview)
    bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(con, R.color.white)
    return bottomNavBarStyle
}
