/*
 * Displays one upload's thumbnail, progress bar and percentage, and reacts when the upload fails
 * or finishes. Call setImg at the start of each upload: it loads the image once and, given a
 * non-zero total, sets the bar's maximum and latches havaImg so later calls do nothing. setPb then
 * advances the bar. An error shows the retry button and clears the latch, and reaching the total
 * calls onOk and clears it, so the next setImg starts fresh.
 */
package uni.UNI6E20F6C.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.databinding.ViewUploadpbBinding
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity

class UpLoadPb(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var binding: ViewUploadpbBinding

    private var havaImg = false


    init {
        binding = ViewUploadpbBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setImg(path: String, allNum: Int) {
        if (!havaImg) {
            binding.imgIV.loadRoundCornerImage(context, path, 8)
            // With a total of 0 the image still loads but the latch stays unset, so the next call
            // reloads it.
            if (allNum != 0) {
                binding.pb.max = allNum
                binding.titleTV.text = "正在上传中"
                havaImg = true
                binding.againBtn.visibility = View.INVISIBLE
            }

        }

    }


    fun setPb(nowNum: Int, allNum: Int, errorS: String, listener: OkPopInterface) {
        binding.pb.progress = nowNum
        // Float division keeps fractions, so nowNum 3 of allNum 4 gives 0.75 × 100 = 75 and shows
        // "75%".
        binding.numTV.text = "${((nowNum.toFloat() / allNum) * 100).toInt()}%"
        if (errorS.isNotEmpty()) {
            binding.againBtn.visibility = View.VISIBLE
            binding.numTV.text = "${((nowNum.toFloat() / allNum) * 100).toInt()}%"
            binding.titleTV.text = "上传失败，请编辑后重新上传"
            // Reopen the editor the failed upload came from: an article draft if one is stored, otherwise works
            binding.againBtn.clickWithTrigger {
                if (MmkvExt.getString("UpArticleActivity", "").toString().isNullOrEmpty()) {
                    UpWorksActivity.start(context, "")
                } else {
                    UpArticleActivity.start(context, "")
                }
                // The listener is cancelled only when the retry button is tapped, not when the
                // error first arrives.
                listener.onCancel()
            }

            havaImg = false
        } else {
            // Success needs nowNum to equal allNum exactly, with no error string.
            if (nowNum == allNum) {
                listener.onOk()
                binding.titleTV.text = "已完成"
                havaImg = false
            }
        }


    }

}
