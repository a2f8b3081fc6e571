/*
 * Signs the customer in through MyHomeSession before each test and starts AdviceOfPaymentActivity.
 * The test waits for the backend's notice to fill userNameTv, then checks the addressee, the total
 * in txt2, and the stage titles gathered from the rows of recyclerView.
 */
package uni.UNI6E20F6C.ui.paymentnotification

import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.rows
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.text

/** The first design-fee notice that operator("designProtocol") opens. */
@RunWith(RobolectricTestRunner::class)
class AdviceOfPaymentActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun showsTheFeeAndTheDesignStages() {
        val a = MyHomeSession.start(AdviceOfPaymentActivity::class.java)
        // userNameTv fills only once the response is bound, so it serves as the signal that
        // loading is done.
        StandInBackend.waitFor { a.text(R.id.userNameTv).isNotEmpty() }
        assertEquals("张敏先生/女士：", a.text(R.id.userNameTv))
        // The first argument puts the actual text in the failure message.
        assertTrue(a.text(R.id.txt2), a.text(R.id.txt2).contains("总金额 12000 元"))
        // Flattens every text of the returned rows, so the stage titles can be matched in any
        // order.
        val stages = a.rows(R.id.recyclerView, 2).flatMap { allTexts(it) }
        assertTrue(stages.toString(), stages.containsAll(listOf("1、量房", "2、方案设计", "1、确认户型")))
    }
}
