/*
 * Loads a paged home-tab feed and publishes it through one-shot live events. It also handles
 * follow, like, customer-demand updates and a weekly banner list. getHomeTabContentPage picks an
 * endpoint by tab id and normalises each item's size and realEstate fields. It then sends page 1
 * of tab "1" through getQuestionData and every other page straight to postHomeContent.
 * getQuestionData may insert a question item from a second request before handing off, so
 * postHomeContent is the one place that sets item types and posts to homeTabContentPage.
 */
package uni.UNI6E20F6C.ui.newhome.main.list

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
import uni.UNI6E20F6C.widget.SingleLiveEvent

class SczsNewHomeListViewModel: NetViewModel() {

    /**
     * Carries the error message of a failed feed request, in addition to the toast shown for the
     * same failure.
     */
    val errorResponse = SingleLiveEvent<String>()

    /**
     * Posted only from postHomeContent, after question-type items have had their itemType set.
     */
    val homeTabContentPage = SingleLiveEvent<PageListBean<FeedItemBean>>()

    /**
     * Posted true after a successful updateCustomerDemand; nothing here ever posts false.
     */
    val customerDemandList = SingleLiveEvent<Boolean>()

    /**
     * Posted true only when a follow change succeeds on the server.
     */
    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus: SingleLiveEvent<Boolean>
        get() = _followStatus


    /**
     * All six arguments go into the request map. A tabId of "1" calls getHomeTabContentPage, and
     * any other value calls getHomeTabContentPage3.
     */
    fun getHomeTabContentPage(
        tabId: String,
        page: Int,
        size: Int = 20,
        showLoading: Boolean,
        categoryName: String,
        platformSource: String
    ) {
        val map = hashMapOf<String, Any>(
            "tabId" to tabId,
            "page" to page,
            "size" to size,
            "categoryName" to categoryName,
            "platformSource" to platformSource
        )
        requestNetVersion2(
            showLoading,
            request = {
                if (tabId == "1") {
                    ModelClientVersion2.apiServer.getHomeTabContentPage(map)
                }else{
                    ModelClientVersion2.apiServer.getHomeTabContentPage3(map)
                }

            },
            success = { it ->

                it.children.forEach { item ->
                    if (item.coverWidth != 0){
                        // Cover dimensions override width and height only when non-zero. For
                        // example, coverWidth 0 with width 300 leaves the width at 300.
                        item.width = item.coverWidth
                    }

                    if (item.coverHeight != 0){
                        item.height = item.coverHeight
                    }

                    // realEstate is overwritten with city for every item, whatever it held before.
                    item.realEstate = item.city
                }

                if (tabId == "1" && page == 1){
                    // Only page 1 of tab "1" gets the question-insertion step; later pages and
                    // other tabs post directly.
                    getQuestionData(it,page,size)
                }else{
                    postHomeContent(it,page,size)
                }

            },
            failure = {
                it.errorMsg.toast()
                errorResponse.postValue(it.errorMsg)
            })
    }


    /**
     * 标记问题类型的条目并发布列表数据
     * @param page 当前第几页
     * @param size 每页条数
     */
    private fun postHomeContent(pageListBean: PageListBean<FeedItemBean>, page: Int, size: Int){
         pageListBean.children.forEach {
             // With `and`, both comparisons are evaluated. contentType 15 together with isFeed 1
             // yields itemType 2, and any other item keeps its own itemType.
             val itemType = if ((it.contentType == 15) and  (it.isFeed == 1)){//如果是问题提问
                 2
             }else{
                 it.itemType
             }

             it.itemType = itemType

         }

        homeTabContentPage.postValue(pageListBean)
    }

    /**
     * 获取问题数据,默认加在第10个位置
     */
    private fun getQuestionData(pageListBean: PageListBean<FeedItemBean>, page: Int,size: Int){
        // A false or missing "isLogin1" flag skips the demand request and publishes the page
        // unchanged.
        if (MmkvExt.getBoolean("isLogin1",false).not()){
            postHomeContent(pageListBean, page, size)
            return
        }
        // Both success and failure end in postHomeContent, so the page is still published when
        // this request fails.
        requestNetVersion3( showLoading = false,
            request = {
                ModelClientVersion2.apiServer.getCustomerDemandList()
            },
            success ={
                //实体类转换
                val item = it?.let { homeQuestionBean ->
                    FeedItemBean(homeQuestionBean)
                }
                if (item != null){
                    // With more than 9 children, the question goes to index 9, the tenth slot, so
                    // 20 items become 21. With 9 or fewer it is appended, so 5 items put it sixth.
                    // A null response adds nothing.
                    if (pageListBean.children.size > 9) {
                        pageListBean.children.add(9, item)
                    } else {
                        pageListBean.children.add(item)
                    }
                }

                postHomeContent(pageListBean, page, size)
            }
            ,failure = {
                postHomeContent(pageListBean, page, size)
            })
    }

    private fun detectionData(pageListBean: PageListBean<FeedItemBean>, page: Int, size: Int): PageListBean<FeedItemBean>{
        val currentDataSize = page * size
//      过滤出orderSort不为null且不为0的数据
        pageListBean.children.filter { it.orderSort!= null && it.orderSort != 0 }
            .onEach {
                var addPosition = it.orderSort!!.minus(1)
                if (addPosition > size){
                    addPosition -= currentDataSize
                }

                if (pageListBean.children.size >= addPosition){
                    pageListBean.children.add(addPosition,it)
                }
            }

        return pageListBean
    }

    //更改用户选择的
    fun updateCustomerDemand(optionId: String,optionName: String,questionsId: String,questionsName: String){
        // This map is serialised with createJsonBody as the request body. On failure the error is
        // only toasted, and customerDemandList is not posted.
        val map = hashMapOf<String, String>(
            "optionId" to optionId,
            "optionName" to optionName,
            "questionsId" to questionsId,
            "questionsName" to questionsName
        )
        requestNetVersion3( showLoading = false,
            request = {
                ModelClientVersion2.apiServer.updateCustomerDemand(createJsonBody(map))
            },
            success ={
                customerDemandList.postValue(true)
            }
            ,failure = {
                it.errorMsg.toast()
            })
    }


    fun setFollowStatus(accountId: String,careType: Int){
        // The stored userId defaults to an empty string. A match with accountId stops before any
        // request is sent.
        val userId = MmkvExt.getString("userId","").toString()
        if (userId == accountId){
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf<String, Any>(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2( showLoading = false,
            request = {
                ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(map))
            },
            success ={ success ->
                if (success){
                    // careType 0 gets the unfollow toast and any other value the follow toast.
                    // followStatus is posted true in both cases, but only when the server returns
                    // true.
                    if (careType == 0){
                        "取消关注".toast()
                    }else{
                        "关注成功".toast()
                    }

                    _followStatus.postValue(true)
                }
            })
    }



    /**
     * The success result is ignored. On failure, it.message is toasted rather than errorMsg.
     */
    fun setLikeStatus(contentId: String,contentType: Int,status: Int){
        val map = hashMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2( showLoading = false,
            request = {
                ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(map))
            },
            success ={ success ->
            }
            ,  failure = {
                it.message.toast()
            })
    }

    //首页轮播数据
    private val _getHomeWeekCaseBannerData = SingleLiveEvent<List<BannerRecommendBean>>()
    val getHomeWeekCaseBannerData = _getHomeWeekCaseBannerData

    /**
     * The returned list is posted as is to getHomeWeekCaseBannerData. On failure, errorMsg is only
     * toasted.
     */
    fun getWeekBannerData(){
        requestNetVersion2( showLoading = false,
            request = {
                ModelClientVersion2.apiServer.getRecommendWorksWeekList()
            },
            success ={
                _getHomeWeekCaseBannerData.postValue(it)
            }
            ,failure = {
                it.errorMsg.toast()
            })
    }


}
