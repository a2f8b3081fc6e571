package uni.UNI6E20F6C.ui.upload.upArticle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.mmkvStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.service.UploadService
import uni.UNI6E20F6C.ui.designer.DesignerNotesActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.util.amap.AMapUtil
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.UploadView
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.map.MapPoiSearchActivity
import uni.UNI6E20F6C.ui.upload.upWorks.UploadAllBean
import uni.UNI6E20F6C.widget.pop.PopupListBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpArticleActivityTest {

    @After
    fun out() = NoteSession.signOut()

    /** A new note as the designer's page opens it, with one picture picked and a subject chosen. */
    private fun open(title: String): Intent {
        NoteSession.signIn("13900000101")
        "".mmkvStore("UpArticleActivity")   // no local draft of an earlier note
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "kitchen.jpg")
        photo.writeBytes(ByteArray(1024) { it.toByte() })
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen: UpArticleActivity = UploadTests.started { UpArticleActivity.start(home, "") }
        screen.findViewById<UploadView>(R.id.upView)
            .setPhotoPathList(mutableListOf(EditImgBean(photo.path, fileType = "1"), EditImgBean("", true)))
        screen.findViewById<EditText>(R.id.titleET).setText(title)
        screen.findViewById<EditText>(R.id.bodyET).setText("开放式厨房")
        screen.findViewById<View>(R.id.subjectBtn).performClick()
        StandInBackend.waitFor { popupList(screen.window.decorView) != null }
        UploadTests.tapRow(popupList(screen.window.decorView)!!, 0)
        screen.findViewById<View>(R.id.submitBtn).performClick()
        return shadowOf(app).nextStartedService
    }

    private fun popupList(v: View): RecyclerView? = when {
        v is RecyclerView && (v.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() is PopupListBean -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { popupList(v.getChildAt(it)) }
        else -> null
    }

    /** The note is published: the service uploads its picture and the stand-in stores it. */
    @Test
    fun publishesANote() {
        val sent = open("厨房改造")
        StandInBackend.clearNetLogs()   // the publish makes screens left open reload
        Robolectric.buildService(UploadService::class.java, sent).create().startCommand(0, 1)
        StandInBackend.waitFor { UploadTests.latestToast() == "发布成功" }
        val saved = StandInBackend.netLogs("saveArticle").last()
        assertTrue(saved.contains("厨房改造") && saved.contains("开放式厨房"))
    }

    /** "我的笔记", which publishing opens (the user's own notes, of every type), lists the new note. */
    @Test
    fun theNewNoteShowsInMyNotes() {
        val sent = open("阳台花园")
        val myNotes = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Robolectric.buildService(UploadService::class.java, sent).create().startCommand(0, 1)
        StandInBackend.waitFor { UploadTests.latestToast() == "发布成功" }

        val list = UploadTests.start<DesignerNotesActivity>(myNotes).findViewById<RecyclerView>(R.id.recyclerView)
        StandInBackend.waitFor { UploadTests.data(list).any { (it as DataListBean).title == "阳台花园" } }
    }

    /** Publishing asks for no title: a note without one goes to the upload as it is. */
    @Test
    fun anEmptyTitleIsSentAsIs() {
        val sent = open("")
        val note = Gson().fromJson(sent.getStringExtra("json"), UploadAllBean::class.java)
        assertEquals("", note.title)
        assertEquals("开放式厨房", note.content)
    }

    /**
     * The note's place. With no position known the form goes on (its loading ends, nothing
     * opens); once the device knows its position the map search opens in its city.
     */
    @Test
    fun aMapScreenOpensOnceALocationIsSet() {
        NoteSession.signIn("13900000101")
        "".mmkvStore("UpArticleActivity")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // the device as the location client sees it (AMapUtil keeps the context it started with)
        val context = AMapUtil::class.java.getDeclaredField("context").apply { isAccessible = true }.get(null) as Context
        val device = shadowOf(context.getSystemService(LocationManager::class.java))
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)) {
            device.setLastKnownLocation(provider, null)
        }
        val heard = UploadTests.listen(AMapUtil.LOCATION_EVENT, AMapLocation::class.java)
        val screen: UpArticleActivity = UploadTests.started { UpArticleActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "") }

        screen.findViewById<View>(R.id.addressBtn).performClick()
        StandInBackend.waitFor { heard() != null && screen.mLoadingView?.isShow != true }
        assertEquals("", heard()!!.city)

        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9965
            longitude = 116.4705
            time = System.currentTimeMillis()
        })
        Thread.sleep(700)   // the button's double-tap guard
        screen.findViewById<View>(R.id.addressBtn).performClick()
        var map: Intent? = null
        StandInBackend.waitFor {
            map = shadowOf(app).nextStartedActivity ?: map
            map?.component?.className == MapPoiSearchActivity::class.java.name
        }
        assertEquals("北京市", map!!.getStringExtra("mapCityName"))
    }

    /** Picked pictures are the user's input: back with both text fields blank asks before closing. */
    @Test
    fun backWithOnlyPicturesAsksFirst() {
        NoteSession.signIn("13900000101")
        "".mmkvStore("UpArticleActivity")
        val screen: UpArticleActivity = UploadTests.started { UpArticleActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "") }
        screen.findViewById<UploadView>(R.id.upView)
            .setPhotoPathList(mutableListOf(EditImgBean("/sdcard/Pictures/kitchen.jpg", fileType = "1"), EditImgBean("", true)))
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
    }
}
