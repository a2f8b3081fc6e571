/*
 * Mutable item for a multi-type list adapter, where itemType tells the adapter which row layout to
 * use. The companion constants name integer card codes from 1 to 6, and several fields can only be
 * set inside the class.
 */
package uni.UNI6E20F6C.ui.main.home

import com.chad.library.adapter.base.entity.MultiItemEntity

class DynamicItemBean : MultiItemEntity {
    var cardType: String? = null
    var createTime: String? = null
    var lastUpdatedTime: String? = null
    var explain: String? = null//正文
    var weekDay: String? = null
    var sendPerson: String? = null//发送人名字
    var sendPersonPost: String? = null//发送人职位
    var fromCode: String? = null
    /**
     * taskid, sn, contractType, url, messageId and isJump have private setters, so outside code
     * can only read them.
     */
    var taskid: String? = null
        private set
    var sn: String? = null
        private set
    var contractType: String? = null
        private set
    var url: String? = null
        private set
    var messageId: String? = null
        private set
    var isJump = 0
        private set
    var identification: String? = null
    /**
     * Nullable and null by default, unlike imageList, which starts as an empty list.
     */
    var images: ArrayList<String>? = null
    var imageList = ArrayList<String>()
    var position: String? = null
    var title: String? = null
    var typeLabel: String? = null
    var estimatedStartDate: String = ""
    var showRedType:String? = null
    /**
     * Defaults to 1, the same value as ContractSigning.
     */
    override var itemType = 1

    companion object {
        const val ContractSigning = 1
        const val DesignStage = 2 //设计阶段---设计中
        const val ConstructionStage = 3 //施工阶段  ----施工中,
        const val PeriodExtension = 4 //设计顺延
        const val ConstructionBroadcast = 5 //施工播报
        const val DESIGNPAUSE = 6 //设计暂停
    }
}
