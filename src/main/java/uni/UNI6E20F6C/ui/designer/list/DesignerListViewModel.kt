/*
 * Fetches the option lists used to filter designers (cities, jobs, work experience), runs a paged
 * designer search and sets follow status on an account. Each method starts a requestNetVersion2
 * call against ModelClientVersion2.apiServer. It posts the result into its own SingleLiveEvent,
 * which a view observes through the matching getter. No state is shared between the methods, so
 * they can be called in any order.
 */
package uni.UNI6E20F6C.ui.designer.list

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerCityBean
import uni.UNI6E20F6C.ui.search.SearchDesignerBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

/**
 * 设计师列表
 */
class DesignerListViewModel : NetViewModel() {

    /**
     * The three option lists are loaded the same way: no loading indicator, the list is posted on
     * success, and the failure message is shown as a toast.
     */
    private val _designerCityList = SingleLiveEvent<List<DesignerCityBean>>()
    val designerCityList get() = _designerCityList
    fun getDesignerCityList_2() {
        requestNetVersion2(showLoading = false, success = { designerCityList.postValue(it) }, failure = { it.message.toast() }, request = { ModelClientVersion2.apiServer.getDesignerCityList() })
    }

    private val _designerJobList = SingleLiveEvent<List<String>>()
    val designerJobList get() = _designerJobList
    fun getDesignerJobList_2() {
        requestNetVersion2(showLoading = false, success = { designerJobList.postValue(it) }, failure = { it.message.toast() }, request = { ModelClientVersion2.apiServer.getDesignerJobList() })
    }

    private val _designerWorkExpList = SingleLiveEvent<List<String>>()
    val designerWorkExpList get() = _designerWorkExpList
    fun getDesignerWorkExpList_2() {
        requestNetVersion2(showLoading = false, success = { designerWorkExpList.postValue(it) }, failure = { it.message.toast() }, request = { ModelClientVersion2.apiServer.getDesignerExperienceList() })
    }

    private val _searchDesigner = SingleLiveEvent<PageListBean<SearchDesignerBean.Data.Children>>()
    val searchDesigner get() = _searchDesigner
    /**
     * Filters left at their defaults are sent as empty strings and sortType 1, together with the
     * page and size.
     */
    fun searchDesigner(page: Int, size: Int, keyWord: String, city: String = "", job: String = "", yearsService: String = "", sortType: Int = 1) {
        var keyWordEncodeStr = keyWord
        //try catch防止奔溃
        try {
            // If encoding throws, the keyword is sent unencoded.
            keyWordEncodeStr = URLEncoder.encode(keyWord, "UTF-8") //使用URLEncoder.encode对特殊和不可见字符进行编码
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val map = hashMapOf(
            "page" to page, "size" to size,
            "keyWord" to keyWordEncodeStr,
            "city" to city, "job" to job, "yearsService" to yearsService, "sortType" to sortType,
        )
        // The loading indicator shows only for the first page, so page 1 shows it and page 2 does
        // not; this call passes no failure handler.
        requestNetVersion2(showLoading = page == 1, success = { _searchDesigner.postValue(it) }, request = { ModelClientVersion2.apiServer.searchDesigner(map) })
    }

    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus get() = _followStatus
    fun setFollowStatus(accountId: String, careType: Int) {
        // The stored userId defaults to an empty string, so an empty accountId also hits this
        // early return and makes no request.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf(
            "accountId" to accountId,
            "careType" to careType,
        )
        // Only a true response posts anything, and it always posts true. Observers therefore learn
        // that the call succeeded, while careType 0 versus any other value picks only the toast
        // text.
        requestNetVersion2(showLoading = false, success = { if (it) { if (careType == 0) "取消关注".toast() else "关注成功".toast(); _followStatus.postValue(true) } }, request = { ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody()) })

    }

}
