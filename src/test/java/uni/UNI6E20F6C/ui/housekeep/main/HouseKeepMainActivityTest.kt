/*
 * Opens the housekeeping home for a signed-in customer and waits for its buttons, service floors
 * and first package. It then taps the package view and checks the H5 page intent that the tap
 * starts.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.housekeep.HkSession.waitForTexts
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.view

/** The housekeeping home (buttons, service floors, nurses, the first package) and its H5 ordering. */
@RunWith(RobolectricTestRunner::class)
class HouseKeepMainActivityTest {

    @Before
    fun setUp() = uni.UNI6E20F6C.ui.housekeep.HkSession.signIn()

    @Test
    fun showsTheServicesAndOpensThePackageAsAnH5Page() {
        val a = MyHomeSession.start(HouseKeepMainActivity::class.java)
        // waitForTexts matches by contains, so each string may sit inside a longer text, and it
        // returns the screen's texts for the next check.
        val texts = a.waitForTexts("别墅养护", "家庭照护", "外墙清洗", "空调清洗", "住家保姆", "年度别墅养护套餐")
        assertFalse(texts.contains("季度家电清洗套餐")) // only the first package is shown
        assertEquals("¥9800", a.text(R.id.preferentialPriceTV))
        // preferentialV opens the package in H5ShowActivity, with a URL built from the backend
        // address, the H5 path, the package id pk1 and type 1.
        MyHomeSession.tap(a.view(R.id.preferentialV))
        val page = a.nextStarted()!!
        assertEquals(H5ShowActivity::class.java.name, page.component!!.className)
        assertEquals("${StandInBackend.address}/home/guanjia/test/index.html#/pages/details/package?id=pk1&type=1",
            page.getStringExtra("url"))
    }
}
