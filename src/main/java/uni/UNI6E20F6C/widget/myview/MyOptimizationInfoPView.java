/*
 * Renders a titled section of label/value rows, one MyOptimizationInfoView per entry, filled from
 * each entry's key and value. setData rebuilds the heading and rows in list order, and
 * setLineVisible sets the divider separately, as the parent card decides per section.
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

public class MyOptimizationInfoPView extends ConstraintLayout {

    private TextView infoTV;
    private LinearLayout allLV;
    private View line8;

    public MyOptimizationInfoPView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationInfoPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationInfoPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_info, this);
        infoTV = view.findViewById(R.id.infoTV);
        allLV = view.findViewById(R.id.infoLL);
        // The divider driven by setLineVisible is the view with id line1, held in the line8 field.
        line8 = view.findViewById(R.id.line1);

    }

    public void setData(String title, List<OptimizationDataListBean> value, Activity mcontext) {
        // A null or empty title hides the heading with GONE rather than showing an empty line.
        infoTV.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        infoTV.setText(title);
        // A null list keeps whatever rows are already shown. Any other list, including an empty
        // one, clears the rows before rebuilding them.
        if (value != null) {
            allLV.removeAllViews();
            for (OptimizationDataListBean bean : value) {
                MyOptimizationInfoView myOptimizationInfoView = new MyOptimizationInfoView(mcontext);
                // The key goes to the row's title field and the value to its body field; for
                // example, key Term and value 12 months fill the two fields separately.
                myOptimizationInfoView.setData(bean.getKey(), bean.getValue());
                myOptimizationInfoView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                allLV.addView(myOptimizationInfoView);
            }
        }
    }

    public void setLineVisible(int lineVisible) {
        line8.setVisibility(lineVisible);
    }
}
