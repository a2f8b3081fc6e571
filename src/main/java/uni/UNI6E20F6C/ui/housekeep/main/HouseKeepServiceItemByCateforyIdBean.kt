/*
 * Holds one service item in a category, with both prices kept as strings.
 */
package uni.UNI6E20F6C.ui.housekeep.main

data class HouseKeepServiceItemByCateforyIdBean(
	val id :String,
	val lowestSellingAmount :String,
	val picUrl:String,
	val text :String,
	val type :String,
	val vipAmount:String,
)
