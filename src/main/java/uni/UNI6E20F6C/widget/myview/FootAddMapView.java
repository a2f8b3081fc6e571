/*
 * Shows one clickable label reading 使用 followed by a caller-supplied string in full-width
 * parentheses, and hands that string back to a callback when tapped. The click listener is
 * registered during inflation but reads the data and callback fields at click time, so setData
 * must run before the first tap.
 */
package uni.UNI6E20F6C.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellefen.core.utils.SpanUtils;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.myInterface.OkInputPopInterface;

public class FootAddMapView extends RelativeLayout {
    TextView addMapTV;
    OkInputPopInterface mPopInterface;
    String data;
    Activity mContext;

    public void setMcontext(Activity mContext) {
        this.mContext = mContext;
    }

    public FootAddMapView(Context context) {
        super(context);
        init(context);
    }

    public FootAddMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FootAddMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.footeraddmap, this);
        addMapTV = view.findViewById(R.id.addMapTV);
        // Because the lambda reads the fields on each click, a later setData call changes what is
        // reported without registering the listener again.
        addMapTV.setOnClickListener(v -> mPopInterface.onOk(data));
    }

    public void setData(String data, OkInputPopInterface mPopInterface) {
        this.data = data;
        this.mPopInterface = mPopInterface;
        // Builds two differently colored spans: for data A12 the label becomes 使用（A12）, with only
        // the parenthesized part in the second color.
        SpanUtils.with(addMapTV)
                .append("使用")
                .setForegroundColor(Color.parseColor("#FF8D7834"))
                .append("（" + data + "）")
                .setForegroundColor(Color.parseColor("#FF666666"))
                .create();
    }
}
