/*
 * Binds the activity_new_home_web_detail_layout layout, exposing a NestedWebView and a nested
 * BaseTitleBarBinding for the base_title_bar view. bind finds base_title_bar as a plain View and
 * passes it to BaseTitleBarBinding.bind before it looks up webView, so the title bar's own binding
 * is built first. A missing ID throws with that ID's resource name.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NestedWebView;

public final class ActivityNewHomeWebDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding, not a view: bind wraps the base_title_bar view with
     * BaseTitleBarBinding.bind.
     */
    @NonNull
    public final BaseTitleBarBinding baseTitleBar;

    @NonNull
    public final NestedWebView webView;

    private ActivityNewHomeWebDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseTitleBarBinding baseTitleBar, @NonNull NestedWebView webView) {
        this.rootView = rootView;
        this.baseTitleBar = baseTitleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewHomeWebDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewHomeWebDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the result; a given parent only supplies layout
        // parameters, and attaching happens below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_home_web_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewHomeWebDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base_title_bar;
            // Looked up as a plain View so it can be handed to BaseTitleBarBinding.bind below.
            View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }
            // Runs only after the null check above, so BaseTitleBarBinding.bind never receives
            // null; webView has not been searched yet at this point.
            BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

            id = R.id.webView;
            NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new ActivityNewHomeWebDetailLayoutBinding((ConstraintLayout) rootView,
                    binding_baseTitleBar, webView);
        }
        // id still holds whichever of base_title_bar or webView was not found, and its resource
        // name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
