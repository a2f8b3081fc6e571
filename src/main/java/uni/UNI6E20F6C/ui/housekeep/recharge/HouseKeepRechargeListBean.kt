/*
 * One recharge option's amount strings plus a mutable selection flag.
 */
package uni.UNI6E20F6C.ui.housekeep.recharge

data class HouseKeepRechargeListBean (val amount:String,val actualAmount:String,val lessAmount:String,var selected:Boolean)
