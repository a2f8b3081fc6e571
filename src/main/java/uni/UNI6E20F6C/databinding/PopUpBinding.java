/*
 * Binds the pop_up layout: a ConstraintLayout root with two TextViews and one ImageView. Each
 * inflate overload inflates the layout and routes through bind, which can also be applied to an
 * existing view. bind looks up the three children in order and throws on the first one missing.
 * The references are final and fixed by the private constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView articleBtn;

    /**
     * popxBtn is the only ImageView here; articleBtn and worksBtn are TextViews.
     */
    @NonNull
    public final ImageView popxBtn;

    @NonNull
    public final TextView worksBtn;

    private PopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleBtn,
            @NonNull ImageView popxBtn, @NonNull TextView worksBtn) {
        this.rootView = rootView;
        this.articleBtn = articleBtn;
        this.popxBtn = popxBtn;
        this.worksBtn = worksBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent passed, the inflated root keeps no layout_ attributes from XML until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. addView is called only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so a break leaves id holding the child that
        // was not found.
        missingId: {
            id = R.id.articleBtn;
            TextView articleBtn = ViewBindings.findChildViewById(rootView, id);
            if (articleBtn == null) {
                break missingId;
            }

            id = R.id.popxBtn;
            ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
            if (popxBtn == null) {
                break missingId;
            }

            id = R.id.worksBtn;
            TextView worksBtn = ViewBindings.findChildViewById(rootView, id);
            if (worksBtn == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root must be a ConstraintLayout
            // for the cast to pass.
            return new PopUpBinding((ConstraintLayout) rootView, articleBtn, popxBtn, worksBtn);
        }
        // The resource name has the form package:id/entry. A missing popxBtn, for example, gives a
        // message ending in ":id/popxBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
