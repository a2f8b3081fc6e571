/*
 * Binds the pop_work_edit layout: a LinearLayout root that carries its own ID and contains one
 * RecyclerView. The inflate overloads inflate the layout and hand it to bind. bind takes the root
 * directly and looks up only the RecyclerView, throwing if it is absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopWorkEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout parentLL;

    @NonNull
    public final RecyclerView recyclerView;

    private PopWorkEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLL,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.parentLL = parentLL;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWorkEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here. A true attachToParent adds the view with addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_work_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWorkEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is used as is, so only a ClassCastException can fail here, when the root is
            // not a LinearLayout.
            LinearLayout parentLL = (LinearLayout) rootView;

            // recyclerView is the only child searched for, so it is the only ID that can ever be
            // reported as missing.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopWorkEditBinding((LinearLayout) rootView, parentLL, recyclerView);
        }
        // For example, with no recyclerView child, the exception message ends in
        // "package:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
