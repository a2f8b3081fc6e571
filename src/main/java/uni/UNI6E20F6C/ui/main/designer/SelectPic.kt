package uni.UNI6E20F6C.ui.main.designer

import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import uni.UNI6E20F6C.widget.GlideEngine2

/**
 * Opens the gallery (pictures and videos) from [fragment] for up to [maxSelectNum] files and hands
 * the picked files to [onResult]; a cancelled pick calls nothing.
 */
fun selectPic(fragment: Fragment, maxSelectNum: Int, onResult: (ArrayList<LocalMedia>) -> Unit) {
    PictureSelector.create(fragment)
        .openGallery(SelectMimeType.ofAll())
        .setImageEngine(GlideEngine2.createGlideEngine())
        .setMaxSelectNum(maxSelectNum)
        .setSelectionMode(if (maxSelectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                onResult(result)
            }

            override fun onCancel() {}
        })
}
