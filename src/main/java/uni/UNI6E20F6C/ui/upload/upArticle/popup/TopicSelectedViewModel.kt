/*
 * Backs a topic-picker popup: it fetches topic suggestions by keyword and creates new topics
 * through ModelClientVersion2.apiServer, using requestNetVersion2 with no loading indicator.
 * Results are posted to SingleLiveEvent streams that observers read through the public getters. A
 * failed creation is routed by error code to one of three streams: an existing name, a sensitive
 * name, or any other error.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.popup

import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.upload.upArticle.TopicSearchBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class TopicSelectedViewModel : NetViewModel() {

    private val _topicItemList = SingleLiveEvent<List<TopicSearchBean>>()
    val topicItemList: SingleLiveEvent<List<TopicSearchBean>> get() = _topicItemList

    fun getTopicItemList(keyWord: String = "") {
        requestNetVersion2(
            showLoading = false,
            request = {
                ModelClientVersion2.apiServer.getTopicItemList(keyWord)
            },
            success = {
                _topicItemList.postValue(it)
            }
        )
    }

    private val _createTopic = SingleLiveEvent<TopicBean>()
    val createTopic: SingleLiveEvent<TopicBean> get() = _createTopic

    private val _topicExist = SingleLiveEvent<String>()
    val topicExist: SingleLiveEvent<String> get() = _topicExist

    //敏感词
    private val _topicSensitive = SingleLiveEvent<String>()
    val topicSensitive: SingleLiveEvent<String> get() = _topicSensitive

    private val _topicError = SingleLiveEvent<String>()
    val topicError: SingleLiveEvent<String> get() = _topicError

    fun createTopic(
        categoryId: String = "",
        categoryName: String = "",
        topicCover: String = "",
        topicName: String
    ) {
        // Every field is put into the JSON body, even when it is left at its empty default, so the
        // server always receives all four keys.
        val map = hashMapOf<String, String>()
        map["categoryId"] = categoryId
        map["categoryName"] = categoryName
        map["topicCover"] = topicCover
        map["topicName"] = topicName
        // Each call posts to exactly one stream. Success goes to createTopic. Error code -114
        // posts the submitted topicName to topicExist, -117 posts the server message to
        // topicSensitive, and any other code posts the message to topicError.
        requestNetVersion2(
            showLoading = false,
            request = {
                val body = map.createJsonBody()
                ModelClientVersion2.apiServer.createTopic(body)
            },
            success = {
                _createTopic.postValue(it)
            },
            failure = {
                when (it.errCode) {
                    -114 -> _topicExist.postValue(topicName)//话题已经存在
                    -117 -> _topicSensitive.postValue(it.message)
                    else -> _topicError.postValue(it.message)
                }
            }
        )
    }
}
