/*
 * Runs the two network calls behind the topic-creation screen and exposes their results through
 * two LiveData fields that the activity observes. addTalk sends a JSON body through ModelClient,
 * and getFTalk sends a plain map through ModelClientVersion2. In both, only a body errorCode of
 * 200 posts a value. Other codes and request failures just show a toast, so the observers never
 * fire. postValue lets results be set from any thread.
 */
package uni.UNI6E20F6C.ui.upload.addNewTalk

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.upload.upArticle.TalkBean

class AddNewTalkViewModel : NetViewModel() {

    /**
     * Holds the server message after a successful creation; the activity uses it only as a signal.
     */
    val response = MutableLiveData<String>()
    /**
     * Sub-categories returned by getFTalk.
     */
    val secondR = MutableLiveData<MutableList<TalkBean>>()
    /*
    * 添加自定义话题
    */
    fun addTalk(categoryId: String,
                categoryName: String,
                topicCover: String,
                topicName: String){
        requestNet(
            true,
            request = {
                val map = HashMap<String, String>()
                map["categoryId"] = categoryId
                map["categoryName"] = categoryName
                map["topicCover"] = topicCover
                map["topicName"] = topicName
                ModelClient.apiServer.addTalk(createJsonBody(map))
            },
            success = {
                if (it.errorCode == 200){
                    response.postValue(it.message)
                }else{
                    it.message.toast()
                }

            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }
    /*
    * 获取自定义话题所属一级类
    */
    fun getFTalk(id: String){
        requestNet(
            true,
            request = {
                val map = HashMap<String, String>()
                map["cateParentId"] = id
                ModelClientVersion2.apiServer.getFTalk(map)
            },
            success = {
                if (it.errorCode == 200){
                    // A 200 reply without data shows a toast instead of posting, so the popup
                    // keeps its earlier list.
                    if (it.data == null){
                        "数据获取失败".toast()
                    }else{
                        secondR.postValue(it.data!!)
                    }

                }else{
                    it.message.toast()
                }

            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }
}
