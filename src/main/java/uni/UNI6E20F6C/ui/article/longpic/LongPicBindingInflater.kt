/*
 * Inflates a fresh ActivityLongPicContentBinding from the given activity's layout inflater on each
 * call, narrowing the declared ViewBinding return type.
 */
package uni.UNI6E20F6C.ui.article.longpic

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import uni.UNI6E20F6C.databinding.ActivityLongPicContentBinding

/** 视图绑定初始化 */
class LongPicBindingInflater(private  val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke() : ActivityLongPicContentBinding{
        return ActivityLongPicContentBinding.inflate(activity.layoutInflater)
    }
}
