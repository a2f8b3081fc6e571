/*
 * Wraps a single integer account type, whose values are not defined here.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class FamilyAccountTypeBean(val accountType: Int)
