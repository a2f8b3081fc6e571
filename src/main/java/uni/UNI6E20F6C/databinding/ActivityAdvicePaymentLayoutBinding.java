/*
 * Binds the activity_advice_payment_layout tree, whose root is a NestedScrollView rather than a
 * ConstraintLayout, and exposes its back button frame, background images, title and text views and
 * a NonConsumingRecyclerView as public final fields. Callers inflate through either overload, both
 * of which end in bind, or call bind on a root they already have. bind finds ten children by ID in
 * declaration order and stops at the first absent one with a NullPointerException carrying its
 * resource name. The root is cast to NestedScrollView only after every lookup succeeds.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class ActivityAdvicePaymentLayoutBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView so getRoot returns that type without a cast at call sites; a root
     * of any other type fails the cast at the end of bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout backBtn;

    @NonNull
    public final ImageView contentBg;

    /**
     * Declared with the app's own NonConsumingRecyclerView type; the view with ID recyclerView in
     * the layout must be that class or a subclass, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final NonConsumingRecyclerView recyclerView;

    @NonNull
    public final ImageView tipBg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView userNameTv;

    private ActivityAdvicePaymentLayoutBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout backBtn, @NonNull ImageView contentBg,
            @NonNull NonConsumingRecyclerView recyclerView, @NonNull ImageView tipBg,
            @NonNull TextView titleTv, @NonNull RelativeLayout topBar, @NonNull ImageView topBg,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.contentBg = contentBg;
        this.recyclerView = recyclerView;
        this.tipBg = tipBg;
        this.titleTv = titleTv;
        this.topBar = topBar;
        this.topBg = topBg;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvicePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvicePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout parameters at this step; attaching follows separately
        // below and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_advice_payment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvicePaymentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.backBtn;
            // findChildViewById returns the expected type by generic inference, so a view of
            // another class under this ID surfaces as ClassCastException at this assignment rather
            // than as the missing-view NullPointerException.
            FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.contentBg;
            ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            NonConsumingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tipBg;
            ImageView tipBg = ViewBindings.findChildViewById(rootView, id);
            if (tipBg == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topBg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // All ten references are non-null here, because each null case has already left the
            // block.
            return new ActivityAdvicePaymentLayoutBinding((NestedScrollView) rootView, backBtn,
                    contentBg, recyclerView, tipBg, titleTv, topBar, topBg, txt1, txt2, userNameTv);
        }
        // For example, if backBtn through txt2 are found but userNameTv is not, id is still
        // R.id.userNameTv and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
