/*
 * Binds the activity_guidetext layout, whose root must be a ConstraintLayout, to two required
 * fields: a RecyclerView and a title TextView. inflate produces the root and bind looks up bodyRV,
 * then titleTV, returning an instance only when both exist and otherwise throwing with the first
 * missing id's name.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityGuidetextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bodyRV;

    @NonNull
    public final TextView titleTV;

    private ActivityGuidetextBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bodyRV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.bodyRV = bodyRV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidetextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidetextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the layout root, not parent, reaches bind. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_guidetext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidetextBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // A missing bodyRV breaks out before titleTV is looked up, so the message names only the
        // first absent view, e.g. one ending in id/bodyRV.
        missingId: {
            id = R.id.bodyRV;
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityGuidetextBinding((ConstraintLayout) rootView, bodyRV, titleTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
