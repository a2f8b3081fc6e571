/*
 * Hosts a draggable floating button that remembers where it was left and opens the debug screen
 * when tapped. After the first layout pass it restores the saved position and measures the screen.
 * The touch listener then moves the button by changing its margins. On release it either persists
 * the new margins or, if the button ended where it started, starts DebugHelperActivity. The Old
 * margins hold the last settled position and decide tap versus drag.
 */
package com.pellefen.core.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.pellefen.core.BaseApp
import com.pellefen.core.databinding.MyfloatingBinding
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.net.debu.DebugHelperActivity

class MyFloatingButtonView : RelativeLayout {
    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Offset between the finger's raw screen position and the button's margins at ACTION_DOWN, so
     * the button follows the finger without jumping to it.
     */
    private var xDelta = 0
    private var yDelta = 0
    private var btnWidth = 0
    private var btnHeight = 0
    private var xMarginOld = 0
    private var yMarginOld = 0
    private var xMargin = 0
    private var yMargin = 0

    private val binding: MyfloatingBinding

    constructor(context: Activity) : super(context) {
        binding = MyfloatingBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        setV()

    }

    fun setV() {
        // Posting defers this work until the button is laid out, so its width and height are real
        // values rather than 0.
        binding.floatingBtn.post {
            setMarg()
            val displayMetrics = DisplayMetrics()
            val windowManager =
                binding.floatingBtn.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
            // Using half the width as the right-hand bound lets the button slide half off the
            // right edge, e.g. a 1080 screen and a 120-wide button allow leftMargin up to 1020.
            btnWidth = binding.floatingBtn.width / 2
            btnHeight = binding.floatingBtn.height
        }

        binding.floatingBtn.setOnTouchListener { v, event ->
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    val params = v.layoutParams as LayoutParams
                    xDelta = x - params.leftMargin
                    yDelta = y - params.topMargin
                }
                MotionEvent.ACTION_MOVE -> {
                    val params = v.layoutParams as LayoutParams
                    xMargin = x - xDelta
                    yMargin = y - yDelta
                    xMargin = xMargin.coerceIn(0, screenWidth - btnWidth)
                    yMargin = yMargin.coerceIn(0, screenHeight - btnHeight)
                    params.leftMargin = xMargin
                    params.topMargin = yMargin
                    v.layoutParams = params
                }
                MotionEvent.ACTION_UP -> {
                    logD("xMargin:" + xMargin + "+xMarginOld:" + xMarginOld + "+yMargin:" + yMargin + "+yMarginOld:" + yMarginOld, "leooooo")
                    // A touch that ends on the stored margins counts as a tap, including one with
                    // no ACTION_MOVE at all.
                    if (xMargin == xMarginOld && yMargin == yMarginOld) {
                        val intent =
                            Intent(BaseApp.CONTEXT, DebugHelperActivity::class.java)
                        // This flag is needed because the activity is started from the application
                        // context rather than an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        BaseApp.CONTEXT.startActivity(intent)
                    } else {
                        xMarginOld = xMargin
                        yMarginOld = yMargin
                        xMargin mmkvStore "xMargin"
                        yMargin mmkvStore "yMargin"
                    }
                }
            }
            // Consuming every event leaves the button with no separate click listener, so tap
            // handling lives in ACTION_UP.
            true
        }
    }

    fun setMarg() {
        val params = binding.floatingBtn.layoutParams as LayoutParams
        val xmar:Int = MmkvExt.getInt("xMargin",0)
        // A saved x of 0 cannot be told apart from no saved value, so it falls back to the
        // layout's margins and ignores the saved y.
        if(xmar!=0) {
            xMargin = xmar
            yMargin = MmkvExt.getInt("yMargin",0)
            xMarginOld = xMargin
            yMarginOld = yMargin
            params.leftMargin = xMarginOld
            params.topMargin = yMargin
            binding.floatingBtn.layoutParams = params
        }else{
            xMarginOld = params.leftMargin
            yMarginOld = params.topMargin
            xMargin = xMarginOld
            yMargin = yMarginOld
        }
    }
}
