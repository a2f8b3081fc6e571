/*
 * Bridges JavaScript calls from a WebView page to native image viewing. Bridge methods run on a
 * thread other than the main one, so each logs that thread and posts its real work to the main
 * looper. The image viewer gets the context passed to the two-argument constructor; the
 * no-argument constructor leaves it null.
 */
package uni.UNI6E20F6C.ui.article.longpic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.MyUtils

class AndroidInterface {

    private var agent: AgentWeb? = null
    private var context: Context?=null
    /**
     * Bound to the main looper, so every posted block runs on the UI thread in posting order.
     */
    private val deliver = Handler(Looper.getMainLooper())

    constructor(agent :AgentWeb?, context:Context? ){
        this.agent = agent
        this.context = context
    }

    constructor(){
    }

    @JavascriptInterface
    fun callAndroid( msg: String ) {
        deliver.post {
            "callAndroid  main Thread:${Thread.currentThread()}".logE()
        }
        "Thread:${Thread.currentThread()}".logE()
    }

    // 由H5页面调用，在主线程中显示单张大图
    @JavascriptInterface
    fun openImage(path:String) {
        deliver.post {
            "openImage  main Thread:${Thread.currentThread()}".logE()
            MyUtils.showBigImage(context,path) { _, _, _, _ -> }
        }
        "Thread:${Thread.currentThread()}".logE()
    }

    // allList为逗号分隔的图片地址，msg为当前点击的图片；解析失败时只显示当前图片
    @JavascriptInterface
    fun openImages(msg:String,allList:String){
        deliver.post {
            "openImagesssssss  main Thread:${Thread.currentThread()}".logE()
            "openImagesssssss  msg:$msg".logE()
            "openImagesssssss  allList:$allList".logE()
            try {
                val imageList = allList.split(",")
                // For "a,b,c" with msg "b", indexOf gives 1 and the viewer opens there; if msg
                // isn't in the list, -1 is passed on unchanged.
                val indexOf=imageList.indexOf(msg)
                MyUtils.showBigImage(context, ArrayList(imageList),indexOf)
            }catch (e:Exception){
                MyUtils.showBigImage(context, msg) { _, _, _, _ -> }
            }
        }
        "Thread:${Thread.currentThread()}".logE()
    }
}
