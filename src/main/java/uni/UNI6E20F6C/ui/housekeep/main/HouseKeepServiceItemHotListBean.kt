/*
 * Holds one hot service item; sort and both amounts are kept as strings, not numbers.
 */
package uni.UNI6E20F6C.ui.housekeep.main

data class HouseKeepServiceItemHotListBean(
	val id        :String,
	val sort      :String,
	val content   :String,
	val amount    :String,
	val vipAmount :String,
	val picUrl    :String,
	val description :String,
	val name      :String,
)
