/*
 * Each call sends one request for the given page and keyword. Only the success block below posts
 * to response, so a failed request leaves it unchanged.
 */
package uni.UNI6E20F6C.ui.upload.projectList

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

/**
 * Pages through the BPM projects matching the search text; each page goes to response.
 */
class ProjectListViewModel : NetViewModel() {

    /**
     * postValue lets the success block post from any thread. If two pages arrive before dispatch,
     * observers may see only the later one.
     */
    val response = MutableLiveData<PageListBean<ProjectListBean>>()

    fun getMarketAppProjectList(keyWord: String, page: Int) {
        // The request map carries keyWord, page and a fixed size of 20 rows.
        requestNetVersion2(request = {
            val map = HashMap<String, Any?>()
            map["keyWord"] = keyWord
            map["page"] = page
            map["size"] = 20
            ModelClient.apiServer.getMarketAppProjectList(map)
        }, success = {
            response.postValue(it)
        })
    }
}
