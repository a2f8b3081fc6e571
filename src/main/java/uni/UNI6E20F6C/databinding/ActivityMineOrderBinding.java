/*
 * Holds typed references to the views of the activity_mine_order layout, so callers reach them
 * without their own findViewById calls. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up ten views by ID in a fixed order and either passes them all to
 * the private constructor or throws, so every public field of a returned instance is set. getRoot
 * returns the layout root so the caller can show it as content.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityMineOrderBinding implements ViewBinding {
    /**
     * Root of the layout, the same view that was given to bind; it is kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final FrameLayout popShowFL;

    @NonNull
    public final AppCompatImageView popShowIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout searchCl;

    @NonNull
    public final AppCompatEditText searchEdt;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabLayout tabLayoutClass;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; the constructor itself checks nothing.
     */
    private ActivityMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull View line1, @NonNull FrameLayout popShowFL,
            @NonNull AppCompatImageView popShowIv, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout searchCl, @NonNull AppCompatEditText searchEdt,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
            @NonNull TabLayout tabLayoutClass) {
        this.rootView = rootView;
        this.line = line;
        this.line1 = line1;
        this.popShowFL = popShowFL;
        this.popShowIv = popShowIv;
        this.recyclerView = recyclerView;
        this.searchCl = searchCl;
        this.searchEdt = searchEdt;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tabLayoutClass = tabLayoutClass;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any parent and the caller decides where the view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater would return the parent
        // instead of the layout root. The parent, when given, only supplies layout parameters, and
        // attaching is done by hand below so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path, and the return
        // inside it runs only when all ten views are found. Example: if line is found but line1 is
        // not, id is R.id.line1 at the break, the message names that resource, and popShowFL
        // onward are never searched.
        missingId: {
            id = R.id.line;
            // findChildViewById searches the views under rootView for this ID and returns null
            // when none matches; because the lookups run in this order, only the first missing
            // view is reported.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.popShowFL;
            FrameLayout popShowFL = ViewBindings.findChildViewById(rootView, id);
            if (popShowFL == null) {
                break missingId;
            }

            id = R.id.popShowIv;
            AppCompatImageView popShowIv = ViewBindings.findChildViewById(rootView, id);
            if (popShowIv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_cl;
            ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
            if (searchCl == null) {
                break missingId;
            }

            id = R.id.search_edt;
            AppCompatEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
            if (searchEdt == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout_class;
            TabLayout tabLayoutClass = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutClass == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ActivityMineOrderBinding((ConstraintLayout) rootView, line, line1, popShowFL,
                    popShowIv, recyclerView, searchCl, searchEdt, smartRefreshLayout, tabLayout,
                    tabLayoutClass);
        }
        // getResourceName turns the numeric ID into its full package:type/name resource name for
        // the message, and it throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries the resource name, not
        // as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
