/*
 * Binds the pop_talk layout: a ConstraintLayout root holding a RecyclerView, a plain View and
 * three TextViews, each exposed as a final field. Both inflate overloads inflate the layout and
 * then call bind, and a caller can also call bind directly on a view it already has. bind looks up
 * every child by ID and throws as soon as one is absent. The fields are set once by the private
 * constructor, so a binding always refers to the one view tree it was built from.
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

public final class PopTalkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bodyRV;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    private PopTalkBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bodyRV,
            @NonNull View line1, @NonNull TextView titleTV, @NonNull TextView txt1,
            @NonNull TextView txt2) {
        this.rootView = rootView;
        this.bodyRV = bodyRV;
        this.line1 = line1;
        this.titleTV = titleTV;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are not applied until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
        // done by addView below, so a non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTalkBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID before the lookup, so breaking out of this labeled block leaves
        // id naming the first child not found. If bodyRV and txt2 are both absent, only bodyRV is
        // reported.
        missingId: {
            id = R.id.bodyRV;
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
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

            return new PopTalkBinding((ConstraintLayout) rootView, bodyRV, line1, titleTV, txt1,
                    txt2);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry. A missing
        // titleTV, for example, gives a message ending in ":id/titleTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
