// Stand-in for RoundCircleLayout's RoundCircleConstraintLayout (com.newki.round_circle_layout): a ConstraintLayout
// (its rounded-corner clipping is not drawn).
package com.newki.round_circle_layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundCircleConstraintLayout extends ConstraintLayout {
    public RoundCircleConstraintLayout(Context context) {
        super(context);
    }

    public RoundCircleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
