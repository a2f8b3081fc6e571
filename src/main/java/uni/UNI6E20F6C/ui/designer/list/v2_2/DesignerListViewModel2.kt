/*
 * Fetches the data for the designer pages and hands each result to observers through its own
 * SingleLiveEvent. Every fetch method passes an API call to requestNetVersion2, posts the returned
 * value to the matching private event on success, and shows the error message as a toast on
 * failure. Screens observe the read-only getters. The list fetch also tags each item before
 * posting it. The events are the only state, and the methods can be called in any order.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.FilterBean
import uni.UNI6E20F6C.bean.NewQuickEntryBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class DesignerListViewModel2 : NetViewModel() {

    /**
     * 设计师页 顶部快速导航入口
     */
    private val _getDesignerQuickEntry = SingleLiveEvent<List<NewQuickEntryBean>>()
    val getDesignerQuickEntry: SingleLiveEvent<List<NewQuickEntryBean>>
        get() = _getDesignerQuickEntry
    fun getDesignerQuickEntryData() {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.getDesignerQuickEntryData() },
            { _getDesignerQuickEntry.postValue(it) },
            { it.errorMsg.toast() }
        )
    }

    /**
     * 设计师列表筛选数据
     */
    private val _getFilterData = SingleLiveEvent<FilterBean>()
    /**
     * The property and the method share a name, which Kotlin allows: callers use getFilterData to
     * observe and getFilterData() to fetch.
     */
    val getFilterData: SingleLiveEvent<FilterBean>
        get() = _getFilterData
    fun getFilterData() {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.getFilterData() },
            { _getFilterData.postValue(it) },
            { it.errorMsg.toast() }
        )
    }

    /**
     * 设计师分页列表数据
     */
    private val _getDesignerListData = SingleLiveEvent<PageListBean<DesignerListBean>>()
    val getDesignerListData: SingleLiveEvent<PageListBean<DesignerListBean>>
        get() = _getDesignerListData

    /**
     * @param excellentStyleId 风格id
     * @param personalityTagId 标签id
     * @param sortType 排序类型
     */
    fun getDesignerListData(page: Int, excellentStyleId: String = "", personalityTagId: String = "", sortType: Int = 1, size: Int = 10) {
        // Every key is always sent, so the default empty ids and sortType 1 reach the server; for
        // example getDesignerListData(2) sends page 2 and size 10.
        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["size"] = size
        map["excellentStyleId"] = excellentStyleId
        map["personalityTagId"] = personalityTagId
        map["sortType"] = sortType
        requestNetVersion2(
            true,
            { ModelClientVersion2.apiServer.getDesignerList2(map.createJsonBody()) },
            { list ->
                // item type 1 when the designer has cases, 0 otherwise
                list.children.forEach {
                    // Tagging happens before the list is posted, so observers see only typed
                    // items; a designer whose cases is null or empty gets 0.
                    it.itemType = if (it.cases.isNullOrEmpty()) 0 else 1
                }
                _getDesignerListData.postValue(list)
            },
            { it.errorMsg.toast() }
        )
    }

    /**
     * 问卷状态
     */
    private val _getQuestionnaireStatus = SingleLiveEvent<Boolean>()
    val getQuestionnaireStatus: SingleLiveEvent<Boolean>
        get() = _getQuestionnaireStatus
    /**
     * The server's Boolean is posted unchanged, and a failed call posts nothing.
     */
    fun getQuestionnaireStatus() {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.getQuestionnaireStatus() },
            { _getQuestionnaireStatus.postValue(it) },
            { it.errorMsg.toast() }
        )
    }
}
