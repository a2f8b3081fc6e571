/*
 * Binds fourteen views of the activity_my_work_collection layout to typed public fields. Instances
 * come from bind, either directly or through the inflate overloads, which inflate the layout and
 * then call bind on its root. bind resolves the IDs one by one in a fixed order and throws on the
 * first one that is absent, so a returned binding never holds a null field. base_title_bar is
 * bound here as a plain RelativeLayout, and title_finish, title_name and title_right are looked up
 * as separate views under the same root rather than through a nested binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityMyWorkCollectionBinding implements ViewBinding {
    /**
     * Root passed to bind; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout baseTitleBar;

    @NonNull
    public final ImageView collectionIV;

    @NonNull
    public final RecyclerView contentRV;

    @NonNull
    public final CoordinatorLayout cood;

    @NonNull
    public final TextView moreTV;

    @NonNull
    public final AppCompatEditText searchEDT;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView styleRV;

    @NonNull
    public final ImageView titleFinish;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final ImageView toTopIV;

    @NonNull
    public final ImageView webviewX;

    /**
     * Private, so only bind creates instances, and it does so only after every argument has passed
     * its null check.
     */
    private ActivityMyWorkCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout baseTitleBar,
            @NonNull ImageView collectionIV, @NonNull RecyclerView contentRV,
            @NonNull CoordinatorLayout cood, @NonNull TextView moreTV,
            @NonNull AppCompatEditText searchEDT, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView styleRV, @NonNull ImageView titleFinish,
            @NonNull TextView titleName, @NonNull TextView titleRight, @NonNull ImageView toTopIV,
            @NonNull ImageView webviewX) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.baseTitleBar = baseTitleBar;
        this.collectionIV = collectionIV;
        this.contentRV = contentRV;
        this.cood = cood;
        this.moreTV = moreTV;
        this.searchEDT = searchEDT;
        this.smartRefreshLayout = smartRefreshLayout;
        this.styleRV = styleRV;
        this.titleFinish = titleFinish;
        this.titleName = titleName;
        this.titleRight = titleRight;
        this.toTopIV = toTopIV;
        this.webviewX = webviewX;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWorkCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWorkCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root and not the
        // parent; a given parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_my_work_collection, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWorkCollectionBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being resolved so that the error path can name it.
        int id;
        // Any null lookup breaks to the code after this block. Example: if the first eleven
        // lookups succeed and title_right fails, id is R.id.title_right at the break, and toTopIV
        // and webviewX are never searched.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the views under rootView and returns null when no view
            // has this ID.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.base_title_bar;
            // base_title_bar is taken as a RelativeLayout here, so a view with that ID of another
            // class throws ClassCastException at this assignment.
            RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.collectionIV;
            ImageView collectionIV = ViewBindings.findChildViewById(rootView, id);
            if (collectionIV == null) {
                break missingId;
            }

            id = R.id.contentRV;
            RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
            if (contentRV == null) {
                break missingId;
            }

            id = R.id.cood;
            CoordinatorLayout cood = ViewBindings.findChildViewById(rootView, id);
            if (cood == null) {
                break missingId;
            }

            id = R.id.moreTV;
            TextView moreTV = ViewBindings.findChildViewById(rootView, id);
            if (moreTV == null) {
                break missingId;
            }

            id = R.id.searchEDT;
            AppCompatEditText searchEDT = ViewBindings.findChildViewById(rootView, id);
            if (searchEDT == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.styleRV;
            RecyclerView styleRV = ViewBindings.findChildViewById(rootView, id);
            if (styleRV == null) {
                break missingId;
            }

            id = R.id.title_finish;
            ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
            if (titleFinish == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.toTopIV;
            ImageView toTopIV = ViewBindings.findChildViewById(rootView, id);
            if (toTopIV == null) {
                break missingId;
            }

            id = R.id.webviewX;
            ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
            if (webviewX == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new ActivityMyWorkCollectionBinding((ConstraintLayout) rootView, appBarLayout,
                    baseTitleBar, collectionIV, contentRV, cood, moreTV, searchEDT,
                    smartRefreshLayout, styleRV, titleFinish, titleName, titleRight, toTopIV,
                    webviewX);
        }
        // Converts the ID of the first missing view into its resource name; an ID with no resource
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
