/*
 * Binds the views of the activity_storeaddress layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind,
 * which looks up six children by id and constructs the holder only when all six are found. A
 * missing child raises NullPointerException naming its resource, so a caller gets either a full
 * set of views or none.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityStoreaddressBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView bodyRV;
    @NonNull public final TextView searchBtn;
    @NonNull public final EditText searchET;
    @NonNull public final SmartRefreshLayout smartRefreshLayout;
    @NonNull public final View topV;
    /**
     * The private constructor only stores references; the null checks happen in bind, which is the
     * sole caller.
     */
    @NonNull public final ImageView xIV; private ActivityStoreaddressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bodyRV,
        @NonNull TextView searchBtn, @NonNull EditText searchET,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topV, @NonNull ImageView xIV) {
        this.rootView = rootView;this.bodyRV = bodyRV;this.searchBtn = searchBtn;this.searchET = searchET;this.smartRefreshLayout = smartRefreshLayout;this.topV = topV;this.xIV = xIV;
    }
    /**
     * getRoot returns the view bind received. The one-argument inflate passes a null parent, so
     * the inflated root's layout params are not resolved against any container.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {return rootView;}@NonNull public static ActivityStoreaddressBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}@NonNull public static ActivityStoreaddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                                                                                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root rather than the parent;
    // attachment, when asked for, happens here through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_storeaddress, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);}@NonNull
    public static ActivityStoreaddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bodyRV;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when rootView is not a ViewGroup.
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.searchET;
            EditText searchET = ViewBindings.findChildViewById(rootView, id);
            if (searchET == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topV;
            View topV = ViewBindings.findChildViewById(rootView, id);
            if (topV == null) {
                break missingId;
            }

            id = R.id.xIV;
            ImageView xIV = ViewBindings.findChildViewById(rootView, id);
            if (xIV == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a missing id is reported before
            // any ClassCastException from a non-ConstraintLayout root.
            return new ActivityStoreaddressBinding((ConstraintLayout) rootView, bodyRV, searchBtn,
                    searchET, smartRefreshLayout, topV, xIV);
        }
        // getResourceName gives the package:type/entry form, so a missing searchET yields a
        // message ending in :id/searchET.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
