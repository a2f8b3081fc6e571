/*
 * Keeps typed references to the three required child views of the activity_spacesortlist layout.
 * inflate builds the tree from R.layout.activity_spacesortlist and hands the root to bind. bind
 * checks spaceRV, submitBtn and txt1 in that order and throws, naming the first one that is
 * missing.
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

/**
 * Binding wrapper for the space sort list screen layout.
 */
public final class ActivitySpacesortlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView spaceRV;
    @NonNull
    public final TextView submitBtn;
    @NonNull
    public final TextView txt1;

    private ActivitySpacesortlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView spaceRV, @NonNull TextView submitBtn,
            @NonNull TextView txt1) {
        this.rootView = rootView;
        this.spaceRV = spaceRV;
        this.submitBtn = submitBtn;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpacesortlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpacesortlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the inflated root. When attachToParent is
        // true, parent must be non-null, because the view is added to it by hand.
        View view = inflater.inflate(R.layout.activity_spacesortlist, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySpacesortlistBinding bind(@NonNull View rootView) {
        // id follows the current lookup; for example, if spaceRV is found but submitBtn is not, id
        // is R.id.submitBtn when the exception is built.
        int id = R.id.spaceRV;
        RecyclerView spaceRV = ViewBindings.findChildViewById(rootView, id);
        if (spaceRV != null) {
            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn != null) {
                id = R.id.txt1;
                TextView txt1 = ViewBindings.findChildViewById(rootView, id);
                if (txt1 != null) {
                    // Reached only when all three views exist; the cast fails with
                    // ClassCastException if the root is not a ConstraintLayout.
                    return new ActivitySpacesortlistBinding((ConstraintLayout) rootView,
                            spaceRV,
                            submitBtn,
                            txt1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
