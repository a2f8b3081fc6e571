/*
 * onStartCrop does the whole crop on the calling thread. It decodes srcUri, works out the centred
 * rectangle and writes it as JPEG at quality 90 to destinationUri. It then reports through
 * fragment.onActivityResult with the selector's Crop extras, or with RESULT_CROP_ERROR when the
 * source cannot be decoded.
 */
package uni.UNI6E20F6C.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crop step of the picture selector: cuts the largest centred part of the picked image with the
 * aspect ratio [aspectX]:[aspectY], writes it to the destination the selector gives, and hands
 * the result back to the selector as its crop result.
 */
class ImageCropEngine(
    private val context: Context,
    private val aspectX: Int,
    private val aspectY: Int
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        // A stream that cannot be opened, an exception and a failed decode that returns null all
        // lead to the error result below.
        val source = try {
            resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        val data = Intent()
        if (source == null) {
            data.putExtra(Crop.EXTRA_ERROR, IllegalArgumentException("cannot read $srcUri"))
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data)
            return
        }
        var width = source.width
        // Full width is tried first. Example: 4000×3000 at 1:1 gives height 4000, which is more
        // than 3000, so the crop becomes 3000×3000 at offset (500, 0). At 16:9 it is 4000×2250 at
        // offset (0, 375). Integer division truncates.
        var height = source.width * aspectY / aspectX
        if (height > source.height) {
            height = source.height
            width = source.height * aspectX / aspectY
        }
        val offsetX = (source.width - width) / 2
        val offsetY = (source.height - height) / 2
        val cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height)
        resolver.openOutputStream(destinationUri)?.use {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Size and offsets are in source pixels, so these extras describe the crop in the picked
        // image's coordinates.
        data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectX.toFloat() / aspectY)
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
        data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX)
        data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
