/*
 * Stateless helpers for Android screens: image viewing, keyboard and view visibility, decimal
 * input, number and date formatting, network and browser checks, a once-per-day flag, and WebView
 * teardown. The object holds no fields, and its methods do not call one another. All four
 * showBigImage overloads set up MNImageBrowser with a new GlideImageEngine and then call show().
 * isFirstTimeOpen is the only method that keeps state between calls, and it keeps it in MMKV
 * through MmkvExt and mmkvStore. clearWebView must run on the main thread, and the WebView cannot
 * be used after it.
 */
package com.pellefen.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import com.pellefen.core.R
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MyUtils {

    /**
     * 判断是否是小米设备。
     */
    fun isXiaomiDevice(): Boolean {
        // The match ignores case, so a manufacturer of "XIAOMI" counts. The model only counts when
        // it is exactly "Xiaomi" in some case, so a model such as "Redmi Note" is not matched
        // through this branch.
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL
        return manufacturer.equals("Xiaomi", ignoreCase = true)
                || model.equals("Xiaomi", ignoreCase = true)
    }

    /**
     * Opens the full-screen browser on the list, starting at the given index, with the page
     * indicator shown. context and imageList are passed to the library unchecked.
     */
    fun showBigImage(context : Context?, imageList: ArrayList<String>?, position: Int) {
        MNImageBrowser.with(context)
            .setCurrentPosition(position)
            .setImageEngine(GlideImageEngine())
            .setImageList(imageList)
            .setIndicatorHide(false)
            .show()
    }

    fun showBigImage(context : Context?,
                     position: Int,
                     urls: ArrayList<String>,
                     onPageChange: (Int) -> Unit,
                     onLongClick: (activity: Activity,
                                   longClickView: View,
                                   currentPosition: Int,
                                   link: String) -> Unit,
                     title: String = ""
        ){
        // The overlay is inflated with a null root, so layout params declared on the XML root
        // element are not applied.
        val customView = LayoutInflater.from(context).inflate(R.layout.custom_big_image_view, null,false)

        val imageTitle = customView.findViewById<TextView>(R.id.imageTitle)
        val customNumberIndicator = customView.findViewById<TextView>(R.id.customNumberIndicator)
        imageTitle.text = title
        // The counter is 1-based. For example, position 0 with 3 urls shows "1/3".
        customNumberIndicator.text = "${position+1}/${urls.size}"

        MNImageBrowser.with(context)
            .setCustomShadeView(customView)
            .setCurrentPosition(position)
            .setImageEngine(GlideImageEngine())
            .setImageList(urls)
            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
            .setOnPageChangeListener {
                onPageChange(it)
                // The listener runs the caller's callback first and then updates the counter that
                // the lambda captured. Swiping to index 2 of 3 shows "3/3".
                customNumberIndicator.text = "${it+1}/${urls.size}"
            }.setOnLongClickListener { activity, longClickView, currentPosition, link ->
                onLongClick(activity, longClickView, currentPosition, link)
            }
            .show()
    }

    /**
     * Shows a single image by URL, with the indicator left visible.
     */
    fun showBigImage(context : Context?, imageuRL: String?, position: Int) {
        MNImageBrowser.with(context)
            .setCurrentPosition(position)
            .setImageEngine(GlideImageEngine())
            .setImageUrl(imageuRL)
            .setIndicatorHide(false)
            .show()
    }

    /**
     * Shows a single URL from index 0 and forwards long-presses with the activity, the pressed
     * view, the index and the link.
     */
    fun showBigImage(context : Context?, imageuRL: String?,onLongClick: (activity: Activity, longClickView: View, currentPosition: Int, link: String) -> Unit) {
        MNImageBrowser.with(context)
            .setCurrentPosition(0)
            .setImageEngine(GlideImageEngine())
            .setImageUrl(imageuRL)
            .setIndicatorHide(false)
            .setOnLongClickListener { activity, longClickView, currentPosition, link ->
                onLongClick(activity, longClickView, currentPosition, link)
            }
            .show()
    }

    /**
     * 关闭输入法键盘
     *
     * @param con
     */
    fun closeInputMethod(con: Activity) {
        // Hiding uses the decor view's window token, so the keyboard closes whichever view has
        // focus. Any Exception is caught and ignored.
        try {
            val imm = con.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val s = con.window.decorView.windowToken
            imm.hideSoftInputFromWindow(s, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Strips trailing zeros from the fractional part of a decimal string, and drops the dot if
     * nothing is left after it. For example, "12.500" gives "12.5" and "3.00" gives "3". A string
     * without a dot is returned unchanged, and an empty string gives "".
     */
    fun deleteZero(s: String): String {
        var s = s
        if (TextUtils.isEmpty(s)) {
            return ""
        }
        if (s.contains(".")) {
            val split = s.split(".").toTypedArray()
            var i = split[1].length
            // The loop runs once per fractional digit and trims one trailing '0' each pass. Once a
            // non-zero digit ends the part, the remaining passes change nothing. Tracing "3.00":
            // "00" becomes "0", then "", so the result is "3".
            while (i > 0) {
                if (split[1].endsWith("0")) {
                    split[1] = split[1].substring(0, split[1].length - 1)
                }
                i--
            }
            s = if (split[1].length > 0) {
                split[0] + "." + split[1]
            } else {
                split[0]
            }
        }
        return s
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. At density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, px: Float): Int {
        var px = px
        try {
            val scale = context.resources.displayMetrics.density
            // Converts pixels to dp with the same rounding. At density 3, 100px gives 33.33 + 0.5,
            // truncated to 33. If reading the density throws, the px value is returned truncated
            // and unconverted.
            px = px / scale + 0.5f
        } catch (e: Exception) {
        }
        return px.toInt()
    }

    /**
     * 箭头旋转180的动画
     *
     * @param imageView    箭头view
     * @param isAnimate  true为箭头往上转180度 false为箭头往下转180度
     */
    fun setArrow180Spin(imageView: View?, isAnimate: Boolean) {
        // rotation() sets an absolute angle, not a relative one. Repeating the same flag leaves
        // the arrow where it is, and only switching the flag turns it back. A null view throws at
        // the !!.
        if (isAnimate) {
            ViewCompat.animate(imageView!!)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(-180f)
                .start()
        } else {
            ViewCompat.animate(imageView!!)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(0f)
                .start()
        }
    }

    /**
     * 设置view隐藏
     * @param view view
     * @param view view
     * @param view view
     * @param view view
     * @param view view
     */
    fun setViewGone(vararg view: View) {
        for (item in view) {
            // GONE removes the views from layout entirely. setViewINVisible below hides them but
            // keeps their space.
            item.visibility = View.GONE
        }
    }

    /**
     * 设置view可见
     * @param view view
     * @param view view
     * @param view view
     * @param view view
     * @param view view
     */
    fun setViewVisible(vararg view: View) {
        for (item in view) {
            item.visibility = View.VISIBLE
        }
    }


    /**
     * 设置view隐藏
     * @param view view
     * @param view view
     * @param view view
     * @param view view
     * @param view view
     */
    fun setViewINVisible(vararg view: View) {
        for (item in view) {
            item.visibility = View.INVISIBLE
        }
    }

    //设置输入框保留两位小数
    fun setETPointTwo(et: EditText) {
        et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Assigning the array replaces any filters already on the EditText with this single
        // CashierInputFilter.
        et.filters = arrayOf<InputFilter>(CashierInputFilter())
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var s: CharSequence? = s
                // Text of one character is skipped, so a lone "." or "0" stays as typed until more
                // is entered.
                if (s.toString().length > 1) {
                    //第一个字符如果为小数点,则在历史字符串前拼接一个0
                    if (s.toString().trim { it <= ' ' }.substring(0, 1) == ".") {
                        // Prepends a zero to a leading dot, so ".5" becomes "0.5".
                        s = "0$s"
                        // setText runs this watcher again with the corrected text, which then
                        // passes both checks without further changes.
                        et.setText(s)
                    }
                    //如果以0开头,第二个字符不是小数点,就删除开始的0
                    if (s.toString().startsWith("0")) {
                        // This check sees the value already fixed above, so "0.5" keeps its zero
                        // because its second character is a dot.
                        if (s.toString().substring(1, 2) != ".") {
                            // The regex removes every leading zero, not just one. "05" and "007"
                            // become "5" and "7", and "00" becomes "".
                            s = s.toString().replaceFirst("^0*".toRegex(), "")
                            et.setText(s)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun isUsingWifi(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, the result is false.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
           return true
        }
    }

    /**
     * 显示时间
     * @param num
     */
    fun getZeroInt(num: Int): String {
        // 5 gives "05", 12 gives "12" and 0 gives "00".
        return if (num == 0) {
            "00"
        } else {
            if (num < 10) {
                "0$num"
            } else {
                "$num"
            }
        }
    }

    //获取系统当前时间
    fun getYMD(): String {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR] //获取当前年份
        // A single-digit month gets a leading zero before the day is appended. The date is also
        // printed to standard output.
        val month = c[Calendar.MONTH] + 1 //获取当前月份,月份索引从0开始,需要+1
        val day = c[Calendar.DAY_OF_MONTH] //获取当前日(几号)
        println("当前日期：$year 年 $month 月 $day 日")
        return if (month.toString().length == 1) {
            year.toString() + "0" + month + "" + day
        } else {
            year.toString() + "" + month + "" + day
        }
    }

    fun getNowDate(): String {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        val sdf = SimpleDateFormat("yyyy-MM-dd") //设置时间格式
        val date = Date() //获取当前时间
        return sdf.format(date)
    }


    fun openBrowser(context: Context, url: String) {
        try {
            val mIntent = Intent()
            mIntent.action = "android.intent.action.VIEW"
            val uri = Uri.parse(url)
            mIntent.data = uri
            // If no app can handle the URL, nothing happens. The chooser asks the user to pick an
            // app every time. Exceptions, including one from startActivity, are only printed.
            if (mIntent.resolveActivity(context.packageManager) != null) {
                val resolveInfo = mIntent.resolveActivity(context.packageManager)
                LogUtil.d("weburl = " + resolveInfo.className)
                context.startActivity(
                    Intent.createChooser(
                        mIntent,
                        "请选择浏览器"
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 检查两个逗号分隔的字符串是否包含相同的元素
     */
    fun isSameString(str1: String, str2: String): Boolean {
        // Comparing sets ignores order and duplicates, so "a,b,a" equals "b,a". Whitespace still
        // counts, so "a, b" and "a,b" are different.
        val set1 = str1.split(",").toSet()
        val set2 = str2.split(",").toSet()
        return set1 == set2
    }


    /**
     * 判断当前天是否是s的首次打开，每天第一次打开，返回true ，否则返回false
    */
    fun isFirstTimeOpen(s: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) //设置时间格式
        val date = Date() //获取当前时间
        val currentDate = sdf.format(date)
        val string = MmkvExt.getString(s, "")
        // The stored string is compared with today's date in yyyy-MM-dd form. The return value
        // uses the value read before the write, so the call that records today still returns true.
        if(string != currentDate){
            mmkvStore(currentDate, s)
        }
        return string != currentDate
    }

    fun clearWebView(webView: WebView?) {
        // A null view, or a call from any thread other than the main one, returns without doing
        // anything.
        if (webView == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        // Loading a blank page before stopLoading replaces the current page's content, so it stops
        // running before the teardown steps that follow.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        // Passing null removes every pending callback and message on the WebView's handler, so
        // none of them fire after destroy.
        if (webView.handler != null) {
            webView.handler.removeCallbacksAndMessages(null)
        }
        webView.removeAllViews();
        try {
            // The view is detached from its parent, if it has one, before destroy().
            val view = webView.parent
            (view as? ViewGroup)?.removeView(webView)
            // The client references are cleared before destroy(). Any exception during teardown is
            // caught and ignored.
            webView.webChromeClient = null
            webView.webViewClient = null
            webView.tag = null;
            webView.clearHistory()
            webView.destroy()
        } catch (e: Exception) {
        }

    }


}
