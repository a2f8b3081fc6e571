/*
 * Binds the pop_work_detail_big_image layout, whose FrameLayout root carries its own ID and holds
 * two TextViews. The inflate overloads inflate the layout and pass it to bind, which resolves the
 * children and throws if either TextView is absent. Because the root itself has an ID, it appears
 * both as getRoot's value and as the browserRoot field.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopWorkDetailBigImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns it by casting the root instead of
     * searching for it.
     */
    @NonNull
    public final FrameLayout browserRoot;

    @NonNull
    public final TextView numberIndicator;

    @NonNull
    public final TextView titleName;

    private PopWorkDetailBigImageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout browserRoot, @NonNull TextView numberIndicator,
            @NonNull TextView titleName) {
        this.rootView = rootView;
        this.browserRoot = browserRoot;
        this.numberIndicator = numberIndicator;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWorkDetailBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without parent-derived LayoutParams and not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWorkDetailBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the view is added with
        // addView after inflation.
        View root = inflater.inflate(R.layout.pop_work_detail_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWorkDetailBigImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed, so this step can never trigger the missing-ID path. It does
            // require the root to be a FrameLayout, or the cast throws ClassCastException.
            FrameLayout browserRoot = (FrameLayout) rootView;

            // id is assigned only from here on, so after a break it is always numberIndicator's or
            // titleName's ID.
            id = R.id.numberIndicator;
            TextView numberIndicator = ViewBindings.findChildViewById(rootView, id);
            if (numberIndicator == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // rootView is cast a second time, so the constructor receives the same FrameLayout
            // object twice.
            return new PopWorkDetailBigImageBinding((FrameLayout) rootView, browserRoot,
                    numberIndicator, titleName);
        }
        // The message ends with the resource name of the missing child, e.g.
        // "package:id/titleName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
