/*
 * Menu entry holding sub-menus, with a mutable count and selection flag.
 */
package uni.UNI6E20F6C.ui.housekeep.order

data class HKMenuBean(
	val list: ArrayList<SecMenuBean>,
	val menutype: String,
	val name: String,
	var nameNum:Int ,
	var selected:Boolean,
)
