/*
 * Opens the debug helper, lays out its URL list and drives the first row. A typed address is saved
 * under BASE_URL_TAG2 and ends the session, while an empty one leaves the stored URL alone.
 */
package com.pellefen.core.net.debu

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.R
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The debug helper's switch-URL tab stores the typed base URL and signs out; an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
class DebugHelperActivityTest {

    private fun firstRow(): Pair<DebugHelperActivity, android.view.View> {
        val helper = Robolectric.buildActivity(DebugHelperActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val urls = helper.findViewById<RecyclerView>(R.id.ry_urls)
        // Measuring with zero (unspecified) specs and then laying out on a 1080x1920 box makes the
        // RecyclerView bind its rows, so getChildAt(0) exists.
        urls.measure(0, 0); urls.layout(0, 0, 1080, 1920)
        assertEquals(3, urls.adapter!!.itemCount)
        return helper to urls.getChildAt(0)
    }

    @Test
    fun theTypedAddressBecomesTheBaseUrlAndTheUserIsSignedOut() {
        mmkvStore(true, "isLogin1")
        mmkvStore("tok", "STORE_KEY_TOKEN")
        val (helper, row) = firstRow()

        // The spaces around the address must be trimmed before it is stored.
        row.findViewById<EditText>(R.id.tv_url).setText(" http://127.0.0.1:8911 ")
        row.findViewById<android.view.View>(R.id.item).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("http://127.0.0.1:8911", MmkvExt.getString("BASE_URL_TAG2", ""))
        // The default "x" tells a token stored as an empty string from a key that was never
        // written.
        assertEquals("", MmkvExt.getString("STORE_KEY_TOKEN", "x"))
        assertFalse(MmkvExt.getBoolean("isLogin1", true))
        assertTrue(helper.isFinishing)
    }

    @Test
    fun anEmptyAddressIsRefused() {
        mmkvStore("http://127.0.0.1:1", "BASE_URL_TAG2")
        val (helper, row) = firstRow()

        row.findViewById<EditText>(R.id.tv_url).setText("")
        row.findViewById<android.view.View>(R.id.item).performClick()

        assertEquals("Url不能为空", ShadowToast.getTextOfLatestToast())
        // The URL stored before the tap survives, and the helper stays open.
        assertEquals("http://127.0.0.1:1", MmkvExt.getString("BASE_URL_TAG2", ""))
        assertFalse(helper.isFinishing)
    }
}
