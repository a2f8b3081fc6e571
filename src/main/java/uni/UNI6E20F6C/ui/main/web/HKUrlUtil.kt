package uni.UNI6E20F6C.ui.main.web

import com.pellefen.core.ext.MmkvExt

// Maps the stored backend host to the matching H5 page host
object HKUrlUtil {
    /**
     * When no tag is stored, the test backend default falls through to the test page, as does any
     * unrecognised value
     */
    fun getHKUrlHost(): String {
        val baseUrlTag = MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.backend.example")
        return when (baseUrlTag) {
            "https://yf.backend.example" -> "https://f3.static.example/home/guanjia/pre/index.html#/"
            "https://mapi.backend.example" -> "https://f3.static.example/home/guanjia/master/index.html#/"
            else -> "https://f3.static.example/home/guanjia/test/index.html#/"
        }
    }

    /**
     * Unlike getHKUrlHost, unknown tags go to master here; only an unset tag still yields test.
     * The result ends in "id=", so callers append the id
     */
    fun getBUDGETUrlHost(): String {
        val baseUrlTag = MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.backend.example")
        return when (baseUrlTag) {
            "https://testbpm.backend.example" -> "https://f3.static.example/home/h5/test/index.html#/pages/gaisuan/gaisuan-detail?id="
            "https://yf.backend.example" -> "https://f3.static.example/home/h5/pre/index.html#/pages/gaisuan/gaisuan-detail?id="
            else -> "https://f3.static.example/home/h5/master/index.html#/pages/gaisuan/gaisuan-detail?id="
        }
    }
}
