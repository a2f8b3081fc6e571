/*
 * Maps the four required views of the activity_guide layout to public fields, either by inflating
 * that layout or by taking an existing root. bind checks bodyRV, skipBtn, txt1 and txt2 in that
 * order, then returns an instance with every field set or throws on the first id it cannot find.
 * The root must be a ConstraintLayout.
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

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bodyRV;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * Private; instances come only from bind, after each of the four lookups has returned
     * non-null.
     */
    private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bodyRV, @NonNull TextView skipBtn, @NonNull TextView txt1,
            @NonNull TextView txt2) {
        this.rootView = rootView;
        this.bodyRV = bodyRV;
        this.skipBtn = skipBtn;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned layout root, not parent, is what gets bound. If
     * attachToParent is true, parent must be non-null because the root is added to it by hand
     * before binding.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // A failed lookup breaks to the throw with id naming the missing view. For example, a
        // layout without skipBtn yields a message ending in id/skipBtn, and txt1 and txt2 are then
        // never checked.
        missingId: {
            id = R.id.bodyRV;
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.skipBtn;
            TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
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

            // The cast runs only after all four lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view error.
            return new ActivityGuideBinding((ConstraintLayout) rootView, bodyRV, skipBtn, txt1,
                    txt2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
