package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed

/** * @des 已确认验收单
 * */
data class AcceptanceConfirmedBean(
    /* 验收图片 */
    val checkPics : List<String>,
    /*验收结果*/
    val checkResult :String,
    /*验收时间*/
    val checkTime :String,
    /*已完成时长 天对应的小时*/
    val completedDuration :Int,
    /*节点标准名称*/
    val nodeStandardName :String,
    /*节点父类名*/
    val nodeName :String,
    /*验收件*/
    val todoItemDispatchDes :String,
    /*验收地址*/
    val todoItemDispatchRemark :String,
    /*现场备注*/
    val siteRecords :String,
    /*验收不通过数*/
    val notPassedCount : Int,
    /*验收通过数*/
    val passedCount : Int,
    /*客户确认*/
    val conifrmState : Int,
    /*客户确认时间*/
    val confirmTime :String,
    /*验收不通过原因*/
    val refusedReason :String,
    /*客户服务确认需知*/
    val cusServiceCheckNotice :String,
    /*地块地址*/
    val projectAddress :String,
    /*客户信息*/
    val reporter :String,
    /*是否是待签字*/
    val isConfirmed :Boolean,
    /*材料信息*/
    val isShowMaterial :Boolean,
    val materialNum :String,
    /*表单信息*/
    val isShowForms :Boolean,
    val toRectifiedPmChecks :List<ToRectifiedPmCheck>,
    /*待客户确认*/
    val projectStartTime :ProjectStartTimeData,
    val topCheckContent :String,
    val middleCheckContent :String,

    /*
    * 伪装待客户确认
    * */
    val checkSitePicTitle :String,
    val siteCheckDataTitle :String,
    val bottomCheckContent :String,
    val cusComfirmTitle :String,
    val cusComfirmContent :String

)
