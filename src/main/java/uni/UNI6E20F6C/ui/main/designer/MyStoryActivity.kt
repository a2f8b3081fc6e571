/*
 * Shows a story's title and content, which reach it as intent extras, with the content rendered as
 * HTML. The companion start helper packs the title and content into a Bundle under the "title" and
 * "content" keys. The lazy fields read those same keys back. initView puts the values into the two
 * text views. initDate asks the view model for user info.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.FootNomoreView

import uni.UNI6E20F6C.databinding.ActivityMyStoryBinding
import uni.UNI6E20F6C.ui.main.customer.adapter.EvaluationAdapter

class MyStoryActivity :
    BaseActivity<MyStoryVM, ActivityMyStoryBinding>() {

    override val mViewBinding: ActivityMyStoryBinding  by lazy {
        ActivityMyStoryBinding.inflate(layoutInflater)
    }

    /**
     * A missing "title" extra falls back to an empty string, so setText never receives null.
     */
    private val storyTitle: String  by lazy {
        intent.getStringExtra("title") ?: ""
    }

    private val storyContent: String  by lazy {
        intent.getStringExtra("content") ?: ""
    }


    private val mAdapter : EvaluationAdapter by lazy {
        EvaluationAdapter(mActivity)
    }

    override fun initView() {
        mViewBinding.storyTitleTV.setText(storyTitle)
        // The content is parsed as HTML, so its tags become text styling instead of showing as
        // literal text.
        mViewBinding.storyContentTV.setText(Html.fromHtml(storyContent))
    }

     /**
      * Stores the requested page in mPage and then asks the view model for user info; the page
      * number is not passed on.
      */
     fun getCustomerEvaluationList(page: Int) {
         mPage = page

         mViewModel.getUserInfo()
     }

    var mPage = 1

    override fun initDate() {
        setTitle("我的故事")
        getCustomerEvaluationList(1)
    }

    override fun initListener() {
        initLoadSir()

        mViewModel.finishRefresh.observe(this) {
            when (it) {
                true -> {
                }
                else -> {}
            }
        }

    }

    /**
     * Switches the load state straight to content, without showing a loading state first.
     */
    private fun initLoadSir() {
        showContent()
    }

    /**
     * After the base handling, forces the content state back on and shows a short toast.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }

    /**
     * Builds a small centred text view that uses a FootNomoreView's text, with 17dp padding above
     * and 30dp below.
     */
    private fun getFooterView(): View {
        val tvNoMore = TextView(mActivity)
        tvNoMore.text = FootNomoreView(mActivity).text
        tvNoMore.gravity = Gravity.CENTER
        tvNoMore.setTextColor(Color.parseColor("#9B9DA9"))
        tvNoMore.textSize = 12f
        tvNoMore.setPadding(0, dp2px(this, 17), 0, dp2px(this, 30))

        return tvNoMore
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String = "", content : String ="") {
            val mBundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            // The options from getDefaultOptions are handed to ActivityCompat.startActivity along
            // with the intent.
            val options = getDefaultOptions(context)
            val intent = Intent(context, MyStoryActivity::class.java)
            // A context that is not an Activity has no task to launch into, so
            // FLAG_ACTIVITY_NEW_TASK is needed there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(mBundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

}
