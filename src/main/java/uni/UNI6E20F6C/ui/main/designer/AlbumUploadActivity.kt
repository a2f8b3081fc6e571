package uni.UNI6E20F6C.ui.main.designer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.entity.LocalMedia
import com.pellefen.core.utils.loadImage

/**
 * The album upload of a profile's owner: shows the picture or video picked from the gallery.
 * [processPhotoResult] and [processVideoResult] open it with the picked files.
 */
class AlbumUploadActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun processPhotoResult(activity: Activity, result: ArrayList<LocalMedia>) = start(activity, result, false)

        @JvmStatic
        fun processVideoResult(activity: Activity, result: ArrayList<LocalMedia>) = start(activity, result, true)

        private fun start(activity: Activity, result: ArrayList<LocalMedia>, isVideo: Boolean) {
            val intent = Intent(activity, AlbumUploadActivity::class.java)
            intent.putStringArrayListExtra("paths", ArrayList(result.map { it.realPath ?: it.path }))
            intent.putExtra("isVideo", isVideo)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "上传相册"
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // A video shows its first frame, as Glide loads it from the file.
        intent.getStringArrayListExtra("paths")?.forEach { path ->
            list.addView(ImageView(this).apply { loadImage(this@AlbumUploadActivity, path) })
        }
        setContentView(list)
    }
}
