/*
 * Signs a phone number in against the server at StandInBackend.address using the SMS-code flow
 * over plain HTTP. It then writes the tokens, login flag and ids into MMKV; signOut empties them
 * again. call() posts JSON when a body is given, otherwise it issues a GET, and it adds a bearer
 * header only for a non-empty token.
 */
package uni.UNI6E20F6C.ui.article

import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.mmkvStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * What the note, topic, video and comment tests share: a user signed in at the stand-in backend
 * with an SMS code, stored as the login screen stores it.
 */
object NoteSession {
    private val http = OkHttpClient()

    /**
     * Every response must be a JSON object: a missing body fails at the !!, and non-JSON text
     * makes JSONObject throw; the status code is not looked at.
     */
    private fun call(path: String, body: JSONObject? = null, token: String = ""): JSONObject {
        val request = Request.Builder().url("${StandInBackend.address}/$path")
        if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
        body?.let { request.post(it.toString().toRequestBody("application/json".toMediaType())) }
        return JSONObject(http.newCall(request.build()).execute().body!!.string())
    }

    /** Signs [phone] in; returns its account id. */
    fun signIn(phone: String): String {
        StandInBackend.pointAppAtIt()
        call("api/app/getLoginCode", JSONObject().put("phone", phone))
        // The code is read back from the backend's stub/sms endpoint rather than from a phone.
        val code = call("stub/sms?phone=$phone").getString("code")
        val login = call(
            "api/app/login", JSONObject().put("connection", "PASSCODE")
                .put("passCodePayload", JSONObject().put("phone", phone).put("passCode", code))
        ).getJSONObject("data")
        val token = login.getString("accessToken")
        // The account id comes from updateLoginTime, which needs the access token obtained just
        // before.
        val id = call("api/app/updateLoginTime", JSONObject(), token).getJSONObject("data").getString("id")
        token.mmkvStore("STORE_KEY_TOKEN")
        login.getString("refreshToken").mmkvStore("REFRESHTOKEN")
        true.mmkvStore("isLogin1")
        id.mmkvStore("accountId")
        // The same id goes under both accountId and userId.
        id.mmkvStore("userId")
        return id
    }

    /**
     * Clears the token, login flag and ids, but leaves REFRESHTOKEN as signIn stored it.
     */
    fun signOut() {
        StandInBackend.pointAppAtIt()
        "".mmkvStore("STORE_KEY_TOKEN")
        false.mmkvStore("isLogin1")
        "".mmkvStore("accountId")
        "".mmkvStore("userId")
    }
}
