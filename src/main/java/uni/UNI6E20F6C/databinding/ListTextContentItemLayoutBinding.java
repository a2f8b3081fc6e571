/*
 * Holds one inflated list item layout and its two text labels as final fields, so callers skip
 * repeated view lookups. Both inflate overloads load the layout and pass the root to bind, which
 * looks up each child view in a fixed order and constructs the holder. bind can also be used on a
 * root that was inflated elsewhere.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 列表文本内容子项布局视图绑定类
 */
public final class ListTextContentItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pointTv;

    @NonNull
    public final TextView textContentTv;

    private ListTextContentItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView pointTv,
            @NonNull TextView textContentTv) {
        this.rootView = rootView;
        this.pointTv = pointTv;
        this.textContentTv = textContentTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTextContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTextContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given, so the parent still
        // supplies layout parameters while the attach is left to the next step; a true flag
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.list_text_content_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTextContentItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the last ID looked up, so a break leaves the ID of the first missing
        // view in it; e.g. with pointTv present and textContentTv absent, the exception names
        // textContentTv's resource.
        missingId: {
            id = R.id.pointTv;
            TextView pointTv = ViewBindings.findChildViewById(rootView, id);
            if (pointTv == null) {
                break missingId;
            }

            id = R.id.textContentTv;
            TextView textContentTv = ViewBindings.findChildViewById(rootView, id);
            if (textContentTv == null) {
                break missingId;
            }

            return new ListTextContentItemLayoutBinding((ConstraintLayout) rootView, pointTv,
                    textContentTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
