/*
 * A bottom popup where the user picks an account and types a password, then passes these, with the
 * chosen account's company code, user name and post, to a BindPopInterface callback. showPopup
 * must run before the popup is shown and dismissed, because it sets the activity, account list and
 * callback that later code reads. Views are found and listeners wired in doAfterShow, not
 * onCreate. Both dismiss and onDismiss hide the soft keyboard.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.MyUtils

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.BindPopInterface
import uni.UNI6E20F6C.ui.other.login.bean.AccountBean
import uni.UNI6E20F6C.widget.MaxHeightRecyclerView

/**
 * 登录：绑定用户
 */
class PopBindAccount(context: Context) :
    BottomPopupView(context) {
    private lateinit var mContext: Activity
    private lateinit var posterPopupView: PopBindAccount
    private lateinit var posterPopup: BottomPopupView
    private lateinit var fsilTV: TextView
    private lateinit var changeBtn: ImageView
    private lateinit var changeIV: ImageView
    /**
     * Whether the account dropdown (changeIV and changeRV) is open; changeBtn toggles it and an
     * item click resets it to false.
     */
    private var isShow = false
    private lateinit var changeRV: MaxHeightRecyclerView
    private lateinit var accountTV: TextView
    var accounts: MutableList<AccountBean> = mutableListOf()
    /**
     * Only the adapter's initial backing list; opening the dropdown replaces its contents with
     * accounts.
     */
    private var accountListData: MutableList<AccountBean> = mutableListOf()
    private lateinit var accountAdapter: CommonAdapter<AccountBean>
    /**
     * Index into accounts of the picked entry; it starts at 0, so binding without picking uses the
     * first account, and accounts must not be empty when bind is tapped.
     */
    private var clickPosition: Int = 0
    var bindPopInterface: BindPopInterface? = null
    private lateinit var pswET: EditText
    private lateinit var inputMsg: InputMethodManager
    override fun onCreate() {
        super.onCreate()
        posterPopupView = this
        posterPopup = this
    }

    /**
     * 设置弹框数据
     */
    fun showPopup(
        mcon: Activity,
        accounts: MutableList<AccountBean>,
        bindPopInterface: BindPopInterface
    ) {
        // dismiss later reads mContext to close the input method.
        mContext = mcon
        this.accounts = accounts
        this.bindPopInterface = bindPopInterface
    }

    /**
     * 设置错误信息
     */
    fun setFail(s: String) {
        // fsilTV is assigned in initData, so the error text is written only when isCreated is
        // true.
        if (posterPopupView.isCreated)
            fsilTV.stringText(s)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        initData()
    }

    private fun initData() {
        changeBtn = posterPopupView.findViewById(R.id.changeBtn)
        changeIV = posterPopupView.findViewById(R.id.changeIV)
        changeRV = posterPopupView.findViewById(R.id.changeRV)
        accountTV = posterPopupView.findViewById(R.id.accountTV)
        fsilTV = posterPopupView.findViewById(R.id.fsilTV)
        pswET = posterPopupView.findViewById(R.id.pswET)

        posterPopupView.findViewById<ImageView>(R.id.popxBtn)
            .clickWithTrigger {
                posterPopup.dismiss()
            }

        changeBtn.clickWithTrigger {
            if (isShow) {
                isShow = false
                MyUtils.setViewINVisible(changeIV, changeRV)
            } else {
                isShow = true
                MyUtils.setViewVisible(changeIV, changeRV)
                // The list is refilled on each opening, so it shows the current contents of
                // accounts.
                accountAdapter.setList(accounts)
            }
        }

        posterPopupView.findViewById<TextView>(R.id.bindBtn)
            .clickWithTrigger {
                // Clears the previous error before the callback, which may set a new one through
                // setFail.
                fsilTV.text = ""
                // The account string comes from accountTV, either the stored value or the picked
                // entry. The other three fields come from accounts[clickPosition].
                bindPopInterface?.onBind(accountTV.text.toString(), pswET.text.toString(),
                    accounts[clickPosition].companyCode, accounts[clickPosition].userName, accounts[clickPosition].post)
            }
        // Prefills the account with the MMKV string under key "bpm", or an empty string if none is
        // stored.
        accountTV.text = MmkvExt.getString("bpm", "").toString()
        // The selector shows only when there are at least two accounts. With one account,
        // clickPosition stays 0.
        if (accounts.size > 1) {
            changeBtn.visibility = View.VISIBLE
        } else {
            changeBtn.visibility = View.INVISIBLE
        }

        /**
         * 列表
         */
        accountAdapter = object : CommonAdapter<AccountBean>(R.layout.item_acc, accountListData) {
            override fun convert(holder: BaseViewHolder, t: AccountBean, position: Int) {
                holder.setText(R.id.accTV, t.account)
            }
        }
        changeRV.layoutManager = LinearLayoutManager(changeRV.context, LinearLayoutManager.VERTICAL, false)
        changeRV.adapter = accountAdapter
        changeRV.setHasFixedSize(true)
        // Stores the tapped index for the bind button, then closes the dropdown and shows that
        // account's text.
        accountAdapter.setOnItemClickListener { _, _, position ->
            clickPosition = position
            isShow = false
            accountTV.text = accounts[position].account
            changeIV.visibility = View.INVISIBLE
            changeRV.visibility = View.INVISIBLE
        }
        pswET.clearFocus()
        hideSoftInput(pswET)
    }

    /**
     *  隐藏
     */
    override fun onDismiss() {
        super.onDismiss()
        // Clearing the error here means the next show starts without an old message.
        fsilTV.text = ""
        posterPopup.dismiss()
        val inputMsg =
            posterPopupView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMsg.isActive) {
            inputMsg.hideSoftInputFromWindow(posterPopupView.windowToken, 0)
        }
        hideSoftInput(pswET)
    }
    override fun dismiss() {
        closeInputMethod(mContext)
        // pswET is set only in initData, so the guard covers a dismiss that comes before the popup
        // was ever shown.
        if (::pswET.isInitialized) hideSoftInput(pswET)
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bind
    }
}
