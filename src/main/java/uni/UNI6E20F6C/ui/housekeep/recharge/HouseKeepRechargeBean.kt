/*
 * Recharge list payload: a tips message plus the selectable options.
 */
package uni.UNI6E20F6C.ui.housekeep.recharge

data class HouseKeepRechargeBean (val msg:String,val list : List<HouseKeepRechargeListBean>)
