/*
 * Renders a titled block of single-line text rows, one MyOptimizationTextView per entry, each
 * showing the entry's key joined directly to its value. setData rebuilds the heading and rows.
 * setLineVisible controls the divider, which is the view with id line1 held in line8.
 */
package uni.UNI6E20F6C.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.main.mine.contract.OptimizationDataListBean;

public class MyOptimizationTextPView extends ConstraintLayout {

    private TextView infoTV;
    private LinearLayout allLV;
    private View line8;

    public MyOptimizationTextPView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationTextPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationTextPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_text, this);
        infoTV = view.findViewById(R.id.textTV);
        allLV = view.findViewById(R.id.infoLL);
        line8 = view.findViewById(R.id.line1);

    }

    public void setData(String title, List<OptimizationDataListBean> value, Activity mcontext) {
        // A null or empty title hides the heading with GONE.
        infoTV.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        infoTV.setText(title);
        // A null list leaves existing rows untouched. Any other list, including an empty one,
        // clears the block before rebuilding it in index order.
        if (value != null) {
            allLV.removeAllViews();
            for (int i=0;i< value.size();i++) {
                MyOptimizationTextView bean = new MyOptimizationTextView(mcontext);
                // The row joins key and value with no separator, so any spacing or punctuation
                // must already be in the key; key Deadline: plus value 30 days gives Deadline:30
                // days.
                bean.setData(value.get(i).getKey(), value.get(i).getValue(),0);
                bean.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                allLV.addView(bean);
            }
        }
    }

    public void setLineVisible(int lineVisible) {
        line8.setVisibility(lineVisible);
    }
}
