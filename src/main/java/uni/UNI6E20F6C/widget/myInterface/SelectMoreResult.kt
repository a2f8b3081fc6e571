package uni.UNI6E20F6C.widget.myInterface

import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean

/**
 * Result of the multi-filter popup: the chosen value of each filter group.
 */
fun interface SelectMoreResult {

    fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>)
}
