/*
 * Binds a FrameLayout layout with two image views and two text views held as final fields. inflate
 * loads the layout and calls bind, which resolves closeIcon, contentMessageTv, controlsBtn and
 * locationTipIcon in that order and returns the holder, or throws a NullPointerException naming
 * the first missing ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 定位提醒弹窗布局视图对象绑定类
 */
public final class LocationTipPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView contentMessageTv;

    /**
     * Held as TextView, so any TextView subclass under controlsBtn passes the assignment in bind.
     */
    @NonNull
    public final TextView controlsBtn;

    @NonNull
    public final ImageView locationTipIcon;

    /**
     * Private; bind is the only caller and passes every child already checked for null.
     */
    private LocationTipPopupLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeIcon, @NonNull TextView contentMessageTv,
            @NonNull TextView controlsBtn, @NonNull ImageView locationTipIcon) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.contentMessageTv = contentMessageTv;
        this.controlsBtn = controlsBtn;
        this.locationTipIcon = locationTipIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationTipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationTipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides LayoutParams; attaching
        // is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.location_tip_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationTipPopupLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so after a break id names the failing view; e.g.
        // if closeIcon and contentMessageTv exist but controlsBtn does not, the message names
        // controlsBtn and locationTipIcon is never searched.
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.contentMessageTv;
            TextView contentMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (contentMessageTv == null) {
                break missingId;
            }

            id = R.id.controlsBtn;
            TextView controlsBtn = ViewBindings.findChildViewById(rootView, id);
            if (controlsBtn == null) {
                break missingId;
            }

            id = R.id.locationTipIcon;
            ImageView locationTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationTipIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout, the type getRoot
            // returns.
            return new LocationTipPopupLayoutBinding((FrameLayout) rootView, closeIcon,
                    contentMessageTv, controlsBtn, locationTipIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
