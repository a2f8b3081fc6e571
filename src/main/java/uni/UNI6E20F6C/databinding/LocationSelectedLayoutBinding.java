/*
 * Binds a RelativeLayout with an icon and a text label held as final fields. inflate loads the
 * layout and calls bind, which resolves the two children by ID in a set order and returns the
 * holder or throws NullPointerException for the first missing one.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 定位选择组件视图对象绑定类
 */
public final class LocationSelectedLayoutBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so bind's cast and getRoot both depend on the layout's top element
     * being that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView locationTv;

    private LocationSelectedLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView locationIcon, @NonNull TextView locationTv) {
        this.rootView = rootView;
        this.locationIcon = locationIcon;
        this.locationTv = locationTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only shapes the LayoutParams; the explicit addView
        // below performs the attach.
        View root = inflater.inflate(R.layout.location_selected_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectedLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // locationIcon is checked before locationTv; because id is overwritten just before each
        // lookup, the thrown message always names the view that was null, e.g. locationTv when
        // only the icon is present.
        missingId: {
            id = R.id.locationIcon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.locationTv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            return new LocationSelectedLayoutBinding((RelativeLayout) rootView, locationIcon,
                    locationTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
