/*
 * Collects a short text note for a confirmation step, submits it through DesignConfirmViewModel,
 * then opens a result screen. The "type" extra read in initView picks the title, the prompt and
 * the action code: 1 selects code 2 and any other value selects code 3. initDate observes
 * responseConfirm, and each emission launches FeedBackResultActivity and closes this screen. A
 * text watcher keeps a live character counter in step with the input.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import uni.UNI6E20F6C.databinding.ActivityEditPageBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignConfirmViewModel
import uni.UNI6E20F6C.ui.main.mine.advise.FeedBackResultActivity

class EditActivity : BaseActivity<DesignConfirmViewModel, ActivityEditPageBinding>() {
    override val mViewBinding by lazy { ActivityEditPageBinding.inflate(layoutInflater) }
    /**
     * Holds the "type" extra; it defaults to 0 when the extra is absent, so a missing value takes
     * the non-1 branch everywhere.
     */
    var intNum=0

    override fun initView() {
        intNum= intent.getIntExtra("type",0)
        "intnum==================>$intNum".logE()
        if (intNum==1){
            title="整改"
        }else{
            title="换人"
        }
        mViewBinding.goTv.clickWithTrigger {
            val trim =mViewBinding.inputEdt.text.toString()
            // Sends the "content" extra, the action code and the typed text; for example type 1
            // sends 2 and type 0 sends 3.
            mViewModel.achieveConfirm( intent.getStringExtra("content").toString(),if (intNum==1)2 else 3,trim)
        }
        mViewBinding.inputEdt.addTextChangedListener(object : TextWatcher{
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
                s?.let {

                    // Shows the current length against 300, for example 12 typed characters
                    // display "12/300".
                    mViewBinding.inputLengthTv.text="${s.toString().length}/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        if (intNum==1){
            mViewBinding.aTv.text="您对我们的方案有什么建议"
        }else{
            mViewBinding.aTv.text="您对服务团队有什么建议"
        }
        mViewBinding.cancelTv.clickWithTrigger {
            finish()
        }
    }



    override fun initListener() {

    }

    override fun initDate() {
        // Any response counts as success here; the payload is not inspected before navigating.
        mViewModel.responseConfirm.observe(this) {
            val context: Context = this
            val options = getDefaultOptions(context)
            val intent = Intent(context, FeedBackResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
            // Closing after the launch keeps back navigation from the result screen off this
            // editor.
            finish()

        }
    }
}
