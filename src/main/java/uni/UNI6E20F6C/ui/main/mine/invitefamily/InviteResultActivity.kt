/*
 * Mirrors the digits typed into a single edit field across six text cells and underlines the cell
 * holding the latest digit. initDate attaches a TextWatcher, and its afterTextChanged does all the
 * work. It strips non-digits with extractDigits, clips the result to six, and calls
 * setVerifySelect for the underline. It then writes one character per cell and blanks the rest.
 * Every view access goes through one lazily inflated binding, shared by mViewBinding and
 * getMViewBinding. Until initDate has run, typing leaves the cells untouched, because the watcher
 * is the only link between the field and the cells.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.graphics.Color.parseColor
import android.text.Editable
import android.text.TextWatcher
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.logE
import uni.UNI6E20F6C.databinding.ActivityInviteResultLayoutBinding

/**
 * Shows a six-cell code entry: digits typed into verifyEdit are spread one per cell across
 * verifyTv1 to verifyTv6.
 */
class InviteResultActivity : BaseActivity<InviteResultViewModel, ActivityInviteResultLayoutBinding>() {

    /**
     * Lazy, so every getMViewBinding call returns the same inflated binding; inflating on each
     * call would give separate, unrelated view trees.
     */
    private val viewBinding by lazy { ActivityInviteResultLayoutBinding.inflate(layoutInflater) }

    /**
     * Returns the same lazy instance as getMViewBinding, so the base class and the code below
     * always work on one view tree.
     */
    override val mViewBinding: ActivityInviteResultLayoutBinding get() = viewBinding

    /**
     * The property mViewBinding already compiles to a JVM getter called getMViewBinding with the
     * same signature, so this function needs a different JVM name to avoid a declaration clash.
     * Java callers see it as inviteResultBinding, while Kotlin code still calls getMViewBinding().
     */
    @JvmName("inviteResultBinding")
    fun getMViewBinding(): ActivityInviteResultLayoutBinding {
        return viewBinding
    }

    override fun initView() {
        setTitle("邀请页面")
    }

    override fun initDate() {
        // The field is looked up once, and nothing in this class removes the watcher attached
        // below, so it keeps reacting to every later edit.
        val editText = getMViewBinding().verifyEdit
        // The watcher writes only to the six cells, never back to verifyEdit, so updating the
        // cells cannot trigger it again.
        editText.addTextChangedListener(object : TextWatcher {
            // The before and during callbacks stay empty. Only afterTextChanged is used, because
            // it receives the text after the edit has been applied.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // s.toString() on a null Editable gives "null", which has no digits, so a null clears
            // every cell.
            override fun afterTextChanged(s: Editable?) {
                // Non-digits anywhere are dropped, e.g. "1a2 3" becomes "123".
                var currentText = extractDigits(s.toString()) // 提取当前文本中的数字
                // Only the display is clipped. The edit field itself is not rewritten, so it can
                // hold more than six characters while only the first six digits show.
                if (currentText.length > 6) {
                    // Keeps the first six digits, e.g. "12345678" shows as "123456". Digits typed
                    // after the sixth never reach a cell, although they stay in the field.
                    currentText = currentText.substring(0, 6)// 如果文本长度超过最大长度，截取字符串
                }

                // Highlights the underline of the cell holding the latest digit.
                setVerifySelect(currentText.length)
                // After clipping, the length is always 0 to 6, so exactly one branch runs. Each
                // branch also blanks the cells after the last digit, so deleting a digit clears
                // its cell.
                when(currentText.length){
                    // Reached when the field is empty or holds no digits at all, e.g. "ab", so
                    // every cell is cleared and setVerifySelect(0) has dimmed every underline.
                    0->{
                        getMViewBinding().verifyTv1.setText("")
                        getMViewBinding().verifyTv2.setText("")
                        getMViewBinding().verifyTv3.setText("")
                        getMViewBinding().verifyTv4.setText("")
                        getMViewBinding().verifyTv5.setText("")
                        getMViewBinding().verifyTv6.setText("")
                    }
                    1->{
                        getMViewBinding().verifyTv1.setText(currentText[0].toString())

                        getMViewBinding().verifyTv2.setText("")
                        getMViewBinding().verifyTv3.setText("")
                        getMViewBinding().verifyTv4.setText("")
                        getMViewBinding().verifyTv5.setText("")
                        getMViewBinding().verifyTv6.setText("")
                    }
                    2->{
                        getMViewBinding().verifyTv1.setText(currentText[0].toString())
                        getMViewBinding().verifyTv2.setText(currentText[1].toString())

                        getMViewBinding().verifyTv3.setText("")
                        getMViewBinding().verifyTv4.setText("")
                        getMViewBinding().verifyTv5.setText("")
                        getMViewBinding().verifyTv6.setText("")
                    }
                    3->{
                        getMViewBinding().verifyTv1.setText(currentText[0].toString())
                        getMViewBinding().verifyTv2.setText(currentText[1].toString())
                        getMViewBinding().verifyTv3.setText(currentText[2].toString())

                        getMViewBinding().verifyTv4.setText("")
                        getMViewBinding().verifyTv5.setText("")
                        getMViewBinding().verifyTv6.setText("")
                    }
                    // Example: "12a34" becomes "1234", which fills cells 1 to 4 and blanks 5 and
                    // 6, with setVerifySelect(4) having highlighted cell 4.
                    4->{
                        getMViewBinding().verifyTv1.setText(currentText[0].toString())
                        getMViewBinding().verifyTv2.setText(currentText[1].toString())
                        getMViewBinding().verifyTv3.setText(currentText[2].toString())
                        getMViewBinding().verifyTv4.setText(currentText[3].toString())

                        getMViewBinding().verifyTv5.setText("")
                        getMViewBinding().verifyTv6.setText("")
                    }
                    5->{
                        getMViewBinding().verifyTv1.setText(currentText[0].toString())
                        getMViewBinding().verifyTv2.setText(currentText[1].toString())
                        getMViewBinding().verifyTv3.setText(currentText[2].toString())
                        getMViewBinding().verifyTv4.setText(currentText[3].toString())
                        getMViewBinding().verifyTv5.setText(currentText[4].toString())

                        getMViewBinding().verifyTv6.setText("")
                    }
                    // All six cells are filled, so no cell needs blanking, and setVerifySelect(6)
                    // has already highlighted the last cell.
                    6->{
                        getMViewBinding().verifyTv1.setText(currentText[0].toString())
                        getMViewBinding().verifyTv2.setText(currentText[1].toString())
                        getMViewBinding().verifyTv3.setText(currentText[2].toString())
                        getMViewBinding().verifyTv4.setText(currentText[3].toString())
                        getMViewBinding().verifyTv5.setText(currentText[4].toString())
                        getMViewBinding().verifyTv6.setText(currentText[5].toString())
                    }
                }

                (s.toString()).logE("last_verify_QRT")
                // The raw text is logged first and the clipped digits second, under separate tags.
                // Both are logged after the cells are updated, so the pair shows which characters
                // were dropped or cut off.
                currentText.logE("verify_QRT")

            }
        })

    }

    /**
     * Joins every run of ASCII 0-9 in order, so other Unicode digits are dropped. Empty or
     * digit-free input gives "".
     */
    private fun extractDigits(input: String): String {
        // The + makes each unbroken run of digits a single match. For example, "a12b3" yields "12"
        // and "3", which the loop below joins into "123".
        val regex = Regex("[0-9]+")
        val matchResults = regex.findAll(input)
        val stringBuilder = StringBuilder()

        for (matchResult in matchResults) {
            stringBuilder.append(matchResult.value)
        }

        // Runs are appended in the order found, with nothing reordered or deduplicated, so "1 1"
        // gives "11" and repeated digits all survive.
        return stringBuilder.toString()
    }

    /**
     * Cell number `size` gets the opaque underline (alpha FF) and the others get the same colour
     * at alpha 0x42. Size 0 leaves all six dim, and any size above 6 changes nothing.
     */
    private fun setVerifySelect(size: Int) {
        // The branches differ only in which cell gets alpha FF. Both colours share the same RGB
        // part, so changing the underline colour means editing every line in every branch.
        when (size) {
            // Runs when no digits are shown, so no cell is marked as current.
            0 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#42A8A085"))
            }
            1 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#FFA8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#42A8A085"))
            }
            2 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#FFA8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#42A8A085"))
            }
            3 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#FFA8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#42A8A085"))
            }
            4 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#FFA8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#42A8A085"))
            }
            5 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#FFA8A085"))
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#42A8A085"))
            }
            6 -> {
                getMViewBinding().verifyTv1.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv2.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv3.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv4.setBottomLineColor(parseColor("#42A8A085"))
                getMViewBinding().verifyTv5.setBottomLineColor(parseColor("#42A8A085"))
                // With six digits the last cell stays highlighted. Typing further changes nothing
                // here, because afterTextChanged never passes a size above 6.
                getMViewBinding().verifyTv6.setBottomLineColor(parseColor("#FFA8A085"))
            }
        }
    }

    /**
     * Nothing to register here, because all input handling lives in the watcher added by initDate.
     */
    override fun initListener() {

    }

}
