/*
 * A single text row: setData concatenates its first two arguments into titleTV with no separator.
 */
package uni.UNI6E20F6C.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uni.UNI6E20F6C.R;

public class MyOptimizationTextView extends ConstraintLayout {

    private TextView titleTV;

    public MyOptimizationTextView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_texttxt, this);
        titleTV = view.findViewById(R.id.titleTV);

    }

    public void setData(String title, String body,int po) {
        // String concatenation turns a null argument into the text null: title Fee: with body 200
        // shows Fee:200, while Fee: with null shows Fee:null.
        titleTV.setText(title+body);
    }

}
