/*
 * One entry of DemandSingleResp.detail2Details, serializable along with its parent.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class Detail2Detail(
    val childSituation: String,
    val isSleep: Int
):Serializable
