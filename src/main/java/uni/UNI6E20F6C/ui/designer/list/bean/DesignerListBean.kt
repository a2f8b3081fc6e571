/*
 * Holds one designer's profile for a multi-type list: itemType overrides MultiItemEntity, which
 * BaseRecyclerViewAdapterHelper's multi-item adapters read to choose a layout, and every other
 * field except userId is nullable.
 */
package uni.UNI6E20F6C.ui.designer.list.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一些数据返回bean
 */
data class DesignerListBean(
  val cases: List<Case>?,
  val excellentStyle: List<String>?, // 擅长风格
  val fansCount: Int?, // 粉丝数量
  val identification: String?, // 相关证书
  val job: String?, // 工作内容
  val personalityTag: List<String>?, // 标签
  val sex: Int?,
  val userId: String,
  val userImgUrl: String?,
  val userName: String?,
  val userSign: String?, // 用户签名
  val workCount: Int?, // 作品数量
  val yearsService: Int?, // 从业年限
  override var itemType: Int,
) : MultiItemEntity{
  /**
   * Any of a case's cover, id and title may be null.
   */
  data class Case(
    val coverPicture: String?,
    val id: String?,
    val title: String?,
  )
}
