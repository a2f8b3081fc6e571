/*
 * Binds the pop_work_delete_confirm layout: a ConstraintLayout root holding three TextViews, two
 * of which are named for cancel and ok. The inflate overloads inflate the layout and pass the
 * result to bind, and bind can also be used on a view inflated elsewhere. bind looks up each child
 * by ID in a fixed order and throws if one is absent. The references are final and set only by the
 * private constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopWorkDeleteConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTV;

    @NonNull
    public final TextView contentTV;

    @NonNull
    public final TextView okTV;

    private PopWorkDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTV, @NonNull TextView contentTV, @NonNull TextView okTV) {
        this.rootView = rootView;
        this.cancelTV = cancelTV;
        this.contentTV = contentTV;
        this.okTV = okTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWorkDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWorkDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build LayoutParams. Attaching happens through
        // addView below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_work_delete_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWorkDeleteConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cancelTV, contentTV, okTV. If several are missing, only the
        // first in that order is reported, because id is set before each lookup.
        missingId: {
            id = R.id.cancelTV;
            TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
            if (cancelTV == null) {
                break missingId;
            }

            id = R.id.contentTV;
            TextView contentTV = ViewBindings.findChildViewById(rootView, id);
            if (contentTV == null) {
                break missingId;
            }

            id = R.id.okTV;
            TextView okTV = ViewBindings.findChildViewById(rootView, id);
            if (okTV == null) {
                break missingId;
            }

            // Reached only when all three TextViews were found. A root that is not a
            // ConstraintLayout throws ClassCastException at the cast.
            return new PopWorkDeleteConfirmBinding((ConstraintLayout) rootView, cancelTV, contentTV,
                    okTV);
        }
        // The numeric ID is turned into its resource name for the message, e.g. "package:id/okTV"
        // when okTV is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
