/*
 * Wraps three style-test network calls. Each call pairs a private event field with a public
 * getter: callers observe the getter and then trigger the request function of the same name. The
 * list request goes through the first client and checks errorCode itself. Saving and the test-info
 * request go through the second client, whose success callback receives the payload directly.
 * Every failure path ends in a toast.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.TestStyleListBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class TestStyleViewModel : NetViewModel() {
    private val _getQuestionList = SingleLiveEvent<TestStyleListBean?>()
    val getTestStyleList get() = _getQuestionList
    fun getTestStyleList(answer: List<TestStyleResultBean>?) {
        requestNet(true, {
            // questionnaireId is fixed to "2" here and when saving; when answer is null the key is
            // left out, so only the questionnaire id is sent.
            ModelClient.apiServer.getTestStyleList(createJsonBody(hashMapOf<String, Any>().apply {
                put("questionnaireId", "2")
                if (answer != null){
                    put("answers",answer)
                }
            }))
        }, {
            // Only errorCode 200 counts as success. Any other code toasts the server message, and
            // a 200 with null data toasts a fixed notice and posts nothing.
            if (it.errorCode == 200){
                if (it.data == null){
                    "数据获取失败".toast()
                    return@requestNet
                }
                _getQuestionList.postValue(it.data)
            }else{
                it.message.toast()
            }
        }, {
            // Shows message, falling back to errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    /**
     *  保存测试结果
     */

    private val _saveQuestionList = SingleLiveEvent<String>()

    val saveTestStyleList get() = _saveQuestionList
    fun saveTestStyleList(answer: List<TestStyleResultBean>, buryingPoint: String = "") {
        // Unlike the list request, answers are required here, and pageBuryingPoint is always sent,
        // as an empty string by default.
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.saveTestStyleList(createJsonBody(hashMapOf<String, Any>().apply {
                put("questionnaireId", "2")
                put("pageBuryingPoint", buryingPoint)
                put("answers", answer)
            }))
        }, {
            _saveQuestionList.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }

    /**
     *  获取整体测试信息
     */

    private val _getBeforeInfo = SingleLiveEvent<BeforeBean>()
    val getBefore get() = _getBeforeInfo
    fun getBefore() {
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getTestInfo()
        }, {
            _getBeforeInfo.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }
}
