/*
 * Loads the guide questionnaire into LiveData and sends the user's answers back. getGuideList
 * fills responseDynamic and posts finishRefresh on both success and failure, so a refresh
 * indicator can stop either way. saveGuideList sends the answers with this device's id and posts
 * to customerDemandList once the request succeeds.
 */
package uni.UNI6E20F6C.ui.guide

import androidx.lifecycle.MutableLiveData

import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion3
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.DeviceUtils

import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class GuideVM : NetViewModel() {

    val responseDynamic = MutableLiveData<List<GuideBean>>()

    fun getGuideList() {
        requestNet(true, { ModelClient.apiServer.getGuideList() }, {
            finishRefresh.postValue(true)
            // Either 0 or 200 counts as success, and any other code shows the server's message.
            when (it.errorCode) {
                0, 200 -> {
                    when (it.data) {
                        null -> {
                            "数据错误~".toast()
                        }
                        else -> {
                            responseDynamic.postValue(it.data!!)
                        }
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        }, { error ->
            finishRefresh.postValue(true)
            // A failure shows message, falling back to errorMsg when message is null or empty.
            when (error.message.isNullOrEmpty()) {
                true -> error.errorMsg.toast()
                false -> error.message.toast()
            }
        })
    }

    val customerDemandList = SingleLiveEvent<Any>()

    fun saveGuideList(answers: MutableList<GuideRequestBean>) {
        // The questionnaire id is fixed at "4", and the whole map is sent as a JSON body.
        val params = hashMapOf<String, Any>(
            "deviceId" to DeviceUtils.getUniquePsuedoID(),
            "questionnaireId" to "4",
            "answers" to answers,
        )

        requestNetVersion3(true, {
            ModelClientVersion2.apiServer.saveGuideList(params.createJsonBody())
        }, {
            customerDemandList.postValue(true)
        }, {
            it.errorMsg.toast()
        })
    }
}
