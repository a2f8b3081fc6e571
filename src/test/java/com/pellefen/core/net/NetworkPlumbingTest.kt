package com.pellefen.core.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.base.requestNetVersion2
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.utils.LoginSuccessBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The session and network plumbing of every request, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkPlumbingTest {
    private val phone = "13800000001"

    /** Three calls of the app's main API, made through the core's own Retrofit and interceptors. */
    interface AppApi {
        @POST("api/app/getLoginCode")
        suspend fun getLoginCode(@Body body: RequestBody): BaseResponse<Any>

        @POST("api/app/login")
        suspend fun login(@Body body: RequestBody): BaseResponse<LoginSuccessBean>

        @GET("api/app/loginCheckUserAll")
        suspend fun loginCheckUserAll(): BaseResponse<Any>
    }

    private val api: AppApi by lazy { ServiceCreator.create(AppApi::class.java) }

    @Before
    fun setUp() {
        StandInBackend.pointAppAtIt()
        "".mmkvStore("STORE_KEY_TOKEN")
        "".mmkvStore("REFRESHTOKEN")
    }

    /** Signs in with an SMS code, as the login screen does, and stores the tokens as it does. */
    private fun signIn() = runBlocking {
        api.getLoginCode(createJsonBody(mapOf("phone" to phone)))
        val sms = OkHttpClient().newCall(Request.Builder().url("${StandInBackend.address}/stub/sms?phone=$phone").build())
            .execute().body!!.string()
        val code = JSONObject(sms).getString("code")
        val login = api.login(
            createJsonBody(mapOf("connection" to "PASSCODE", "passCodePayload" to mapOf("phone" to phone, "passCode" to code)))
        )
        assertEquals(0, login.errorCode)
        // The first test reads STORE_KEY_TOKEN back from here to build the Authorization header it
        // expects.
        login.data!!.accessToken.mmkvStore("STORE_KEY_TOKEN")
        login.data!!.refreshToken.mmkvStore("REFRESHTOKEN")
        true.mmkvStore("isLogin1")
    }

    @Test
    fun signedInCallCarriesTokenCommonHeadersAndStoredCookieToTheStoredHost() {
        signIn()
        // stored under the host the call is made for, as the login response's cookie is
        "sid=abc123".mmkvStore("api.service.example")
        val answer = runBlocking { api.loginCheckUserAll() }

        // the stand-in answers a user call only for the token it issued
        assertEquals(0, answer.errorCode)
        // netLogs gives every logged exchange for the path, and last() takes the most recent one,
        // this test's request.
        val sent = StandInBackend.netLogs("api/app/loginCheckUserAll").last()
        assertTrue(sent, sent.startsWith("GET ${StandInBackend.address}/api/app/loginCheckUserAll"))
        assertTrue(sent, sent.contains("Authorization: Bearer ${MmkvExt.getString("STORE_KEY_TOKEN", "")}"))
        assertTrue(sent, sent.contains("x-suc-appid: ${CoreConst.APPID}"))
        assertTrue(sent, sent.contains("AppType: android"))
        assertTrue(sent, sent.contains("s: 1010"))
        assertTrue(sent, sent.contains("Cookie: sid=abc123"))
    }

    @Test
    fun domainHeaderCallReachesTheStoredHost() {
        val answer = runBlocking {
            ModelClientScope.apiServer.shareReadMq(mapOf("contentId" to "1", "messageType" to 1).createJsonBody())
        }
        assertEquals(200, answer.errorCode)
        val sent = StandInBackend.netLogs("crm-share-reading/share-read-mq").last()
        assertTrue(sent, sent.startsWith("POST ${StandInBackend.address}/api/front/crm-share-reading/share-read-mq"))
        // The request as sent carries no header line starting with "domain:", while its path still
        // gains the /api/front prefix.
        assertTrue(sent, sent.lines().none { it.startsWith("domain:") })
    }

    @Test
    fun answer30001LogsTheUserOut() {
        true.mmkvStore("isLogin1")
        val posted = mutableListOf<String>()
        LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).observeForever { posted.add(it) }
        var called = false

        // Made without signIn, so both tokens are still the empty strings that setUp stored.
        NetViewModel().requestNetVersion2(request = { api.loginCheckUserAll() }, success = { called = true })

        // The request completes asynchronously, so the test waits until the logout event has been
        // posted before it checks anything.
        StandInBackend.waitFor { posted.isNotEmpty() }
        assertEquals(listOf("-1"), posted)
        // The default true makes a missing key fail this check, so only a stored false passes.
        assertEquals(false, MmkvExt.getBoolean("isLogin1", true))
        assertEquals(false, called)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        signIn()
        "expired-token".mmkvStore("STORE_KEY_TOKEN")
        0L.mmkvStore("GETNEWTOKENTIME")

        val answer = runBlocking { api.loginCheckUserAll() }

        assertEquals(0, answer.errorCode)
        assertNotEquals("expired-token", MmkvExt.getString("STORE_KEY_TOKEN", ""))
    }
}
