/*
 * Loads home feed tab pages and sends user actions (follow, like, favorite, demand answers)
 * through requestNetVersion2/requestNetVersion3, then posts each result to an observable field for
 * the UI. Tab content goes from getHomeTabContentPage, through getQuestionData when it is the
 * first page of tab "1", then to postHomeContent, which remaps item types before posting. The
 * weekly banner and explore-inspiration requests post their lists the same way. The observable
 * fields are the only state the methods share.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2.list

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.base.requestNetVersion3
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.ui.newhome.BannerRecommendBean
import uni.UNI6E20F6C.ui.newhome.v3_5.ExploreInspirationBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class NewHomeListViewModel : NetViewModel() {

    //error
    val errorResponse = SingleLiveEvent<String>()

    //列表数据
    val homeTabContentPage = SingleLiveEvent<PageListBean<FeedItemBean>>()

    //customerDemandList
    val customerDemandList = SingleLiveEvent<Boolean>()

    // 关注状态 LiveData
    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus: SingleLiveEvent<Boolean> get() = _followStatus

    private val _getHomeWeekCaseBannerData = SingleLiveEvent<List<BannerRecommendBean>>()
    val getHomeWeekCaseBannerData: SingleLiveEvent<List<BannerRecommendBean>> = _getHomeWeekCaseBannerData

    private val _getExploreInspiration = SingleLiveEvent<PageListBean<ExploreInspirationBean>>()
    val getExploreInspiration: SingleLiveEvent<PageListBean<ExploreInspirationBean>> get() = _getExploreInspiration


    /**
     * On failure the error message is both toasted and posted to errorResponse. Success picks one
     * of two posting paths.
     */
    fun getHomeTabContentPage(tabId: String, page: Int, size: Int = 10, showLoading: Boolean) {
        val map = hashMapOf<String, Any?>(
            "tabId" to tabId, "page" to page, "size" to size
        )
        requestNetVersion2(showLoading, {
            ModelClientVersion2.apiServer.getHomeTabContentPage(map)
        }, {
            // Example: tabId "1", page 1 goes through the question-card path. The same tab at page
            // 2, or any other tab, is posted straight away.
            if (tabId == "1" && page == 1) {
                getQuestionData(it, page, size)
            } else {
                postHomeContent(it, page, size)
            }
        }, {
            it.errorMsg.toast()
            errorResponse.postValue(it.errorMsg)
        })
    }


    private fun postHomeContent(pageListBean: PageListBean<FeedItemBean>, page: Int, size: Int) {
        pageListBean.children.forEach {
            // Items with contentType 15 and isFeed 1 are forced to itemType 2. All other items
            // keep the itemType they already had.
            it.itemType = if (it.contentType == 15 && it.isFeed == 1) 2 else it.itemType
        }
        homeTabContentPage.postValue(pageListBean)
    }

    private fun getQuestionData(pageListBean: PageListBean<FeedItemBean>, page: Int, size: Int) {
        // When the stored "isLogin1" flag is false or absent, the page is posted unchanged and no
        // demand-list request is made.
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            postHomeContent(pageListBean, page, size)
            return
        }
        // Both the success and the failure callbacks end in postHomeContent, so the page is posted
        // even if the demand-list request fails.
        requestNetVersion3(false, {
            ModelClientVersion2.apiServer.getCustomerDemandList()
        }, {
            if (null != it) {
                val homeQuestion = FeedItemBean(it)
                // Example: with 12 children, the card goes in at index 9 and becomes the tenth
                // item. With 9 or fewer children it is appended at the end.
                if (pageListBean.children.size > 9) {
                    pageListBean.children.add(9, homeQuestion)
                } else {
                    pageListBean.children.add(homeQuestion)
                }
            }
            postHomeContent(pageListBean, page, size)
        }, {
            postHomeContent(pageListBean, page, size)
        })
    }


    /**
     * Moves items with a nonzero orderSort to the position that value names, relative to the
     * current page.
     */
    private fun detectionData(
        pageListBean: PageListBean<FeedItemBean>,
        page: Int,
        size: Int,
    ): PageListBean<FeedItemBean> {
        // Offset used for positions past the first page, e.g. page 1, size 10 gives 10.
        val lastLsize: Int = page * size

        // filter builds a separate list first, so inserting into children inside the loop does not
        // change the collection being iterated.
        pageListBean.children.filter { it.orderSort != 0 }.forEach { feddItem ->
            // orderSort 从 1 开始；超出一页的位置减去 page * size
            val orderSort = feddItem.orderSort
            if (orderSort != null) {
                var targetIndex = orderSort - 1
                // Example with page 1, size 10: orderSort 12 gives index 11, which exceeds 10 and
                // becomes 1. orderSort 5 stays at index 4.
                targetIndex = if (targetIndex > size) targetIndex - lastLsize else targetIndex
                // add accepts an index equal to the list size, so this check also allows appending
                // at the end.
                if (pageListBean.children.size >= targetIndex) {
                    pageListBean.children.add(targetIndex, feddItem)
                }
            }
        }
        return pageListBean
    }

    /*
    *@description 设置自定义需求
    * */
    fun updateCustomerDemand(
        optionId: String,
        optionName: String,
        questionsId: String,
        questionsName: String,
    ) {
        val map = hashMapOf<String, String>(
            "optionId" to optionId,
            "optionName" to optionName,
            "questionsId" to questionsId,
            "questionsName" to questionsName,
        )
        // Success posts true to customerDemandList. Failure only toasts the message.
        requestNetVersion3(false, {
            ModelClientVersion2.apiServer.updateCustomerDemand(map.createJsonBody())
        }, {
            customerDemandList.postValue(true)
        }, {
            it.errorMsg.toast()
        })
    }

    /**
     * 设置关注状态
     * @param accountId 被关注的用户 ID
     * @param careType 关注状态，0表示取消关注，1表示关注
     */
    fun setFollowStatus(accountId: String, careType: Int) {
        // Following yourself is refused locally: a match with the stored userId shows a toast and
        // returns before any request is made.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf<String, Any>(
            "accountId" to accountId, "careType" to careType
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
        }, {
            // Only a true result shows a toast (worded by careType) and posts to followStatus. No
            // failure callback is passed here.
            if (it) {
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
                _followStatus.postValue(true)
            }
        })
    }


    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )

        // The success callback is empty, so only failures are visible, toasted from message rather
        // than errorMsg.
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody())
        }, {
        }, {
            it.message.toast()
        })

    }

    /*
     * @description 每周精选
     * */
    fun getWeekBannerData() {
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getRecommendWorksWeekList()
        }, {
            // The weekly banner list is posted as received.
            _getHomeWeekCaseBannerData.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }


    /*
    * 探索灵感
    * */

    fun getExploreInspirationData(page: Int = 1, size: Int = 10) {
        val map = hashMapOf<String, Int>(
            "page" to page,
            "size" to size
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getExploreInspirationData(map)
        }, {
            // Each inspiration entry gets itemType 0 when designers is null or empty and 1
            // otherwise, before the page is posted.
            it.children.forEach {
                if (it.designers.isNullOrEmpty()) {
                    it.itemType = 0
                } else {
                    it.itemType = 1
                }
            }
            _getExploreInspiration.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }


    //收藏操作后的结果
    val starStatusResponse = MutableLiveData<Int>()
    /**
     * The request body includes pic along with the content id, type and status. The integer result
     * goes to starStatusResponse.
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {
        val map = hashMapOf<String, Any?>(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
        }, {
            starStatusResponse.postValue(it)
        }, {
            it.message.toast()
        })

    }
}
