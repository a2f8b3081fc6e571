/*
 * Binds the popup_bottom_text_layout layout: a ConstraintLayout root containing a FrameLayout and
 * three TextViews. The inflate overloads inflate the layout and call bind, and bind can also wrap
 * a view inflated elsewhere. bind finds the four children by ID in a fixed order and throws on the
 * first absent one. The references are final and set only through the private constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopupBottomTextLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FrameLayout, so the view under closeIv must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout closeIv;

    /**
     * contentTitle and contentTv are distinct TextViews with their own IDs.
     */
    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView titleTv;

    private PopupBottomTextLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout closeIv, @NonNull TextView contentTitle,
            @NonNull TextView contentTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.contentTitle = contentTitle;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is returned detached and without parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView runs only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_bottom_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomTextLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error path after the block always names exactly
        // one missing child, the first in the order closeIv, contentTitle, contentTv, titleTv.
        missingId: {
            id = R.id.closeIv;
            FrameLayout closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.contentTitle;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast fails if the root is not a
            // ConstraintLayout.
            return new PopupBottomTextLayoutBinding((ConstraintLayout) rootView, closeIv,
                    contentTitle, contentTv, titleTv);
        }
        // If contentTitle is absent, for example, the message ends with its resource name,
        // "...:id/contentTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
