/*
 * Binds the pop_unpublish layout, whose ConstraintLayout root holds five TextViews: a title, a
 * body and three action TextViews. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and then call bind, or from bind on an existing view. bind checks the
 * five IDs in order and throws on the first one not found. The fields are final and assigned once
 * in the private constructor.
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

public final class PopUnpublishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyTV;

    /**
     * cancelBtn, noSaveBtn and saveBtn are all TextViews, so click handling is attached through
     * the View API rather than through a Button type.
     */
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView noSaveBtn;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView titleTV;

    private PopUnpublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
            @NonNull TextView cancelBtn, @NonNull TextView noSaveBtn, @NonNull TextView saveBtn,
            @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.bodyTV = bodyTV;
        this.cancelBtn = cancelBtn;
        this.noSaveBtn = noSaveBtn;
        this.saveBtn = saveBtn;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUnpublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUnpublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation. If attachToParent is true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.pop_unpublish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUnpublishBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the ID being searched for.
        missingId: {
            id = R.id.bodyTV;
            TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
            if (bodyTV == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.noSaveBtn;
            TextView noSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (noSaveBtn == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // titleTV is checked last, so it is reported only when the four earlier IDs were all
            // found.
            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout. Any other root class
            // throws ClassCastException here.
            return new PopUnpublishBinding((ConstraintLayout) rootView, bodyTV, cancelBtn, noSaveBtn,
                    saveBtn, titleTV);
        }
        // If bodyTV is missing, for example, id equals R.id.bodyTV, and the exception message ends
        // with its resource name, "...:id/bodyTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
