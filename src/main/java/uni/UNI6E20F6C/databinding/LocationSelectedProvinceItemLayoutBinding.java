/*
 * Binds a layout whose root is itself a TextView, so no child lookup happens: bind casts the root
 * and stores it both as rootView and as provinceTv.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

/**
 * 定位选择城市弹窗-一级城市项布局视图对象绑定类
 */
public final class LocationSelectedProvinceItemLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView provinceTv;

    private LocationSelectedProvinceItemLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView provinceTv) {
        this.rootView = rootView;
        this.provinceTv = provinceTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelectedProvinceItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelectedProvinceItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_selected_province_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelectedProvinceItemLayoutBinding bind(@NonNull View rootView) {
        // An explicit check stands in for the per-child null checks; a null root throws
        // NullPointerException with the message rootView instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object is kept twice, so getRoot() and provinceTv are one view; a root that is
        // not a TextView throws ClassCastException here.
        TextView provinceTv = (TextView) rootView;

        return new LocationSelectedProvinceItemLayoutBinding((TextView) rootView, provinceTv);
    }
}
