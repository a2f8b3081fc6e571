/*
 * Fetches article types and paged article lists from the version-2 API client, and sends like and
 * follow changes. Each call goes through requestNetVersion2 with a boolean flag, the API call, and
 * success and failure callbacks. Results are posted to SingleLiveEvent fields that the UI observes
 * through read-only getters, and failures show a toast.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2.article

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import uni.UNI6E20F6C.widget.pop.PopupListBean

class DesignerArticleViewModel : NetViewModel() {


    /**
     * 获取文章类型
     */
    private val _getNoteTypeData = SingleLiveEvent<List<PopupListBean>>()

    val getNoteTypeData: SingleLiveEvent<List<PopupListBean>> get() = _getNoteTypeData

    fun getNoteTypeData() {
        requestNetVersion2<List<PopupListBean>>(false, {

            ModelClientVersion2.apiServer.getNoteTypeList()

        }, success = {

            _getNoteTypeData.postValue(it)
        }, failure = {
            toast(it.errorMsg)
        })
    }

    /**
     * 获取文章列表
     */
    private val _getNoteListData =
        SingleLiveEvent<PageListBean<MomentArticleListBean.Data.Children>>()

    val getNoteListData: SingleLiveEvent<PageListBean<MomentArticleListBean.Data.Children>> get() = _getNoteListData

    /**
     * The paging values go to getSpecialSubjectList as a plain map, while the like and follow
     * calls wrap theirs with createJsonBody. For example, getNoteListData(2, "x") sends page 2,
     * noteType "x" and the default size of 10.
     */
    fun getNoteListData(page: Int, noteType: String, size: Int = 10) {
        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["noteType"] = noteType
        map["size"] = size
        requestNetVersion2<PageListBean<MomentArticleListBean.Data.Children>>(true, {


            ModelClientVersion2.apiServer.getSpecialSubjectList(map)

        }, success = {
            _getNoteListData.postValue(it)

        }, failure = {
            toast(it.errorMsg)
        })
    }

    /**
     * 点赞
     */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status

        // The returned Int is ignored and no event is posted, so observers never learn whether a
        // like succeeded. Only a failure shows up, as a toast of it.message rather than errorMsg.
        requestNetVersion2<Int>(false, {

            ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(map))

        }, success = {
        }, failure = {
            toast(it.message)

        })


    }

    /**
     * 修改关注状态
     * @param careType 0-取消关注 1-关注
     */
    private val _followStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val followStatus: SingleLiveEvent<Boolean>
        get() = _followStatus

    fun setFollowStatus(accountId: String, careType: Int) {

        // The follow is refused before any request when the target matches the userId stored in
        // MMKV.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            toast("不能关注自己！")
            return
        }
        val map = hashMapOf<String, Any>()
        map["accountId"] = accountId
        map["careType"] = careType

        requestNetVersion2<Boolean>(false, {
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(map))
        }, success = { isSuccess ->
            if (isSuccess) {
                // As the doc comment above says, careType 0 unfollows, so it picks the cancel
                // toast; any other value counts as a follow.
                if (careType == 0) {
                    toast("取消关注")
                } else {
                    toast("关注成功")
                }
                // True is posted for follows and unfollows alike, so observers learn only that the
                // change went through, not which way. A false result posts nothing and shows no
                // toast.
                _followStatus.postValue(true)
            }
        })

    }
}
