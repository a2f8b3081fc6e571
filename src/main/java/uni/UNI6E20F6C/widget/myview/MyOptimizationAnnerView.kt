/*
 * Shows a single title row that opens EasyWebActivity with a title and a built URL when tapped.
 * setData must be called after construction, because it sets the text and registers the click
 * handler. The handler captures the title, the URL and the Activity passed in.
 */
package uni.UNI6E20F6C.widget.myview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity

class MyOptimizationAnnerView : RelativeLayout {


    private var mcontext: Activity? = null
    private var titleTV: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val view = inflate(context, R.layout.item_construction, this)
        titleTV = view.findViewById(R.id.titleTV)



    }
    /**
     * The base path comes from getPDFUrl(url) with one substring replaced. The URL sent to the
     * page is that path with url appended after it.
     */
    fun setData(title: String?, url: String,  context: Activity  ){
          titleTV!!.text=title
        val path= com.pellefen.core.net.getPDFUrl(url).replace("mjjj", "voglassdc")
         titleTV!!.clickWithTrigger {
             val bundle = Bundle().apply {
                 putString("title", title)
                 putString("url", path + url)
             }
             val startContext: Context = context
             getDefaultOptions(startContext).run {
                 ActivityCompat.startActivity(
                     startContext,
                     Intent(startContext, EasyWebActivity::class.java).apply {
                         // NEW_TASK is needed only when starting from a non-Activity context;
                         // context is typed Activity here, so this branch does not add the flag.
                         if (startContext !is Activity) {
                             addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         }
                         putExtras(bundle)
                     }, this
                 )
             }
         }

    }



}
