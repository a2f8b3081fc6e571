/*
 * Fetches a designer's photo album through requestNetInScope and publishes it on the view model's
 * LiveData. A response with errorCode 200 posts its data to responseDetail. If that data has a
 * non-empty url, false is also posted to responseEmpty. Any other code shows the message as a
 * toast, and the raw response is returned either way.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.ui.designer.DesignerAboutAlbumBean

internal suspend fun DesignerHomeVM.loadAlbum(accountId: String): BaseResponse<DesignerAboutAlbumBean> {
    val result = requestNetInScope { requestPhotoAlbum(accountId) }
    when {
        result.exception != null -> {
            if (result.errorCode == 200) {
                (responseDetail as MutableLiveData<DesignerAboutAlbumBean?>).postValue(result.data)
                with(result.data) {
                    // A null payload has already been posted above, so it only returns early here,
                    // leaving responseEmpty unchanged.
                    this ?: return result

                    if (!url.isNullOrEmpty()) {
                        "aa post====>false".logE()
                        responseEmpty.postValue(false)
                    }
                }
            } else {
                result.message.toast()
            }
        }
        result.errorCode == 200 -> {
            (responseDetail as MutableLiveData<DesignerAboutAlbumBean?>).postValue(result.data)
            with(result.data) {
                this ?: return result

                if (!url.isNullOrEmpty()) {
                    "aa post====>false".logE()
                    responseEmpty.postValue(false)
                }
            }
        }
        else -> result.message.toast()
    }

    return result
}
