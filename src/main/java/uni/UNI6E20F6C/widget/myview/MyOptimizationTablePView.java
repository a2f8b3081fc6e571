/*
 * Renders a titled three-column table in which a key-value list supplies up to three header
 * labels. Each data entry becomes one MyOptimizationTableView row showing its project stage,
 * collection ratio and collection. setData fills the header and rows in one pass, and
 * setLineVisible sets the trailing divider separately, as chosen by the parent card.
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
import uni.UNI6E20F6C.ui.main.mine.reconcile.KeyValueBean;

public class MyOptimizationTablePView extends ConstraintLayout {

    private TextView tableTV;
    private LinearLayout allLV;
    private View line8;
    private TextView txt1;
    private TextView txt2;
    private TextView txt3;

    public MyOptimizationTablePView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationTablePView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationTablePView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_table, this);
        tableTV = view.findViewById(R.id.tableTV);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        allLV = view.findViewById(R.id.infoLL);
        line8 = view.findViewById(R.id.line8);

    }

    public void setData(String title, List<KeyValueBean>titleName, List<OptimizationDataListBean> value, Activity mcontext) {
        // A null or empty title removes the table heading from the layout.
        tableTV.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tableTV.setText(title);
        // Headers are positional and use only each entry's value; entries past the third are
        // ignored. With two entries, txt1 and txt2 are set and txt3 keeps its existing text.
        if (titleName!=null&&titleName.size()>0) {
            txt1.setText(titleName.get(0).getValue());
            if(titleName.size()>1) {
            	txt2.setText(titleName.get(1).getValue());
            }
            if(titleName.size()>2) {
            	txt3.setText(titleName.get(2).getValue());
            }
        }
        // A null list keeps the existing rows. Otherwise the rows are cleared and rebuilt in list
        // order, one per entry.
        if (value != null) {
            allLV.removeAllViews();
            for (OptimizationDataListBean bean : value) {
                MyOptimizationTableView myOptimizationTableView = new MyOptimizationTableView(mcontext);
                myOptimizationTableView.setData(bean.getProjectStage(), bean.getCollectionRatio(), bean.getCollection());
                myOptimizationTableView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                allLV.addView(myOptimizationTableView);
            }
        }
    }

    public void setLineVisible(int lineVisible) {
        line8.setVisibility(lineVisible);
    }
}
