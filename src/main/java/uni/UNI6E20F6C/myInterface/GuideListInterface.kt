/*
 * Selection callback passing a code, a position and the OptionBean list.
 */
package uni.UNI6E20F6C.myInterface

import uni.UNI6E20F6C.ui.guide.OptionBean

/**
 * 导览列表
 */
interface GuideListInterface {

    fun onSelect(code: String, po: Int, list: MutableList<OptionBean>)
}
