package uni.UNI6E20F6C.ui.works

/**
 * 作品详情
 */
data class WorkDetailBean(
    // 签名
    val userSign: String,
    val account: String,
    // 账号id
    val accountId: String,
    // 发布人头像
    val accountImgUrl: String,
    // 职位
    val job: String,
    val accountLabels: List<AccountLabel>,
    // 发布人名字
    val accountName: String,
    // 审核
    val approvalStatus: String,
    // 面积 ?
    val area: String,
    // 色彩 ?
    val colorLabel: String,
    // 风格
    val styleLabel: String,
    // 户型id
    val houseLayout: String,
    // 户型
    val houseLayoutName: String,
    val articleSource: String,
    // 城市
    val city: String,
    val companyCode: String,
    // 公司
    val companyName: String,
    // 封面链接
    val coverPicture: String,
    // 创建人
    val createBy: String,
    val createTime: String,
    val cuscode: String,
    val customerName: String,
    // 户型
    val houseType: String,
    // 作品id
    val id: String,
    val identification: String,
    val isFavorite: String,
    val isFollow: String,
    // 表示是否有感兴趣按钮
    val isInterestButton: String,
    // 赞
    val isPraise: String,
    val labels: List<Label>,
    val otherWorks: List<OtherWork>,
    // 项目地址
    val projectAddress: String,
    // 项目id
    val projectEngineeringId: String,
    // 省份
    val province: String,
    // 楼盘
    val realEstate: String,
    val regions: String,
    val similarWorks: List<SimilarWork> = arrayListOf(),
    val title: String,
    // 描述
    val worksDescribe: String,
    val worksFiles: List<WorksFile> = arrayListOf(),
    // 按图片.video分隔开
    val worksFilesGroupBy: List<WorksFile> = arrayListOf(),
)
