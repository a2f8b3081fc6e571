/*
 * Holds one demand-single record with scalar fields and two nested detail lists. It is
 * Serializable, as are Detail2Detail and Detail5Detail, so the whole object graph can be
 * Java-serialized.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class DemandSingleResp(
    val demandSingleId: String,
    val detail2Details: List<Detail2Detail>,
    val detail5Details: List<Detail5Detail>,
    val expectTime: String,
    val expectedDate: String,
    val familyPopulation: Int,
    val houseArea: String,
    val id: String,
    val isLive: Int,
    val isProvideAccommodation: Int,
    val isRest: Int,
    val isTwins: Int,
    val manageNumber: Int,
    val petSituation: String,
    val serviceDays: Int,
    val welfare: String
):Serializable
