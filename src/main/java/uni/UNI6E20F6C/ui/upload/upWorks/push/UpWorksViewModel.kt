/*
 * Exposes the results of six network calls as LiveData for the UI to observe: a screen attribute
 * list, a space list, a saved draft, the result of saving a work, and the outcome of deleting a
 * space or a group. Each method hands requestNet a request block, a success callback and a failure
 * callback. On errorCode 200 with data, the payload is posted to its matching MutableLiveData;
 * otherwise the user sees a toast. The space list and the save go through ModelClient, while the
 * other calls go through ModelClientVersion2.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.upload.upWorks.BpmProjectBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBeanCopy
import uni.UNI6E20F6C.ui.upload.upWorks.StyleVoBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkAttributeListBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorksDraftBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

class UpWorksViewModel : NetViewModel() {

    /**
     * Holds the latest attribute list from requestScreenList. It is set with postValue, so the
     * success callback may run on any thread.
     */
    val screenList = MutableLiveData<WorkAttributeListBean>()
    fun requestScreenList() {
        requestNet(true, { ModelClientVersion2.apiServer.getScreenList() }, {
            // Only 200 counts as success. Any other errorCode shows the server's message, and a
            // 200 with null data shows a fixed failure toast instead of posting.
            when (it.errorCode) {
                200 -> it.data?.run { screenList.postValue(this) }
                    ?: "数据获取失败".toast()
                else -> it.message.toast()
            }
        }, {
            // The failure callback prefers message and falls back to errorMsg when message is null
            // or empty. All six methods handle failure this way.
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }

    /**
     * 空间列表
     */
    val response = MutableLiveData<List<SpaceListBean>>()

    /**
     * Both callbacks post true to finishRefresh before anything else, so an observer can stop its
     * refresh indicator whether the call succeeds, returns an error code, or fails.
     */
    fun getSpaceList() {
        requestNet(true, { ModelClient.apiServer.getSpaceList() }, {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> it.data?.run {
                    response.postValue(this) }
                    ?: "数据异常~".toast()
                else -> it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }


    /**
     * 上传/保存
     */
    val saveWorksRe = MutableLiveData<String>()
    fun saveNewSpace(
        articleSource: String,
        id: String,
        isDraft: String,
        realEstate: String,
        title: String,
        worksDescribe: String,
        bpmProject: BpmProjectBean,
        labels: List<StyleVoBean>,
        houseLayout: String,
        projectCost: String,
        coverPath: String,
        designIdeas: String,
        ownerDemand: String,
        appVersion: String,
        spaceListBeanCopy: List<SpaceListBeanCopy>
    ) {
        // This call passes false as the first argument to requestNet, where every other method
        // passes true. The parameter map is built inside the request block, so it is assembled
        // only when requestNet runs that block.
        requestNet(false, {
            val param = hashMapOf<String, Any>()
            // articleSource, id and houseLayout are sent only when TextUtils.isEmpty is false,
            // meaning they are neither null nor zero length. For example, an empty id leaves the
            // "id" key out of the body entirely.
            if (!TextUtils.isEmpty(articleSource))
                param["articleSource"] = articleSource
            if (!TextUtils.isEmpty(id))
                param["id"] = id
            // These fields are always sent, even when they are empty strings. bpmProject, labels
            // and workFiles go in as objects and are serialized by createJsonBody.
            param["isDraft"] = isDraft
            param["realEstate"] = realEstate
            param["title"] = title
            param["worksDescribe"] = worksDescribe
            param["bpmProject"] = bpmProject
            param["labels"] = labels
            param["projectCost"] = projectCost
            if (!TextUtils.isEmpty(houseLayout))
                param["houseLayout"] = houseLayout
            param["cover"] = coverPath
            param["designIdeas"] = designIdeas
            param["ownerDemand"] = ownerDemand
            param["workFiles"] = spaceListBeanCopy
            param["appVersion"] = appVersion
            // source is fixed to "Android" on every save request.
            param["source"] = "Android"
            return@requestNet ModelClient.apiServer.saveWorks(createJsonBody(param))
        }, {
            when (it.errorCode) {
                // Unlike the other handlers, a 200 with null data posts nothing and shows no
                // toast.
                200 -> it.data?.run {
                    saveWorksRe.postValue(this)
                }
                else -> it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }

    val worksDraft = MutableLiveData<WorksDraftBean>()
    /**
     * Sends the draft id as a single-entry map. A successful 200 with data replaces the value in
     * worksDraft.
     */
    fun getWorksDraft(id: String) {
        requestNet(true, {
            val param = hashMapOf<String, Any>()
            param["id"] = id
            ModelClientVersion2.apiServer.getWorksDraft(param)
        }, {
            when (it.errorCode) {
                200 -> it.data?.run {
                    worksDraft.postValue(this)
                } ?: "数据异常~".toast()
                else -> it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }

    val delWorksSpaceApi = MutableLiveData<Boolean>()
    /**
     * Posts the Boolean returned as data. A null Boolean with errorCode 200 shows the failure
     * toast instead of posting.
     */
    fun delWorksSpace(id: String) {
        requestNet(true, {
            val p = hashMapOf<String, Any>()
            p["id"] = id
            ModelClientVersion2.apiServer.delWorksSpace(p)
        }, {
            when (it.errorCode) {
                200 -> it.data?.run { delWorksSpaceApi.postValue(this) }
                    ?: "数据获取失败".toast()
                else -> it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }

    val delWorksGroupApi = MutableLiveData<Boolean>()
    /**
     * Follows the same steps as delWorksSpace but calls delWorksGroup and posts its result to
     * delWorksGroupApi.
     */
    fun delWorksGroup(id: String) {
        requestNet(true, {
            val hashMap = hashMapOf<String, Any>()
            hashMap["id"] = id
            ModelClientVersion2.apiServer.delWorksGroup(hashMap)
        }, {
            when (it.errorCode) {
                200 -> it.data?.run { delWorksGroupApi.postValue(this) }
                    ?: "数据获取失败".toast()
                else -> it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }
}
