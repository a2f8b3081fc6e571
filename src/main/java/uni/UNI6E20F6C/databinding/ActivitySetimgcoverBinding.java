/*
 * Keeps typed, final references to the sixteen required child views of the activity_setimgcover
 * layout, so screen code can use them without repeated findViewById calls. Either inflate overload
 * builds the view tree from R.layout.activity_setimgcover and hands its root to bind. bind looks
 * up each required child by ID, one after another, and calls the private constructor only once all
 * of them have been found. If any lookup comes back null, bind stops at that ID and throws with
 * its resource name, so a half-filled binding is never returned. getRoot returns the root view
 * that bind was given.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.EnhancedImageView;

/**
 * Binding wrapper for the set image cover screen layout.
 */
public final class ActivitySetimgcoverBinding implements ViewBinding {
    /**
     * Root of the bound tree, stored as the ConstraintLayout that bind casts it to; getRoot
     * returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView addIV;
    @NonNull
    public final ImageView addImgBtn;
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final RecyclerView bodyRV;
    /**
     * Declared as a plain View, as are topIV and line1 to line4, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View bottomIV;
    /**
     * Typed as the app's EnhancedImageView, so the view under R.id.coverIV must be that class or a
     * subclass; otherwise the assignment in bind fails with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final EnhancedImageView coverIV;
    @NonNull
    public final ImageView imgIV;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final AppCompatTextView okBtn;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View topIV;
    @NonNull
    public final AppCompatTextView txt1;
    @NonNull
    public final ImageView xIV;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null;
     * the fields are final and never reassigned.
     */
    private ActivitySetimgcoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIV,
            @NonNull ImageView addImgBtn, @NonNull AppCompatImageView backBtn, @NonNull RecyclerView bodyRV,
            @NonNull View bottomIV, @NonNull EnhancedImageView coverIV, @NonNull ImageView imgIV,
            @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
            @NonNull AppCompatTextView okBtn, @NonNull AppCompatTextView title, @NonNull View topIV,
            @NonNull AppCompatTextView txt1, @NonNull ImageView xIV) {
        this.rootView = rootView;
        this.addIV = addIV;
        this.addImgBtn = addImgBtn;
        this.backBtn = backBtn;
        this.bodyRV = bodyRV;
        this.bottomIV = bottomIV;
        this.coverIV = coverIV;
        this.imgIV = imgIV;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.okBtn = okBtn;
        this.title = title;
        this.topIV = topIV;
        this.txt1 = txt1;
        this.xIV = xIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
     * into LayoutParams until something adds it to a parent.
     */
    @NonNull
    public static ActivitySetimgcoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetimgcoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. Passing parent still lets the root get
        // LayoutParams suited to it, and adding it by hand below keeps the return value the
        // inflated root rather than the parent, which is what bind needs.
        View view = inflater.inflate(R.layout.activity_setimgcover, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the inflated view stays
            // attached to parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySetimgcoverBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a lookup fails it still holds that ID
        // for the error below. For example, if addIV and addImgBtn are found but backBtn is not,
        // control leaves the nesting with id equal to R.id.backBtn and the message names backBtn.
        int id = R.id.addIV;
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself. It returns null if the root is not a ViewGroup, in which case bind
        // fails at this first ID.
        ImageView addIV = ViewBindings.findChildViewById(rootView, id);
        if (addIV != null) {
         id = R.id.addImgBtn;
        ImageView addImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (addImgBtn != null) {
                id = R.id.backBtn;
                AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.bodyRV;
                    RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
                    if (bodyRV != null) {
                        id = R.id.bottomIV;
                        View bottomIV = ViewBindings.findChildViewById(rootView, id);
                    if (bottomIV != null) {
                        id = R.id.coverIV;
                        EnhancedImageView coverIV = ViewBindings.findChildViewById(rootView, id);
                        if (coverIV != null) {
                            id = R.id.imgIV;
                            ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
                            if (imgIV != null) {
                                id = R.id.line1;
                                View line1 = ViewBindings.findChildViewById(rootView, id);
                                if (line1 != null) {
                                    id = R.id.line2;
                                    View line2 = ViewBindings.findChildViewById(rootView, id);
                                    if (line2 != null) {
                                        id = R.id.line3;
                                        View line3 = ViewBindings.findChildViewById(rootView, id);
                                        if (line3 != null) {
                                            id = R.id.line4;
                                            View line4 = ViewBindings.findChildViewById(rootView, id);
                                            if (line4 != null) {
                                                id = R.id.okBtn;
                                                AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
                                                if (okBtn != null) {
                                                    id = R.id.title;
                                                    AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        id = R.id.topIV;
                                                        View topIV = ViewBindings.findChildViewById(rootView, id);
                                                        if (topIV != null) {
                                                            id = R.id.txt1;
                                                            AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (txt1 != null) {
                                                                id = R.id.xIV;
                                                                ImageView xIV = ViewBindings.findChildViewById(rootView, id);
                                                                if (xIV != null) {
                                                                    // Reached only after all sixteen lookups succeed;
                                                                    // the cast throws ClassCastException if the layout's
                                                                    // root is not a ConstraintLayout.
                                                                    return new ActivitySetimgcoverBinding((ConstraintLayout) rootView,
                                                                            addIV,
                                                                            addImgBtn,
                                                                            backBtn,
                                                                            bodyRV,
                                                                            bottomIV,
                                                                            coverIV,
                                                                            imgIV,
                                                                            line1,
                                                                            line2,
                                                                            line3,
                                                                            line4,
                                                                            okBtn,
                                                                            title,
                                                                            topIV,
                                                                            txt1,
                                                                            xIV);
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
                    }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full package:type/entry name, so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
