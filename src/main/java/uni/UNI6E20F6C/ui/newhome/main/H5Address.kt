/*
 * Immutable location record with city, district, province, address and building name; latitude and
 * longitude are kept as strings.
 */
package uni.UNI6E20F6C.ui.newhome.main

data class H5Address(
    val city: String,
    val district: String,
    val latitude: String,
    val longitude: String,
    val province: String,
    val address: String,
    val buildingName: String,
)
