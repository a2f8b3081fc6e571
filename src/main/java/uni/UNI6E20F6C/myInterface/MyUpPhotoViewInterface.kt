/*
 * Generic callback set for photo and video upload views. Every method has an empty default body,
 * so implementers override only what they use. T appears only in getView.
 */
package uni.UNI6E20F6C.myInterface

import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkFilesBean

interface MyUpPhotoViewInterface<T> {

    //根据类型 创建不同的view
    fun getView(v: T) {}

    //显示全屏图片
    fun showBigImage(path: MutableList<EditImgBean>, position: Int) {}

    //删除
    fun deleteImg(position: Int) {}

    //删除所有
    fun deleteAll() {}

    //显示加载框
    fun showLoading() {}

    //隐藏加载框
    fun dismissLoading() {}

    //添加视频类
    fun selectVideo(isVideo: Boolean, videoPath: String) {}

    //选中的数据
    fun setList(path: MutableList<WorkFilesBean>, isVideo: Boolean) {}

    //上传到oss返回
    fun setOss(path1: String, path2: String, position: Int) {}
}
