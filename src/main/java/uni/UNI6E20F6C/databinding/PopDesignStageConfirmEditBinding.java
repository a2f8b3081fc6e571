/*
 * Binds the four child views of the pop_design_stage_confirm_edit layout to final fields behind a
 * ViewBinding root. Callers go through inflate, which builds the tree and forwards its root to
 * bind, or call bind on an existing root. bind looks the views up one at a time and returns only
 * when all four exist.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopDesignStageConfirmEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText bodyET;

    @NonNull
    public final TextView popOkBtn;

    /**
     * Typed as ImageView here; if the view under this id is of another type, the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView popxBtn;

    @NonNull
    public final TextView titleTv;

    private PopDesignStageConfirmEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText bodyET, @NonNull TextView popOkBtn, @NonNull ImageView popxBtn,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bodyET = bodyET;
        this.popOkBtn = popOkBtn;
        this.popxBtn = popxBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDesignStageConfirmEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDesignStageConfirmEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added with addView below,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_design_stage_confirm_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDesignStageConfirmEditBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the failure path below can report exactly which
        // one was null; the first missing view in the order bodyET, popOkBtn, popxBtn, titleTv is
        // the one named.
        missingId: {
            id = R.id.bodyET;
            EditText bodyET = ViewBindings.findChildViewById(rootView, id);
            if (bodyET == null) {
                break missingId;
            }

            id = R.id.popOkBtn;
            TextView popOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (popOkBtn == null) {
                break missingId;
            }

            id = R.id.popxBtn;
            ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
            if (popxBtn == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new PopDesignStageConfirmEditBinding((ConstraintLayout) rootView, bodyET,
                    popOkBtn, popxBtn, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
