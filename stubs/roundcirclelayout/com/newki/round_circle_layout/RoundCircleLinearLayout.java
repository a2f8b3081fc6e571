// Stand-in for RoundCircleLayout's RoundCircleLinearLayout (com.newki.round_circle_layout): a LinearLayout (its
// rounded-corner clipping is not drawn).
package com.newki.round_circle_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundCircleLinearLayout extends LinearLayout {
    public RoundCircleLinearLayout(Context context) {
        super(context);
    }

    public RoundCircleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
