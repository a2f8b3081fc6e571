/*
 * Wraps the activity_hk_pay layout, whose root is a LinearLayout, and exposes six of its views:
 * two TextViews for order number and amount, a RadioGroup, two RadioButtons and a pay TextView.
 * Unlike the other bindings in this package, bind only casts the root. The constructor resolves
 * all six children itself with findViewById, once, when the binding is created.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

/**
 * Binding of res/layout/activity_hk_pay.xml (the housekeeping order payment screen).
 */
public final class ActivityHkPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView orderNoTV;
    @NonNull
    public final TextView amountTV;
    @NonNull
    public final RadioGroup payTypeRG;
    @NonNull
    public final RadioButton balanceRB;
    @NonNull
    public final RadioButton wechatRB;
    @NonNull
    public final TextView payTV;

    /**
     * Field values are fixed at construction; later changes to the view tree are not reflected in
     * these references.
     */
    private ActivityHkPayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.orderNoTV = rootView.findViewById(R.id.orderNoTV);
        this.amountTV = rootView.findViewById(R.id.amountTV);
        this.payTypeRG = rootView.findViewById(R.id.payTypeRG);
        this.balanceRB = rootView.findViewById(R.id.balanceRB);
        this.wechatRB = rootView.findViewById(R.id.wechatRB);
        this.payTV = rootView.findViewById(R.id.payTV);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHkPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false inflate returns the layout root, and parent, if given, only
     * contributes layout parameters. Attaching happens afterwards, so true with a null parent
     * fails at addView.
     */
    @NonNull
    public static ActivityHkPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hk_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHkPayBinding bind(@NonNull View rootView) {
        // The only check here is the cast: a root that is not a LinearLayout throws
        // ClassCastException.
        return new ActivityHkPayBinding((LinearLayout) rootView);
    }
}
