/*
 * Save and no-save callbacks, each with an empty default body.
 */
package uni.UNI6E20F6C.myInterface

//未发布弹窗的点击事件

interface UnpublishPopInterface {

    fun onSave() {}

    fun onNoSave() {}
}
