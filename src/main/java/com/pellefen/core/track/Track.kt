/*
 * Keeps one shared analytics record, fills it in through chained builder calls and posts it as
 * JSON on a background coroutine scope. A preset builder (search, login, launch, close, background
 * or one of the track overloads) first clears the record and then writes the common fields:
 * business code, platform, version, environment, device and user. Callers may then adjust single
 * fields with the setters, and must finish with requestTrack, which copies the record and clears
 * it. A login click label is kept outside the record so it can be attached to the next login
 * event. Records held in a separate list are sent when agreement is reported.
 */
package com.pellefen.core.track

import android.text.TextUtils
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.net.requestNetInScope
import kotlinx.coroutines.launch

class Track {
    companion object {
        /**
         * The property getter would compile to getInstance() on the JVM and clash with the
         * explicit getInstance() below, so the getter is renamed. The lazy delegate creates the
         * single Track on first access.
         */
        @get:JvmName("instanceValue")
        val instance: Track by lazy {
            Track()
        }

        fun getInstance(): Track = instance
    }

    /**
     * Records held back until agreement. setAgreeStatus(true) sends each one, and the private
     * requestTrack removes each after its own request returns.
     */
    private val notAgreeEventList = mutableListOf<TrackRequestData>()
    /**
     * Kept apart from trackRequestData, so release() does not wipe it between loginEventClickTrack
     * and loginTrack.
     */
    private var loginClickEvent: String = ""
    /**
     * The one mutable record that every builder writes into. It is cleared and reused, never
     * replaced.
     */
    private val trackRequestData = TrackRequestData()

    /**
     * Each setter overwrites one field and returns this for chaining. Every preset calls release()
     * first, so a setter only takes effect when called after the preset and before requestTrack.
     */
    fun setBusinessCode(businessCode: String): Track {
        trackRequestData.business_code = businessCode
        return this
    }

    fun setEndEventTime(eventTime: Long): Track {
        trackRequestData.end_event_time = eventTime
        return this
    }

    /**
     * Stores the event's string code, not the enum itself.
     */
    fun setEventType(eventType: TrackEvent): Track {
        trackRequestData.event_type = eventType.event
        return this
    }

    fun setPlatform(platform: String): Track {
        trackRequestData.platform = platform
        return this
    }

    fun setVersion(version: String): Track {
        trackRequestData.version = version
        return this
    }

    fun setEnv(env: String): Track {
        trackRequestData.env = env
        return this
    }

    fun setRequestPage(requestPage: String): Track {
        trackRequestData.request_page = requestPage
        return this
    }

    fun setContentId(contentId: String): Track {
        trackRequestData.content_id = contentId
        return this
    }

    fun setSharer(sharer: String): Track {
        trackRequestData.sharer = sharer
        return this
    }

    fun setShareChannel(shareChannel: String): Track {
        trackRequestData.share_channel = shareChannel
        return this
    }

    fun setDeviceId(deviceId: String): Track {
        trackRequestData.device_id = deviceId
        return this
    }

    fun setUserId(userId: String): Track {
        trackRequestData.user_id = userId
        return this
    }

    fun setLoginByPage(loginByPage: String): Track {
        trackRequestData.login_by_page = loginByPage
        return this
    }

    fun setSearchKeywords(searchKeywords: String): Track {
        trackRequestData.search_keywords = searchKeywords
        return this
    }

    fun setStartEventTime(startEventTime: Long): Track {
        trackRequestData.start_event_time = startEventTime
        return this
    }

    fun setPageButtonClicked(pageButtonClicked: String): Track {
        trackRequestData.page_button_clicked = pageButtonClicked
        return this
    }

    /**
     * False, or an empty list, does nothing. The flag is not stored, so records built later are
     * not gated by it.
     */
    fun setAgreeStatus(status: Boolean) {
        if (status && notAgreeEventList.isNotEmpty()) {
            notAgreeEventList.forEach {
                requestTrack(it)
            }
        }
    }

    fun searchTrack(key: String): Track {
        trackRequestData.release()
        // Start and end share one timestamp, so the recorded duration is zero.
        val time = System.currentTimeMillis()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = time
        trackRequestData.end_event_time = time
        trackRequestData.event_type = TrackEvent.SEARCH.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        trackRequestData.search_keywords = key
        return this
    }

    /** 埋点-登录接口 */
    fun loginTrack(login_by_page: String = ""): Track {
        // page_button_clicked is taken from loginClickEvent, which is "" unless
        // loginEventClickTrack ran earlier. It is cleared again once the login record has been
        // sent.
        trackRequestData.release()
        val time = System.currentTimeMillis()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = time
        trackRequestData.end_event_time = time
        trackRequestData.event_type = TrackEvent.LOGIN.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        trackRequestData.login_by_page = login_by_page
        trackRequestData.page_button_clicked = loginClickEvent
        return this
    }

    /**
     * Only remembers the label and leaves the record as it is. It has no effect until loginTrack
     * copies it in.
     */
    fun loginEventClickTrack(page_button_clicked: String = ""): Track {
        loginClickEvent = page_button_clicked
        return this
    }

    fun launchTrack(): Track {
        trackRequestData.release()
        val time = System.currentTimeMillis()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = time
        trackRequestData.end_event_time = time
        trackRequestData.event_type = TrackEvent.LAUNCH_APP.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        return this
    }

    /**
     * Uses the times the caller supplies rather than the current time, and fixes request_page to
     * "close_app".
     */
    fun closeTrack(startTime: Long, endTime: Long): Track {
        trackRequestData.release()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = startTime
        trackRequestData.end_event_time = endTime
        trackRequestData.event_type = TrackEvent.EXIT_APP.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        trackRequestData.request_page = "close_app"
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        return this
    }

    /**
     * Like closeTrack with caller-supplied times, but without request_page.
     */
    fun backgroundTrack(startTime: Long, endTime: Long): Track {
        trackRequestData.release()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = startTime
        trackRequestData.end_event_time = endTime
        trackRequestData.event_type = TrackEvent.BACKGROUND_APP.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        return this
    }

    fun track(startTime: Long, endTime: Long, event_type: TrackEvent, pageKey: String, contentId: String): Track {
        trackRequestData.release()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = startTime
        trackRequestData.end_event_time = endTime
        trackRequestData.event_type = event_type.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        // Uses the single-key lookup, so a key found in neither map is sent as the page value
        // itself.
        trackRequestData.request_page = getPageValue(pageKey)
        trackRequestData.content_id = contentId
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        return this
    }

    /**
     * Stamps both times with the current time and looks the page up only in the map chosen by
     * trackType. A key missing from that map gives an empty request_page rather than the key.
     */
    fun track(trackType: TrackEventType, event_type: TrackEvent, pageKey: String, contentId: String): Track {
        trackRequestData.release()
        val time = System.currentTimeMillis()
        trackRequestData.business_code = "scj"
        trackRequestData.start_event_time = time
        trackRequestData.end_event_time = time
        trackRequestData.event_type = event_type.event
        trackRequestData.platform = "android"
        trackRequestData.version = TrackConstant.versionName
        trackRequestData.env = checkCurrentEnv()
        trackRequestData.request_page = getPageValue(trackType, pageKey)
        trackRequestData.content_id = contentId
        trackRequestData.device_id = TrackConstant.deviceId
        trackRequestData.user_id = TrackConstant.userAccountID
        return this
    }


    /**
     * PV reads PV_PAGE_MAP and CLICK reads CLICK_PAGE_MAP. A key missing from the chosen map
     * yields "" through the trailing elvis.
     */
    private fun getPageValue(type: TrackEventType, key: String) = when (type) {
        TrackEventType.PV -> {
            TrackConstant.PV_PAGE_MAP[key]
        }
        TrackEventType.CLICK -> {
            TrackConstant.CLICK_PAGE_MAP[key]
        }
    } ?: ""

    /**
     * Tries PV_PAGE_MAP first, then CLICK_PAGE_MAP, then falls back to the key. For example, a key
     * with a non-empty value in both maps returns the PV value, and a key in neither returns the
     * key unchanged.
     */
    fun getPageValue(key: String): String {
        return (if (!TrackConstant.PV_PAGE_MAP[key].isNullOrEmpty()) {
            TrackConstant.PV_PAGE_MAP[key]
        } else if (!TrackConstant.CLICK_PAGE_MAP[key].isNullOrEmpty()) {
            TrackConstant.CLICK_PAGE_MAP[key]
        } else {
            key
        }) ?: ""
    }

    private fun checkCurrentEnv(): String {
        // When nothing is stored under this MMKV key, the default URL makes the result "test".
        val baseUrl: String? = MmkvExt.getString("BASE_URL_TAG2", "https://test.api.example")
        // A null or empty stored value, or any URL other than the four listed, falls through to
        // "".
        if (!TextUtils.isEmpty(baseUrl)) {
            when (baseUrl) {
                "https://pre.api.example" -> return "pre"
                "https://test.api.example" -> return "test"
                "https://prod.api.example" -> return "prod"
                "https://dev.api.example" -> return "dev"
            }
        }
        return ""
    }

    /**
     * Serves the queued records. The body is built from the record itself inside the coroutine,
     * and removal and action run only after the request call returns.
     */
    private fun requestTrack(requestData: TrackRequestData, action: () -> Unit = {}) {
        TrackClientScope.launch {
            requestNetInScope {
                TrackClientScope.apiServer.track(requestData.createJsonBody())
            }
            notAgreeEventList.remove(requestData)
            action.invoke()
        }
    }

    /**
     * Sends what trackRequestData holds when this is called and clears it straight away, so the
     * next builder can be started at once.
     */
    fun requestTrack() {
        // The body and event type must be read before release() clears the record, or the login
        // check below would compare against a cleared value.
        val body = trackRequestData.createJsonBody()
        val eventType = trackRequestData.event_type
        trackRequestData.release()
        TrackClientScope.launch {
            // The outcome is checked only through the response's exception field.
            val baseResponse: BaseResponse<Any> = requestNetInScope {
                TrackClientScope.apiServer.track(body)
            }
            // Both branches clear loginClickEvent for a login event, so a click label is attached
            // to one login record whether or not sending succeeded. Other event types leave it
            // unchanged.
            if (null == baseResponse.exception) {//接口正常调用
                if (eventType == TrackEvent.LOGIN.event) {
                    loginClickEvent = ""
                }
            } else if (eventType == TrackEvent.LOGIN.event) {
                loginClickEvent = ""
            }
        }
    }

    /**
     * Same as requestTrack(), but action runs inside the coroutine after the record has been
     * sent.
     */
    fun requestTrack(action: () -> Unit = {}) {
        // Builds the body from the current record before release(), as the no-argument overload
        // does.
        val body = trackRequestData.createJsonBody()
        val eventType = trackRequestData.event_type
        trackRequestData.release()
        TrackClientScope.launch {
            val baseResponse: BaseResponse<Any> = requestNetInScope {
                TrackClientScope.apiServer.track(body)
            }
            if (null == baseResponse.exception) {//接口正常调用
                if (eventType == TrackEvent.LOGIN.event) {
                    loginClickEvent = ""
                }
            } else if (eventType == TrackEvent.LOGIN.event) {
                loginClickEvent = ""
            }
            // Runs after either branch, so action is called whether the request succeeded or
            // failed.
            action.invoke()
        }
    }
}
