/*
 * Gives typed access to four views of the activity_my_story layout: container, smartRefreshLayout,
 * storyContentTV and storyTitleTV. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each view by ID in that order and builds an instance only when all four are
 * found; otherwise it throws with the name of the first missing ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityMyStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Here the field named smartRefreshLayout is typed NestedScrollView, unlike the
     * SmartRefreshLayout fields of the same name in the other bindings of this package.
     */
    @NonNull
    public final NestedScrollView smartRefreshLayout;

    @NonNull
    public final TextView storyContentTV;

    @NonNull
    public final TextView storyTitleTV;

    private ActivityMyStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull NestedScrollView smartRefreshLayout,
            @NonNull TextView storyContentTV, @NonNull TextView storyTitleTV) {
        this.rootView = rootView;
        this.container = container;
        this.smartRefreshLayout = smartRefreshLayout;
        this.storyContentTV = storyContentTV;
        this.storyTitleTV = storyTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout parameters; attaching is a separate step so
        // that bind receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_my_story, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyStoryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from this block means the view whose ID is currently held in id was not found.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // The type is checked on assignment, so a view with this ID that is not a
            // NestedScrollView throws ClassCastException.
            NestedScrollView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.storyContentTV;
            TextView storyContentTV = ViewBindings.findChildViewById(rootView, id);
            if (storyContentTV == null) {
                break missingId;
            }

            id = R.id.storyTitleTV;
            TextView storyTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (storyTitleTV == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed.
            return new ActivityMyStoryBinding((ConstraintLayout) rootView, container,
                    smartRefreshLayout, storyContentTV, storyTitleTV);
        }
        // Example: if container is found and smartRefreshLayout is absent, id holds
        // R.id.smartRefreshLayout and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
