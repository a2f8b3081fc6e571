/*
 * Immutable record for one branch store as shown in the list, with its contact details,
 * coordinates and display distance.
 */
package uni.UNI6E20F6C.ui.other.storeAddress

data class StoreAddressBean (
    val abbreviation: String,
    val address: String,
    val businessHours: String,
    val companyName: String,
    val cover: String,
    val distance: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val orderSort: Int,
    val telephone: String
)
