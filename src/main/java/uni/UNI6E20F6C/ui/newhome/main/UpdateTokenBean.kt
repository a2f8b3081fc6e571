package uni.UNI6E20F6C.ui.newhome.main

/**
 * The stored tokens handed to the H5 page's updateToken call as JSON.
 */
data class UpdateTokenBean(
    val accessToken: String,
    val refreshToken: String,
)
