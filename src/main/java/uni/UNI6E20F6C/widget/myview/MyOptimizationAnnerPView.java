/*
 * Renders one titled section holding a vertical list of rows, one MyOptimizationAnnerView per
 * entry, each fed the entry's title and URL plus the given Activity. setData rebuilds the heading
 * and rows, while setLineVisible sets the divider independently, as chosen by the parent card.
 */
package uni.UNI6E20F6C.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.main.mine.contract.OptimizationDataListBean;

public class MyOptimizationAnnerPView extends RelativeLayout {

    private TextView infoTV;
    private LinearLayout allLV;
    private View line8;

    public MyOptimizationAnnerPView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationAnnerPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationAnnerPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_annex, this);
        infoTV = view.findViewById(R.id.annexTV);
        allLV = view.findViewById(R.id.infoLL);
        line8 = view.findViewById(R.id.line8);

    }

    public void setData(String title, List<OptimizationDataListBean> value, Activity mcontext) {
        // An empty or null title hides the heading with GONE, so it takes no space instead of
        // leaving a blank line.
        infoTV.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        infoTV.setText(title);
        // A null list leaves any existing rows in place. A non-null list, even an empty one,
        // clears them first, so repeated calls never duplicate rows.
        if (value != null) {
            allLV.removeAllViews();
            for (OptimizationDataListBean bean : value) {
                MyOptimizationAnnerView myOptimizationAnnerView = new MyOptimizationAnnerView(mcontext);
                myOptimizationAnnerView.setData(bean.getTitle(), bean.getUrl(),mcontext);
                myOptimizationAnnerView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                allLV.addView(myOptimizationAnnerView);
            }
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setLineVisible(int lineVisible) {
        line8.setVisibility(lineVisible);
    }
}
