/*
 * Bottom sheet that collects an account string and a date and hands both to a SelectKeyValueResult
 * callback. onCreate binds the view binding from popupImplView and only then runs initView, which
 * wires the controls: a close button, a live character counter on the account field, a date picker
 * that refuses days before today, and a bind button that forwards the current field texts.
 */
package uni.UNI6E20F6C.widget.xpop

import android.app.DatePickerDialog
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.MyUtils
import java.util.Calendar
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopAppointDesignerBinding
import uni.UNI6E20F6C.widget.MyTextWatcher
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

class AppointDesignerPopup(context: Context, private val onClickListener: SelectKeyValueResult) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: PopAppointDesignerBinding
    override fun onCreate() {
        "SelectPopup Create".logE("HJR")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        binding = PopAppointDesignerBinding.bind(popupImplView)
        initView()
    }

    override fun onShow() {
        super.onShow()

    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_appoint_designer
    }

    private fun initView() {
        binding.popxBtn.clickWithTrigger {
            dismiss()
        }

        // The counter only reports the length, e.g. "abc" shows 3/20; it does not stop longer
        // input.
        binding.accountTV.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 == null || p0.isEmpty()) {
                    binding.accountNumTV?.text = "0/20"
                } else
                    binding.accountNumTV?.text = "${p0.length}/20"
            }
        })
        binding.chooseDateTV.clickWithTrigger {

            // Today's year, month and day set the picker's starting selection and also serve as
            // the lower bound checked in the callback.
            val instance = Calendar.getInstance()
            val year = instance.get(Calendar.YEAR)
            val month = instance.get(Calendar.MONTH)
            val day = instance.get(Calendar.DAY_OF_MONTH)

            DatePickerDialog(
                context, R.style.picker_dialog,
                { _, year1, monthOfYear, dayOfMonth ->
                    val time1 = "$year1-${MyUtils.getZeroInt(monthOfYear + 1)}" +
                            "-${MyUtils.getZeroInt(dayOfMonth)}"
                    val toDay = "$year-${MyUtils.getZeroInt(month + 1)}" +
                            "-${MyUtils.getZeroInt(day)}"
                    val parseTimeLong = DateUtil.parseTimeLong(time1)
                    //时间戳
                    val timesTamp = DateUtil.parseTimeLong(toDay)
                    // Both dates are built in the same year-month-day form and parsed by the same
                    // DateUtil call, so picking today is accepted, while picking yesterday shows a
                    // toast and keeps the old text.
                    if (parseTimeLong < timesTamp) {
                        "日期不能小于今日".toast()
                    } else {
                        binding.chooseDateTV.text = time1
                    }

                }, year, month, day
            )
                .show()
        }
        binding.bindBtn.clickWithTrigger {
            // The popup stays open after this call, and the third argument is always 0L. The date
            // passed is whatever chooseDateTV shows now, whether or not a date was picked.
            onClickListener.backCall(
                binding.accountTV.text.toString(),
                binding.chooseDateTV.text.toString(),
                0L
            )
        }
    }


}
