/*
 * Sends a save-article request and a draft lookup, and passes their results to observers through
 * LiveData. Each method gives requestNet three lambdas: one that builds and sends the request, one
 * that handles the response, and one that handles errors. The response handler posts data only
 * when errorCode is 200 and data is non-null; every other outcome only shows a toast. Saving goes
 * through ModelClient with a JSON body, while the draft lookup goes through ModelClientVersion2
 * with a plain string map.
 */
package uni.UNI6E20F6C.ui.upload.setVideoCover

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.upload.upArticle.popup.SelectedTopicBean
import uni.UNI6E20F6C.ui.upload.upWorks.ArticleBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkFilesBean
import java.util.HashMap

class SetVideoCoverViewModel : NetViewModel(){

    /**
     * Receives the response data from a successful save; nothing is posted when the save fails.
     */
    val saveArticleRe = MutableLiveData<String>()

    fun saveArticle(
        articleId: String,
        content: String,
        isDraft: String,
        title: String,
        files: List<WorkFilesBean>,

        isDisplayLocation: String,
        location: String,
        locationCity: String,
        topicParamList: List<SelectedTopicBean>
    ){
        requestNet(true, {
            val hashMap: HashMap<String, Any?> = HashMap<String, Any?>()
            // articleId is only sent when it is not empty
            if (!TextUtils.isEmpty(articleId)) {
                hashMap["articleId"] = articleId
            }
            // articleType is hard-coded to "3", so every article saved from here carries the same
            // type whatever the caller passes.
            hashMap["articleType"] = "3"
            hashMap["content"] = content
            hashMap["isDraft"] = isDraft
            hashMap["title"] = title
            // files and topicParamList go into the map as lists rather than strings, and
            // createJsonBody decides how they are encoded.
            hashMap["files"] = files
            hashMap["isDisplayLocation"] = isDisplayLocation
            hashMap["location"] = location
            hashMap["locationCity"] = locationCity
            hashMap["topicParamList"] = topicParamList
            ModelClient.getApiServer().saveArticle(hashMap.createJsonBody())
        }, {
            if (it.errorCode==200){
                // A 200 response with null data still counts as a failure: only a fixed toast is
                // shown and saveArticleRe is not updated.
                if (it.data==null){
                    "数据获取失败".toast()
                }else{
                    it.message.toast()
                    // postValue delivers the value to observers on the main thread even if this
                    // callback runs on another thread.
                    saveArticleRe.postValue(it.data)
                }
            }else{
                it.message.toast()
            }
        }, {
            // The error toast uses message and falls back to errorMsg when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * Holds the last draft loaded by getArticleDraft; it changes only on a 200 response with
     * non-null data.
     */
    val articleDraft = MutableLiveData<ArticleBean>()
    fun getArticleDraft(id: String){
        requestNet(true, {
            val map = hashMapOf<String, String>()
            map["articleId"] = id
            ModelClientVersion2.getApiServer().getArticleDraft(map)
        }, {
            if (it.errorCode==200){
                if (it.data!=null){
                    articleDraft.postValue(it.data!!)
                }else{
                    "数据异常~".toast()
                }
            }else{
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
