/*
 * Holds one second-level category: its id, display text and image URL, all as strings.
 */
package uni.UNI6E20F6C.ui.housekeep.main

data class HouseKeepSecondListBean(
	val id:String,
	val text :String,
	val categoryImgUrl:String,
)
