/*
 * Inflates the upload-works screen binding from the given activity's layout inflater each time it
 * is called, and returns it as a plain ViewBinding.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import uni.UNI6E20F6C.databinding.ActivityUploadworksBinding

internal class UploadWorksBindingFactory(private val activity: AppCompatActivity) :
    () -> ViewBinding {

    override fun invoke(): ViewBinding = ActivityUploadworksBinding.inflate(activity.layoutInflater)
}
