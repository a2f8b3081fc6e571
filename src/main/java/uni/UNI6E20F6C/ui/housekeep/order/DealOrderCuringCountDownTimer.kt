/*
 * Counts down in one-second ticks, writing the formatted remaining time to both the item and
 * noPayTimeTV. When time runs out, it hides that text and calls refreshData.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.os.CountDownTimer
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.setInvisible
import uni.UNI6E20F6C.databinding.ItemHkAllCuringListBinding

class DealOrderCuringCountDownTimer(
    millisInFuture: Long,
    private val item: HKAllCuringBean,
    private val binding: ItemHkAllCuringListBinding,
    private val refreshData: () -> Unit
) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(l: Long) {
        val m = DateUtil.formatLongToTimeString2(l)
        // A null format result is stored as an empty string, and the balance pay click passes this
        // value on.
        item.countdowntime = m.orEmpty()
        binding.noPayTimeTV.text = "还剩 $m"
    }

    override fun onFinish() {
        binding.noPayTimeTV.setInvisible(true)
        refreshData()
    }
}
