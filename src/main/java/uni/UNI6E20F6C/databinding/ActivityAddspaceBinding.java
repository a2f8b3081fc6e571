/*
 * Holds typed references to the views of the activity_addspace layout: two RecyclerViews, an OK
 * TextView and a nested title bar wrapped in its own BaseTitleBarBinding. Both inflate overloads
 * end in bind, which looks up the four children by ID in order, throws a NullPointerException
 * naming the first missing ID, and only then casts the root to ConstraintLayout.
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

public final class ActivityAddspaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView lRV;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final RecyclerView rRV;

    /**
     * Not the raw view but the binding built from the view with ID titleBar, so that bar's own
     * child views are reached through this object.
     */
    @NonNull
    public final BaseTitleBarBinding titleBar;

    private ActivityAddspaceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lRV,
            @NonNull TextView okBtn, @NonNull RecyclerView rRV, @NonNull BaseTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.lRV = lRV;
        this.okBtn = okBtn;
        this.rRV = rRV;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout parameters only; attaching is left to the addView below,
        // which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_addspace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddspaceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.lRV;
            RecyclerView lRV = ViewBindings.findChildViewById(rootView, id);
            if (lRV == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.rRV;
            RecyclerView rRV = ViewBindings.findChildViewById(rootView, id);
            if (rRV == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Typed as a plain View; the null check runs before BaseTitleBarBinding.bind, so a
            // missing title bar is reported with this method's own message.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            BaseTitleBarBinding binding_titleBar = BaseTitleBarBinding.bind(titleBar);

            // The root cast happens only after all four lookups succeed, so a missing child is
            // reported before a wrongly typed root could raise ClassCastException.
            return new ActivityAddspaceBinding((ConstraintLayout) rootView, lRV, okBtn, rRV,
                    binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
