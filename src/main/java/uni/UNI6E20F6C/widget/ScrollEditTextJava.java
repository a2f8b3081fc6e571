package uni.UNI6E20F6C.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The multi-line input of the profile page: a ScrollEditText, which scrolls its own text before
 * letting the page scroll.
 */
public class ScrollEditTextJava extends ScrollEditText {

    public ScrollEditTextJava(Context context) {
        super(context);
    }

    public ScrollEditTextJava(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
