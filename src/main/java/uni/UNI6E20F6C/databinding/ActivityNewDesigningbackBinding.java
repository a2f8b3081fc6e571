/*
 * Binds nine views of the activity_new_designingback layout to typed fields, among them backBtn,
 * nodatTV, nodataVV, pbTV, a NestedScrollView and a SmartRefreshLayout. Callers get an instance
 * through an inflate overload or by calling bind on a root that is already inflated. bind finds
 * the views by ID in declaration order and builds the binding only if none is missing; otherwise
 * it throws, naming the first absent ID. Every field is therefore non-null for the life of the
 * binding, and getRoot returns the ConstraintLayout root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityNewDesigningbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout allLV;

    @NonNull
    public final ConstraintLayout allrl;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView nodatTV;

    /**
     * nodataVV is typed as a plain View, so a view of any class with that ID is accepted.
     */
    @NonNull
    public final View nodataVV;

    @NonNull
    public final TextView pbTV;

    @NonNull
    public final NestedScrollView scrollViewSV;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView titleNametv;

    /**
     * Private, so only bind, after its null checks, can create an instance.
     */
    private ActivityNewDesigningbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout allLV, @NonNull ConstraintLayout allrl,
            @NonNull ImageView backBtn, @NonNull TextView nodatTV, @NonNull View nodataVV,
            @NonNull TextView pbTV, @NonNull NestedScrollView scrollViewSV,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleNametv) {
        this.rootView = rootView;
        this.allLV = allLV;
        this.allrl = allrl;
        this.backBtn = backBtn;
        this.nodatTV = nodatTV;
        this.nodataVV = nodataVV;
        this.pbTV = pbTV;
        this.scrollViewSV = scrollViewSV;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleNametv = titleNametv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDesigningbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; the caller adds the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDesigningbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; with true the inflater would
        // return the parent instead.
        View root = inflater.inflate(R.layout.activity_new_designingback, parent, false);
        // When attachToParent is true the parent must be non-null, since it receives addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDesigningbackBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup, so the error path reports the view that stopped the bind.
        int id;
        // A null result breaks out of this block. Example: if nodatTV is missing, id is
        // R.id.nodatTV at the break, and nodataVV through titleNametv are never searched.
        missingId: {
            id = R.id.allLV;
            LinearLayout allLV = ViewBindings.findChildViewById(rootView, id);
            if (allLV == null) {
                break missingId;
            }

            id = R.id.allrl;
            ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
            if (allrl == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.nodatTV;
            TextView nodatTV = ViewBindings.findChildViewById(rootView, id);
            if (nodatTV == null) {
                break missingId;
            }

            id = R.id.nodataVV;
            // With a plain View target no cast can fail here; only the absence of the view stops
            // the bind.
            View nodataVV = ViewBindings.findChildViewById(rootView, id);
            if (nodataVV == null) {
                break missingId;
            }

            id = R.id.pbTV;
            TextView pbTV = ViewBindings.findChildViewById(rootView, id);
            if (pbTV == null) {
                break missingId;
            }

            id = R.id.scrollViewSV;
            NestedScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSV == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleNametv;
            TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
            if (titleNametv == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ActivityNewDesigningbackBinding((ConstraintLayout) rootView, allLV, allrl,
                    backBtn, nodatTV, nodataVV, pbTV, scrollViewSV, smartRefreshLayout,
                    titleNametv);
        }
        // Builds the exception text from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException rather than returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
