/*
 * Walks a contract-signing to-do through the ID check and the e-sign pages to the contract list.
 * After a valid ID, the activity loads the authentication page into a WebView. pressOnPage then
 * plays the browser's part against the backend's pages: it fetches a page, follows its link and
 * reads the redirect. The final success address is handed to the WebView's client, which must
 * intercept it, start the contract list and finish. The backend's contract data then shows the
 * contract as signed.
 */
package uni.UNI6E20F6C.ui.other.login

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import com.pellefen.core.StandInBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens
import uni.UNI6E20F6C.ui.main.mine.MineScreens.texts

/**
 * A contract to sign, opened from its to-do: the ID check, the personal authentication
 * page and then the signing page of the e-sign service (the stand-in's pages), until the service
 * sends the app back to its success address.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    /** Where the stand-in's page sends the browser when its button is pressed. */
    private fun pressOnPage(url: String): String {
        // Fetches the page, then requests its first href (a path, so the backend address is
        // prefixed) with redirects turned off. The Location header can therefore be returned
        // instead of followed.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        val done = StandInBackend.address + Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(done).build()).execute()
        return answer.header("Location")!!
    }

    /**
     * A request that reports itself as a main-frame GET, built by hand because
     * shouldOverrideUrlLoading needs a WebResourceRequest.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun checksTheIdThenAuthenticatesAndSignsInTheServicesPages() {
        val identity = MineScreens.start("uni.UNI6E20F6C.ui.other.login.IdentityActivity",
            "idKey" to "HT2024001", "title" to "设计合同待签署", "isShow" to false)
        // The to-do's details come from the backend, so the test waits until the company name has
        // been rendered.
        MineScreens.waitFor { "示例装饰" in texts(identity) }
        assertTrue(texts(identity).containsAll(listOf("设计合同", "张女士-13800000001")))

        val idCard = MineScreens.view<EditText>(identity, R.id.id_card_edt)
        // A 14-digit number is refused with a toast, and no page is loaded.
        idCard.setText("11010119900101")
        MineScreens.tap(MineScreens.view(identity, R.id.go_tv))
        assertEquals("请输入正确的身份证号码", MineScreens.lastToast())

        Thread.sleep(700)   // the button takes one tap in 600 ms
        idCard.setText("110101199001011234")
        MineScreens.tap(MineScreens.view(identity, R.id.go_tv))
        val web = identity.findViewById<ViewGroup>(R.id.container_web)
        // Returns the last WebView child that has loaded something, since the container may also
        // hold other views.
        fun loaded() = (0 until web.childCount).map { web.getChildAt(it) }
            .lastOrNull { it is WebView && shadowOf(it).lastLoadedUrl != null } as WebView?
        MineScreens.waitFor { loaded() != null }
        val webView = loaded()!!
        val authPage = shadowOf(webView).lastLoadedUrl
        // The authentication page comes from the e-sign stub on the backend.
        assertTrue(authPage, authPage.startsWith(StandInBackend.address + "/stub/esign/auth"))

        val signPage = pressOnPage(authPage)
        assertTrue(signPage, signPage.startsWith(StandInBackend.address + "/stub/esign/sign"))
        val back = pressOnPage(signPage)
        // True means the client handled the success address itself instead of letting the WebView
        // load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(back)))

        // The client must have started the contract list and finished the identity screen.
        assertEquals("uni.UNI6E20F6C.ui.main.mine.contract.MineContractActivity",
            shadowOf(identity).nextStartedActivity.component!!.className)
        assertTrue(identity.isFinishing)
        // The first contract for the customer is checked in the backend's data, not on screen.
        val signed = MineScreens.get("/api/app/myContract?cusCode=${MineScreens.CUS_CODE}&page=1")
            .getJSONObject("data").getJSONArray("children").getJSONObject(0)
        assertEquals("已签署", signed.getString("state"))
    }
}
