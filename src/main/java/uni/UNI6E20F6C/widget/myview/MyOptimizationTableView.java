/*
 * One table row of three text cells: setData writes its three strings into txt11, txt12 and txt13
 * in argument order, overwriting earlier values, and the table section creates one row per entry.
 */
package uni.UNI6E20F6C.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uni.UNI6E20F6C.R;

public class MyOptimizationTableView extends ConstraintLayout {

    private TextView txt11;
    private TextView txt12;
    private TextView txt13;

    public MyOptimizationTableView(Context context) {
        super(context);
        init(context);
    }

    public MyOptimizationTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyOptimizationTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.item_optimization_tabletxt, this);
        txt11 = view.findViewById(R.id.txt11);
        txt12 = view.findViewById(R.id.txt12);
        txt13 = view.findViewById(R.id.txt13);

    }

    /**
     * Cells map by position only, so callers must pass values in the same order as the header
     * labels above them for the columns to line up, for example stage, ratio, collection.
     */
    public void setData(String project, String collectionRatio, String collection) {
        txt11.setText(project);
        txt12.setText(collectionRatio);
        txt13.setText(collection);

    }

}
