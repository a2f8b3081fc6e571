/*
 * A two-field row: setData writes a label into titleTV and its value into bodyTV, replacing
 * earlier text, and the info section creates one row per entry and calls setData once.
 */
package uni.UNI6E20F6C.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uni.UNI6E20F6C.R;

public class MyOptimizationInfoView extends ConstraintLayout {

    private TextView titleTV;
    private TextView bodyTV;

    public MyOptimizationInfoView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_infotxt, this);
        titleTV = view.findViewById(R.id.titleTV);
        bodyTV = view.findViewById(R.id.bodyTV);

    }

    /**
     * Both fields are set on every call, so a null for one clears that field while the other still
     * updates.
     */
    public void setData(String title, String value) {
        titleTV.setText(title);
        bodyTV.setText(value);
    }

}
