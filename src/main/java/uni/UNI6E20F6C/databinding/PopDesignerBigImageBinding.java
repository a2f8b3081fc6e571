/*
 * Binds the pop_designer_big_image layout, whose root is a RelativeLayout exposed both through
 * getRoot and as browserRoot. bind needs just one child lookup, changeHeadTV, and throws if it is
 * absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopDesignerBigImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root itself rather than from a lookup.
     */
    @NonNull
    public final RelativeLayout browserRoot;

    @NonNull
    public final TextView changeHeadTV;

    private PopDesignerBigImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout browserRoot, @NonNull TextView changeHeadTV) {
        this.rootView = rootView;
        this.browserRoot = browserRoot;
        this.changeHeadTV = changeHeadTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDesignerBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDesignerBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but attaches only through addView below.
        View root = inflater.inflate(R.layout.pop_designer_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDesignerBigImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched, so a root that is not a RelativeLayout throws
            // ClassCastException before any id is checked.
            RelativeLayout browserRoot = (RelativeLayout) rootView;

            // This is the only assignment of id, so the break below is the only way to reach the
            // exception, and it always names changeHeadTV.
            id = R.id.changeHeadTV;
            TextView changeHeadTV = ViewBindings.findChildViewById(rootView, id);
            if (changeHeadTV == null) {
                break missingId;
            }

            return new PopDesignerBigImageBinding((RelativeLayout) rootView, browserRoot,
                    changeHeadTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
