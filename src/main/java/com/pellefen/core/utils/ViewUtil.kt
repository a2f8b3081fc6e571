package com.pellefen.core.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.pellefen.core.BaseApp
import com.pellefen.core.databinding.LayoutInspirationImgToastBinding

object ViewUtil {
    private var lastClickTime = 0L

    /** True when this click comes less than 500 ms after the previous one. */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }

    /** Fades the window of the activity [context] from alpha [from] to [to] in [duration] ms. */
    @JvmStatic
    fun setActivityBackgroundAlpha(context: Context, from: Float, to: Float, duration: Int) {
        val window = (context as? Activity)?.window ?: return
        ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                val lp = window.attributes
                lp.alpha = it.animatedValue as Float
                window.attributes = lp
            }
        }.start()
    }

    /** Toast with the picture just saved to the collection. */
    @JvmStatic
    fun showCustomToast(pic: String?) {
        val context = AppManager.getAppManager().currentActivity ?: BaseApp.CONTEXT
        val binding = LayoutInspirationImgToastBinding.inflate(LayoutInflater.from(context))
        Glide.with(context).load(pic).into(binding.toastIV)
        Toast(context).apply {
            @Suppress("DEPRECATION")
            view = binding.root
            duration = Toast.LENGTH_SHORT
        }.show()
    }

    /** Draws [view] into a [width] x [height] bitmap. */
    @JvmStatic
    fun transViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
