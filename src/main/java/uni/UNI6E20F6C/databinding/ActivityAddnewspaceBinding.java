/*
 * Binds the activity_addnewspace layout. inflate builds the tree, bind finds bodyET, okBtn and
 * titleTV below the root, and the result holds those views plus the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityAddnewspaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind fills it by casting the root rather than searching, because
     * findChildViewById looks only below the root.
     */
    @NonNull
    public final ConstraintLayout allrl;

    @NonNull
    public final EditText bodyET;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView titleTV;

    private ActivityAddnewspaceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
            @NonNull EditText bodyET, @NonNull TextView okBtn, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.allrl = allrl;
        this.bodyET = bodyET;
        this.okBtn = okBtn;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddnewspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddnewspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies the root's layout params, while adding to parent is done as a separate
        // step. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_addnewspace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddnewspaceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails here with a
            // ClassCastException instead of the missing-id error.
            ConstraintLayout allrl = (ConstraintLayout) rootView;

            id = R.id.bodyET;
            EditText bodyET = ViewBindings.findChildViewById(rootView, id);
            if (bodyET == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new ActivityAddnewspaceBinding((ConstraintLayout) rootView, allrl, bodyET, okBtn, titleTV);
        }
        // If both okBtn and titleTV are missing, id holds R.id.okBtn at the break, so only okBtn
        // is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
