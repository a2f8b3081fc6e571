/*
 * Keeps typed references to the eleven required child views of the activity_spacelist layout.
 * Either inflate overload builds the tree from R.layout.activity_spacelist and passes the root to
 * bind. bind looks up each ID in turn and constructs the binding only when all of them are found;
 * the first missing ID ends the search with an exception naming it. getRoot returns the root that
 * bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * Binding wrapper for the space list screen layout.
 */
public final class ActivitySpacelistBinding implements ViewBinding {
    /**
     * The bound root, cast to ConstraintLayout in bind and returned as-is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * addBtn and sortBtn are declared as plain View, so any view type is accepted under those IDs,
     * and only View methods are available without a cast.
     */
    @NonNull
    public final View addBtn;
    @NonNull
    public final ImageView backBtn;
    /**
     * Must be a NestedScrollView or subclass under R.id.firstNS, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final NestedScrollView firstNS;
    @NonNull
    public final View line11;
    @NonNull
    public final TextView nextBtn;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final View sortBtn;
    @NonNull
    public final RecyclerView spaceRV;
    @NonNull
    public final TextView txt11;
    @NonNull
    public final TextView txt12;
    @NonNull
    public final TextView txt13;

    /**
     * Private: only bind creates instances, after every reference has been checked for null.
     */
    private ActivitySpacelistBinding(@NonNull ConstraintLayout rootView, @NonNull View addBtn,
            @NonNull ImageView backBtn, @NonNull NestedScrollView firstNS, @NonNull View line11,
            @NonNull TextView nextBtn, @NonNull TextView saveBtn, @NonNull View sortBtn,
            @NonNull RecyclerView spaceRV, @NonNull TextView txt11, @NonNull TextView txt12,
            @NonNull TextView txt13) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.backBtn = backBtn;
        this.firstNS = firstNS;
        this.line11 = line11;
        this.nextBtn = nextBtn;
        this.saveBtn = saveBtn;
        this.sortBtn = sortBtn;
        this.spaceRV = spaceRV;
        this.txt11 = txt11;
        this.txt12 = txt12;
        this.txt13 = txt13;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpacelistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until it
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root rather than the parent;
        // parent still shapes the root's LayoutParams.
        View view = inflater.inflate(R.layout.activity_spacelist, parent, false);
        // Needs a non-null parent when attachToParent is true. The view is attached before bind
        // runs, so it stays in parent if bind throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySpacelistBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a failure it holds the missing ID. For
        // example, if addBtn, backBtn and firstNS are found but line11 is not, id ends as
        // R.id.line11.
        int id = R.id.addBtn;
        View addBtn = ViewBindings.findChildViewById(rootView, id);
        if (addBtn != null) {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn != null) {
                id = R.id.firstNS;
                NestedScrollView firstNS = ViewBindings.findChildViewById(rootView, id);
                if (firstNS != null) {
                    id = R.id.line11;
                    View line11 = ViewBindings.findChildViewById(rootView, id);
                    if (line11 != null) {
                        id = R.id.nextBtn;
                        TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
                        if (nextBtn != null) {
                            id = R.id.saveBtn;
                            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
                            if (saveBtn != null) {
                                id = R.id.sortBtn;
                                View sortBtn = ViewBindings.findChildViewById(rootView, id);
                                if (sortBtn != null) {
                                    id = R.id.spaceRV;
                                    RecyclerView spaceRV = ViewBindings.findChildViewById(rootView, id);
                                    if (spaceRV != null) {
                                        id = R.id.txt11;
                                        TextView txt11 = ViewBindings.findChildViewById(rootView, id);
                                        if (txt11 != null) {
                                            id = R.id.txt12;
                                            TextView txt12 = ViewBindings.findChildViewById(rootView, id);
                                            if (txt12 != null) {
                                                id = R.id.txt13;
                                                TextView txt13 = ViewBindings.findChildViewById(rootView, id);
                                                if (txt13 != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // cast throws ClassCastException if the root is not
                                                    // a ConstraintLayout.
                                                    return new ActivitySpacelistBinding((ConstraintLayout) rootView,
                                                            addBtn,
                                                            backBtn,
                                                            firstNS,
                                                            line11,
                                                            nextBtn,
                                                            saveBtn,
                                                            sortBtn,
                                                            spaceRV,
                                                            txt11,
                                                            txt12,
                                                            txt13);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
