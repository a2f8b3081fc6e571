/*
 * Callback that reports which UserSex the user has checked.
 */
package uni.UNI6E20F6C.widget.pop

interface OnSexCheckedListener {

    fun checkedSex(sex: UserSex)
}
