package uni.UNI6E20F6C.ui.main.web

import com.pellefen.core.ext.MmkvExt

// Maps the stored backend host to the matching H5 page host
object HKUrlUtil {
    private val knownHosts = setOf("https://testbpm.backend.example", "https://yf.backend.example", "https://mapi.backend.example")

    // The pages of the three known backends stand on the static host; a backend stored through the
    // debug URL switch (none of the three) serves them itself
    private fun pageHost(baseUrlTag: String) =
        if (baseUrlTag in knownHosts) "https://f3.static.example" else baseUrlTag.trimEnd('/')

    /**
     * When no tag is stored, the test backend default falls through to the test page, as does any
     * unrecognised value
     */
    fun getHKUrlHost(): String {
        val baseUrlTag = MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.backend.example") ?: ""
        return when (baseUrlTag) {
            "https://yf.backend.example" -> pageHost(baseUrlTag) + "/home/guanjia/pre/index.html#/"
            "https://mapi.backend.example" -> pageHost(baseUrlTag) + "/home/guanjia/master/index.html#/"
            else -> pageHost(baseUrlTag) + "/home/guanjia/test/index.html#/"
        }
    }

    /**
     * Unlike getHKUrlHost, unknown tags go to master here; only an unset tag still yields test.
     * The result ends in "id=", so callers append the id
     */
    fun getBUDGETUrlHost(): String {
        val baseUrlTag = MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.backend.example") ?: ""
        return when (baseUrlTag) {
            "https://testbpm.backend.example" -> pageHost(baseUrlTag) + "/home/h5/test/index.html#/pages/gaisuan/gaisuan-detail?id="
            "https://yf.backend.example" -> pageHost(baseUrlTag) + "/home/h5/pre/index.html#/pages/gaisuan/gaisuan-detail?id="
            else -> pageHost(baseUrlTag) + "/home/h5/master/index.html#/pages/gaisuan/gaisuan-detail?id="
        }
    }
}
