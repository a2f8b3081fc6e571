/*
 * Binds a ConstraintLayout layout with fifteen child views: eight text views, two RecyclerViews,
 * two LinearLayouts, an ImageView, a RelativeLayout and a plain View. inflate loads the layout and
 * passes the root to bind, which looks up every child in field order and fails with a
 * NullPointerException naming the first absent ID. Callers get one holder of final references;
 * this class sets no adapters, listeners or text.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 定位选择弹窗布局视图对象绑定类
 */
public final class LocationSelectedPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    /**
     * Only the view reference is held; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView cityRlv;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final LinearLayout currentLocationFl;

    @NonNull
    public final TextView currentLocationTv;

    /**
     * Plain View, so any view class under line1 satisfies the lookup without a cast failure.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView locationFailTv;

    @NonNull
    public final RecyclerView provinceRlv;

    @NonNull
    public final ImageView recheckIcon;

    @NonNull
    public final TextView recheckLocationBtn;

    /**
     * recheckLocationLl and recheckLocationBtn are separate views, each checked in bind; a layout
     * with one but not the other still fails.
     */
    @NonNull
    public final LinearLayout recheckLocationLl;

    /**
     * Distinct from textView1; each is looked up and checked separately in bind.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView titleTv;

    /**
     * topBar is checked last in bind, so its absence is reported only if all fourteen earlier
     * views were found.
     */
    @NonNull
    public final RelativeLayout topBar;

    /**
     * Sixteen parameters, the root plus each child, in the same order bind passes them; reordering
     * either side silently swaps same-typed fields such as the eight TextViews.
     */
    private LocationSelectedPopupLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull RecyclerView cityRlv,
            @NonNull TextView confirmBtn, @NonNull LinearLayout currentLocationFl,
            @NonNull TextView currentLocationTv, @NonNull View line1,
            @NonNull TextView locationFailTv, @NonNull RecyclerView provinceRlv,
            @NonNull ImageView recheckIcon, @NonNull TextView recheckLocationBtn,
            @NonNull LinearLayout recheckLocationLl, @NonNull TextView textView,
            @NonNull TextView textView1, @NonNull TextView titleTv,
            @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cityRlv = cityRlv;
        this.confirmBtn = confirmBtn;
        this.currentLocationFl = currentLocationFl;
        this.currentLocationTv = currentLocationTv;
        this.line1 = line1;
        this.locationFailTv = locationFailTv;
        this.provinceRlv = provinceRlv;
        this.recheckIcon = recheckIcon;
        this.recheckLocationBtn = recheckLocationBtn;
        this.recheckLocationLl = recheckLocationLl;
        this.textView = textView;
        this.textView1 = textView1;
        this.titleTv = titleTv;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent determine the LayoutParams; the attach is done
        // explicitly below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.location_selected_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectedPopupLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Fifteen checks, each preceded by an assignment to id, run from cancelBtn to topBar; the
        // first null one breaks out. E.g. if the layout lacks recheckIcon, the eight earlier
        // lookups succeed, id holds R.id.recheckIcon, and the six later views are never searched.
        missingId: {
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.cityRlv;
            // A different class under cityRlv would throw ClassCastException on this assignment,
            // not the missing-view NullPointerException.
            RecyclerView cityRlv = ViewBindings.findChildViewById(rootView, id);
            if (cityRlv == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.currentLocationFl;
            LinearLayout currentLocationFl = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationFl == null) {
                break missingId;
            }

            id = R.id.currentLocationTv;
            TextView currentLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationTv == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.locationFailTv;
            TextView locationFailTv = ViewBindings.findChildViewById(rootView, id);
            if (locationFailTv == null) {
                break missingId;
            }

            id = R.id.provinceRlv;
            RecyclerView provinceRlv = ViewBindings.findChildViewById(rootView, id);
            if (provinceRlv == null) {
                break missingId;
            }

            id = R.id.recheckIcon;
            ImageView recheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (recheckIcon == null) {
                break missingId;
            }

            id = R.id.recheckLocationBtn;
            TextView recheckLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (recheckLocationBtn == null) {
                break missingId;
            }

            id = R.id.recheckLocationLl;
            LinearLayout recheckLocationLl = ViewBindings.findChildViewById(rootView, id);
            if (recheckLocationLl == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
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

            // All fifteen children are non-null here; the root cast still throws
            // ClassCastException if the top element is not a ConstraintLayout.
            return new LocationSelectedPopupLayoutBinding((ConstraintLayout) rootView, cancelBtn,
                    cityRlv, confirmBtn, currentLocationFl, currentLocationTv, line1,
                    locationFailTv, provinceRlv, recheckIcon, recheckLocationBtn,
                    recheckLocationLl, textView, textView1, titleTv, topBar);
        }
        // Reached only after a break; getResourceName converts the stored integer into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
