/*
 * Backs the article upload screen by calling two API clients: one saves an article built from the
 * screen's fields, one loads a draft by id, and one fetches the note type options. Each request
 * runs through requestNet, and results go out only through the three LiveData fields, which the
 * screen observes. A reply is posted only when errorCode is 200 and data is non-null. Any other
 * reply or a failure shows a toast and posts nothing.
 */
package uni.UNI6E20F6C.ui.upload.upArticle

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
import uni.UNI6E20F6C.widget.pop.PopupListBean

class UpArticleViewModel : NetViewModel() {
    /**
     * Holds the string the server returns after a successful save.
     */
    val saveArticleRe = MutableLiveData<String>()
    val articleDraft = MutableLiveData<ArticleBean>()
    val noteTypeList = MutableLiveData<List<PopupListBean>>()


    fun saveArticle(
        noteType: String,
        noteTypeName: String,
        articleId: String,
        content: String,
        isDraft: String,
        title: String,
        files: List<WorkFilesBean>,
        isDisplayLocation: String,
        location: String,
        locationCity: String,
        topicParamList: List<SelectedTopicBean>,
    ) {
        requestNet(true, {
            val json = HashMap<String, Any>()
            // TextUtils.isEmpty is true for both null and "", so an empty id leaves the articleId
            // key out of the body entirely rather than sending a blank value.
            if (!TextUtils.isEmpty(articleId)) {
                json["articleId"] = articleId
            }
            json["noteType"] = noteType
            json["noteTypeName"] = noteTypeName
            // Every save from this model sends articleType "3", whatever the other fields hold.
            json["articleType"] = "3"
            json["content"] = content
            json["isDraft"] = isDraft
            json["title"] = title
            json["files"] = files
            json["isDisplayLocation"] = isDisplayLocation
            json["location"] = location
            json["locationCity"] = locationCity
            json["topicParamList"] = topicParamList
            ModelClient.apiServer.saveArticle(createJsonBody(json))
        }, success = {
            if (it.errorCode == 200) {
                // A 200 reply with null data shows a fixed toast instead of posting, so observers
                // of saveArticleRe are not notified.
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    it.message.toast()
                    saveArticleRe.postValue(it.data!!)
                }
            } else {
                // Non-200 codes surface the server's own message.
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }


    fun getArticleDraft(id: String) {
        requestNet(true, {
            val json = HashMap<String, String>()
            json["articleId"] = id
            // Unlike saveArticle, the draft request goes through ModelClientVersion2 and passes a
            // plain string map instead of a JSON body.
            ModelClientVersion2.apiServer.getArticleDraft(json)
        }, success = {
            if (it.errorCode == 200) {
                if (it.data != null) {
                    // postValue works off the main thread, but if two values are posted before it
                    // runs, observers see only the later one.
                    articleDraft.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    fun getNoteTypeList() {
        requestNet(true, {
            ModelClientVersion2.apiServer.getNoteTypeList()
        }, success = {
            if (it.errorCode == 200) {
                if (it.data != null) {
                    noteTypeList.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

}
