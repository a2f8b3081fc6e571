/*
 * Groups banner entries with compilations, rankings and cover strings; only the banner list cannot
 * be null.
 */
package uni.UNI6E20F6C.ui.newhome.main

import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.bean.HomeModule3Bean

data class HouseKeepMain3DataBean(
    val bannerList: List<HouseKeepMain3Bean>,
    val compilation: List<HomeModule3Bean.Compilation>?,
    val rankList: List<DesignerRankBean>?,
    val designerListCover: List<String>?,
)
