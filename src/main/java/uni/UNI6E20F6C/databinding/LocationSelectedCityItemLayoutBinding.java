/*
 * Binds a list row layout holding a text label and an image view under a ConstraintLayout root.
 * inflate loads the row layout and passes it to bind, which finds both children in order and
 * builds the holder, or throws naming the first missing ID.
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

/**
 * 定位选择城市弹窗-二级城市项布局视图对象绑定类
 */
public final class LocationSelectedCityItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cityTv;

    /**
     * Found under selected_icon; the binding only holds the reference and sets no visibility or
     * image itself.
     */
    @NonNull
    public final ImageView selectedIcon;

    private LocationSelectedCityItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cityTv, @NonNull ImageView selectedIcon) {
        this.rootView = rootView;
        this.cityTv = cityTv;
        this.selectedIcon = selectedIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelectedCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelectedCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the attach step follows only when requested, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.location_selected_city_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectedCityItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Two checks in order: cityTv first, then selected_icon. If cityTv is absent, the second
        // lookup never runs and id still equals R.id.cityTv when the exception message is built.
        missingId: {
            id = R.id.cityTv;
            TextView cityTv = ViewBindings.findChildViewById(rootView, id);
            if (cityTv == null) {
                break missingId;
            }

            id = R.id.selected_icon;
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException after
            // both children were found.
            return new LocationSelectedCityItemLayoutBinding((ConstraintLayout) rootView, cityTv,
                    selectedIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
