package uni.UNI6E20F6C.ui.rank

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is the value the multi-item adapter reads to choose a row layout. It is a var, so it
 * can change after construction. Every other field is nullable, so readers must handle missing
 * data.
 */
data class DesignerRankListBean(
    var designerCases: List<DesignerCase>?, // 设计师作品集
    val user: User?, // 用户信息
    val reason: String?, // 获奖理由
    override var itemType: Int
) : MultiItemEntity {

    data class User(
        val city: String?, // 市区
        val identification: String?, // 认证
        val isFollow: Int?, // 是否关注
        val job: String?, // 岗位
        val userId: String?, // 用户id
        val userImgUrl: String?, // 用户头像
        val userName: String?, // 用户名
        val userSign: String?, // 用户签名
        val yearsService: String? // 从业年限
    )

    data class DesignerCase(
        val coverPicture: String?, // 封面照
        val area: String?, // 面积
        val style: String?, // 风格
        val highlight: String?, // 亮点
        val family: String?, // 户型
        var files: List<File>?, // 多媒体文件
        val id: String?, // 作品id
        val title: String? // 作品名称
    )  {
        data class File(
            val fileType: Int?, // 类型
            val height: Int?, // 高度
            val smallUrl: String?, // 小图
            val url: String?, // 原图
            val width: Int? // 宽度
        )

    }

}
