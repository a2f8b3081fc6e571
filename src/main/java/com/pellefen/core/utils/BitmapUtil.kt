package com.pellefen.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /** Draws [drawable] into a new bitmap of its size (1x1 when it has none). */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val w = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1
        val h = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable?.let {
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, w, h)
            it.draw(canvas)
        }
        return bitmap
    }

    /** Writes [bitmap] as a JPEG into the app's cache and returns the file's path. */
    @JvmStatic
    fun bitmapToFile(context: Context, bitmap: Bitmap): String {
        val file = File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    @JvmStatic
    fun fileToBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** Scales [bitmap] to cover [width] x [height] and cuts out the middle. */
    @JvmStatic
    fun centerCropBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(width), (bitmap.height * scale).toInt().coerceAtLeast(height), true
        )
        return Bitmap.createBitmap(scaled, (scaled.width - width) / 2, (scaled.height - height) / 2, width, height)
    }

    /**
     * JPEG bytes of [bitmap] no larger than [targetKb] KB: the quality is lowered first, then the
     * picture is halved until it fits.
     */
    @JvmStatic
    fun compressBitmapToTargetSize(context: Context, bitmap: Bitmap, targetKb: Int): ByteArray {
        var current = bitmap
        while (true) {
            var quality = 100
            while (quality >= 10) {
                val out = ByteArrayOutputStream()
                current.compress(Bitmap.CompressFormat.JPEG, quality, out)
                if (out.size() <= targetKb * 1024) return out.toByteArray()
                quality -= 10
            }
            if (current.width <= 1 || current.height <= 1) {
                val out = ByteArrayOutputStream()
                current.compress(Bitmap.CompressFormat.JPEG, 10, out)
                return out.toByteArray()
            }
            current = Bitmap.createScaledBitmap(current, current.width / 2, current.height / 2, true)
        }
    }
}
