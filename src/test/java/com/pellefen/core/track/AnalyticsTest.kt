package com.pellefen.core.track

import com.pellefen.core.StandInBackend
import com.pellefen.core.sczs_track.SczsTrack
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The analytics records reach the stand-in backend and are stored (it answers each).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Before
    fun setUp() = StandInBackend.pointAppAtIt()

    /** The JSON body of a logged request and the JSON answer after it. */
    private fun exchange(log: String): Pair<JSONObject, JSONObject> {
        val body = log.lines().first { it.startsWith("{") }
        val answer = log.lines().last { it.startsWith("{") }
        return JSONObject(body) to JSONObject(answer)
    }

    @Test
    fun pageViewIsSentAndStored() {
        Track.instance.track(TrackEventType.PV, TrackEvent.PREVIEW, TrackConstant.CASE_PAGE, "123").requestTrack()

        // the screens of earlier tests send their records to the same path: only this call's answered one counts
        fun mine() = StandInBackend.netLogs("log/event/onPageView").filter { it.lines().count { l -> l.startsWith("{") } >= 2 }
            .map { exchange(it) }.filter { it.first.optString("content_id") == "123" }
        StandInBackend.waitFor { mine().isNotEmpty() }
        val (sent, answer) = mine().last()
        assertEquals(200, answer.getInt("code"))
        assertEquals("view", sent.getString("event_type"))
        assertEquals("page_private_case_view", sent.getString("request_page"))
        assertEquals("android", sent.getString("platform"))
    }

    @Test
    fun accessRecordAndItsExitTimeShareOneClientLogId() {
        fun answered(path: String) = StandInBackend.netLogs(path).any { it.lines().count { l -> l.startsWith("{") } >= 2 }
        StandInBackend.clearNetLogs()   // screens of earlier tests send these records too: only this test's answered ones count
        SczsTrack.getInstance().addAccessRecords("首页-底部导航-【我家】").requestTrack()
        StandInBackend.waitFor { answered("Statistics/AddAccessRecords") }
        // the page is left
        SczsTrack.getInstance().updateExitTime()
        StandInBackend.waitFor { answered("Statistics/UpdateExitTime") }

        val (record, recordAnswer) = exchange(StandInBackend.netLogs("Statistics/AddAccessRecords").last())
        val (exit, exitAnswer) = exchange(StandInBackend.netLogs("Statistics/UpdateExitTime").last())
        assertEquals(0, recordAnswer.getInt("code"))
        assertEquals(0, exitAnswer.getInt("code"))
        assertEquals("首页-底部导航-【我家】", record.getString("functionName"))
        assertTrue(record.getString("clientLogId").isNotEmpty())
        assertEquals(record.getString("clientLogId"), exit.getString("clientLogId"))
    }
}
