/*
 * Exposes the five required views of the activity_guidelist layout as public fields, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads hand the inflated root to
 * bind. bind looks up bodyRV, okBtn, skipBtn, txt1 and txt2 in that order and throws on the first
 * one missing, so a returned instance always has every field set.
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

public final class ActivityGuidelistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bodyRV;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * Private; bind is the only caller, so every argument has already passed its null check.
     */
    private ActivityGuidelistBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bodyRV, @NonNull TextView okBtn, @NonNull TextView skipBtn,
            @NonNull TextView txt1, @NonNull TextView txt2) {
        this.rootView = rootView;
        this.bodyRV = bodyRV;
        this.okBtn = okBtn;
        this.skipBtn = skipBtn;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no LayoutParams from the inflater and its XML layout_
     * attributes wait until it is added to a container.
     */
    @NonNull
    public static ActivityGuidelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, because doing so would return parent instead of the
        // layout root. The addView below requires a non-null parent whenever attachToParent is
        // true, and it happens before bind, so a bind failure leaves the root already added.
        View root = inflater.inflate(R.layout.activity_guidelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidelistBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // The first null lookup jumps out of this block to the throw, leaving id on that resource.
        // For example, if okBtn is missing, the message names id/okBtn and skipBtn, txt1 and txt2
        // are not looked up.
        missingId: {
            id = R.id.bodyRV;
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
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

            // Reached only when all five views were found. A root of any type other than
            // ConstraintLayout fails at this cast with ClassCastException.
            return new ActivityGuidelistBinding((ConstraintLayout) rootView, bodyRV, okBtn, skipBtn,
                    txt1, txt2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
