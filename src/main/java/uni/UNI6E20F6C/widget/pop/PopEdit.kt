/*
 * A bottom popup lets the user edit one text, number or decimal value and returns it through
 * EditPopInterface.onOk. Callers first store the content with showPopup. onCreate binds the views,
 * and doAfterShow then applies the stored title, body, length limit and input type through
 * initData. The OK button passes the text to the callback and dismisses the popup, and both
 * dismiss and onDismiss hide the soft keyboard.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.CashierInputFilter
import com.pellefen.core.utils.moveSelectedToEnd
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.EditPopInterface

/**
 * Description: 文本、号码弹窗
 */
class PopEdit(context: Context) : BottomPopupView(context) {
    var editPopInterface: EditPopInterface? = null
    /**
     * Set only in showPopup and read in dismiss, so showPopup must run before the popup is
     * dismissed or the lateinit access throws.
     */
    private lateinit var mContext: Activity
    var title: String? = null //标题
    var body: String? = null //输入内容
    /**
     * 0 means no length limit; any other value installs a LengthFilter and the "n/num" counter.
     */
    var num: Int = 0 //最大字符
    var tips: String? = null //底部提示
    var ok: String? = null //确认按钮文字
    var inputType: String? = null //输入类型 TXT:文本;NUMBER:号码;DECIMAL:小数

    /*显示备注数字或清空按钮*/
    var showEndView: Int = 1
    /**
     * When false, pressing OK with empty text shows a toast and keeps the popup open.
     */
    var isEmptySave = true//空内容可以保存

    /**
     * Both this and posterPopupView are assigned this in onCreate, so they are usable only after
     * onCreate.
     */
    private lateinit var posterPopup: BottomPopupView
    private lateinit var posterPopupView: PopEdit
    private lateinit var titleTv: TextView
    private lateinit var tipsTV: TextView
    private lateinit var popOkBtn: TextView
    private lateinit var numTV: TextView
    private lateinit var bodyET: EditText
    private lateinit var deleteBtn: ImageView

    companion object {
        const val NUM = 1
        const val DELETE = 2
    }

    /**
     * Compared against inputType in initData; any other string leaves the EditText's input type
     * and filters untouched.
     */
    val TXT = "txt"
    val NUMBER = "number"
    val DECIMAL = "decimal"//小数

    override fun onCreate() {
        super.onCreate()

        posterPopup = this
        posterPopupView = this

        titleTv = findViewById<TextView>(R.id.titleTv)
        tipsTV = posterPopupView.findViewById<TextView>(R.id.tipsTV)
        popOkBtn = posterPopupView.findViewById<TextView>(R.id.popOkBtn)
        numTV = posterPopupView.findViewById<TextView>(R.id.numTV)
        bodyET = posterPopupView.findViewById<EditText>(R.id.bodyET)
        deleteBtn = posterPopupView.findViewById<ImageView>(R.id.deleteBtn)
        posterPopupView.findViewById<ImageView>(R.id.popxBtn).clickWithTrigger {
            posterPopup.dismiss()
        }
    }

    /**
     * Only stores the arguments. Nothing is bound until doAfterShow calls initData, so this must
     * be called before the popup is shown.
     */
    fun showPopup(
        mcon: Activity,
        title: String,
        body: String,
        num: Int,
        tips: String,
        ok: String,
        inputType: String,
        showEndView: Int = 1,
        isEmptySave: Boolean = true,
        editPopInterface: EditPopInterface
    ) {
        mContext = mcon
        this.title = title
        this.body = body
        this.num = num
        this.tips = tips
        this.ok = ok
        this.inputType = inputType
        this.showEndView = showEndView
        this.isEmptySave = isEmptySave
        this.editPopInterface = editPopInterface
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * The views are filled only after the show completes, so the stored fields are applied on each
     * show.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        initData()
    }

    private fun initData() {
        titleTv.text = title
        // The counter is visible only when showEndView is 1; with 2, the watcher below toggles the
        // clear button instead.
        numTV.setGone(showEndView != 1)
        deleteBtn.clickWithTrigger {
            bodyET.setText("")
        }

        if (inputType == TXT) {
            bodyET.inputType = InputType.TYPE_CLASS_TEXT
        } else if (inputType == NUMBER) {//号码
            bodyET.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (inputType == DECIMAL) {//小数
            bodyET.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            bodyET.filters = arrayOf<InputFilter>(CashierInputFilter())//金额小数点格式过滤器
        }

        // Setting filters replaces the whole array, so the decimal filter is re-added. For num =
        // 20 with DECIMAL the array becomes [CashierInputFilter, LengthFilter(20)].
        if (num != 0) {
            val filter: InputFilter = InputFilter.LengthFilter(num)
            bodyET.filters = if (inputType == DECIMAL) {
                arrayOf<InputFilter>(CashierInputFilter(), filter)
            } else {
                arrayOf(filter)
            }
            numTV.text = "0/$num"
            bodyET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s != null) {
                        // For example, typing "abc" with num = 20 shows "3/20". This watcher
                        // exists only when num is not 0.
                        numTV.text = "${s.toString().length}/$num"
                        if (showEndView == 2) {
                            deleteBtn.setGone(s.isEmpty())//无内容时隐藏清空按钮
                        }
                    }
                }
            })
        }

        // The body is set after the watcher is registered, so the watcher also updates the
        // counter. A null or empty body clears any earlier text.
        if (!TextUtils.isEmpty(body)) {
            bodyET.setText(body)
            if (num != 0) {
                numTV.text = "${body!!.length}/$num"
            }
        } else {
            bodyET.setText("")
        }
        if (!TextUtils.isEmpty(tips)) {
            tipsTV.text = tips
        }
        if (!TextUtils.isEmpty(ok)) {
            popOkBtn.text = ok
        }
        popOkBtn.clickWithTrigger {//保存按钮
            // With isEmptySave true, any text, including an empty one, is sent to the callback.
            if (isEmptySave) {
                editPopInterface?.onOk(bodyET.text.toString())
                bodyET.hideSoftInput()
                posterPopup.dismiss()
            } else {
                // Only a zero-length string is refused; whitespace-only text counts as content.
                if (bodyET.text.toString().length == 0) {
                    "请输入内容后再保存".toast()
                } else {
                    editPopInterface?.onOk(bodyET.text.toString())
                    bodyET.hideSoftInput()
                    posterPopup.dismiss()
                }
            }
        }

        // Places the cursor after the body text that was just set.
        bodyET.moveSelectedToEnd()//光标置后
    }

    override fun onDismiss() {
        // Hides the keyboard through the popup's window token, then again through the EditText,
        // before the superclass finishes dismissal.
        val imm: InputMethodManager =
            posterPopupView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                posterPopupView.getWindowToken(),
                0
            )
        }
        bodyET.hideSoftInput()
        super.onDismiss()
    }

    override fun dismiss() {
        // Closes the keyboard through the Activity stored by showPopup before delegating the
        // dismissal.
        mContext.closeInputMethod()//关闭软键盘
        bodyET.hideSoftInput()
        super.dismiss()
    }

    // 先实现class，然后重写此方法
    override fun getImplLayoutId(): Int {
        return R.layout.pop_edit
    }
}
