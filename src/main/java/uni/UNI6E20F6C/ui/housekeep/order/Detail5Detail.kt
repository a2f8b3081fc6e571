/*
 * One entry of DemandSingleResp.detail5Details, serializable along with its parent.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class Detail5Detail(
    val isOneself: Int,
    val theElderlyAge: String,
    val theElderlySex: Int
):Serializable
