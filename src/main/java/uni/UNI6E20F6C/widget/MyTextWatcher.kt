/*
 * TextWatcher base with empty before- and after-change callbacks, so subclasses only need to
 * implement onTextChanged.
 */
package uni.UNI6E20F6C.widget

import android.text.Editable
import android.text.TextWatcher

abstract class MyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

}
