/*
 * Gives typed access to the seven required views of the activity_h5 layout, whose root must be a
 * RelativeLayout. inflate builds the tree and bind resolves each id in declaration order, throwing
 * with the first missing id's resource name or returning an instance with every field set. Here
 * the title bar is a plain RelativeLayout field, and its inner views (titleFinish, titleName,
 * titleRight) are looked up directly from the root rather than through a nested binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * H5网页界面
 */
public final class ActivityH5Binding implements ViewBinding {
    /**
     * A RelativeLayout root, so both getRoot and the final cast in bind use that type rather than
     * ConstraintLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain RelativeLayout, not as a nested binding. The title views are separate fields
     * that bind finds by searching from the root, so they must sit somewhere under rootView.
     */
    @NonNull
    public final RelativeLayout baseTitleBar;

    @NonNull
    public final FrameLayout fl;

    /**
     * Bound from the resource id title_finish; the field name drops the underscore.
     */
    @NonNull
    public final ImageView titleFinish;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final ImageView webviewX;

    /**
     * Typed as WebView, so a view of another class under wvHelpInfo fails with ClassCastException
     * in bind rather than returning null.
     */
    @NonNull
    public final WebView wvHelpInfo;

    /**
     * Private; only bind constructs instances, after each of the seven lookups has returned
     * non-null.
     */
    private ActivityH5Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseTitleBar, @NonNull FrameLayout fl,
            @NonNull ImageView titleFinish, @NonNull TextView titleName,
            @NonNull TextView titleRight, @NonNull ImageView webviewX,
            @NonNull WebView wvHelpInfo) {
        this.rootView = rootView;
        this.baseTitleBar = baseTitleBar;
        this.fl = fl;
        this.titleFinish = titleFinish;
        this.titleName = titleName;
        this.titleRight = titleRight;
        this.webviewX = webviewX;
        this.wvHelpInfo = wvHelpInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the layout root and not parent is returned for
        // binding. If attachToParent is true, parent must be non-null because addView is called on
        // it before bind runs.
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Lookups run in declaration order and the first null breaks to the throw. For example, a
        // missing titleName stops the search there, so the message ends in id/titleName and
        // titleRight, webviewX and wvHelpInfo are never checked.
        missingId: {
            id = R.id.baseTitleBar;
            RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.title_finish;
            ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
            if (titleFinish == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.titleRight;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.webviewX;
            ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
            if (webviewX == null) {
                break missingId;
            }

            id = R.id.wvHelpInfo;
            WebView wvHelpInfo = ViewBindings.findChildViewById(rootView, id);
            if (wvHelpInfo == null) {
                break missingId;
            }

            // Runs only after all seven views were found. A root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new ActivityH5Binding((RelativeLayout) rootView, baseTitleBar, fl, titleFinish,
                    titleName, titleRight, webviewX, wvHelpInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
