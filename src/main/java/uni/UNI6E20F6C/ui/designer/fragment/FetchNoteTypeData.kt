/*
 * Fetches the list of note types, as popup entries, from the shared API client with no parameters.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.pop.PopupListBean

internal suspend fun fetchNoteTypeData(): BaseResponse<List<PopupListBean>> {
    return ModelClientVersion2.apiServer.getNoteTypeList()
}
