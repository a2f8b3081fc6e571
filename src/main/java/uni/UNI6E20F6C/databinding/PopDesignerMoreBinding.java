/*
 * Binds the ten child views of the pop_designer_more layout to final fields under a
 * ConstraintLayout root. Callers obtain it through inflate, which builds the tree and hands the
 * root to bind, or through bind on a root they already hold. bind resolves the views one by one in
 * field order and aborts on the first miss, so a returned instance has every field set.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class PopDesignerMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutMeContentTV;

    @NonNull
    public final TextView aboutMeTV;

    /**
     * Declared as plain View, so line1 and line2 match whatever view type the layout uses for
     * these ids.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ImageView popxBtn;

    /**
     * A nested ConstraintLayout distinct from the root; it is found by id like the other children.
     */
    @NonNull
    public final ConstraintLayout tagCSL;

    @NonNull
    public final TagFlowLayout tagTFL;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userNameTV;

    @NonNull
    public final TextView userProTagTV;

    /**
     * Private; bind is the only caller, and only after all ten lookups succeed.
     */
    private PopDesignerMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aboutMeContentTV, @NonNull TextView aboutMeTV, @NonNull View line1,
            @NonNull View line2, @NonNull ImageView popxBtn, @NonNull ConstraintLayout tagCSL,
            @NonNull TagFlowLayout tagTFL, @NonNull ImageView userAvatar,
            @NonNull TextView userNameTV, @NonNull TextView userProTagTV) {
        this.rootView = rootView;
        this.aboutMeContentTV = aboutMeContentTV;
        this.aboutMeTV = aboutMeTV;
        this.line1 = line1;
        this.line2 = line2;
        this.popxBtn = popxBtn;
        this.tagCSL = tagCSL;
        this.tagTFL = tagTFL;
        this.userAvatar = userAvatar;
        this.userNameTV = userNameTV;
        this.userProTagTV = userProTagTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDesignerMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root keeps no parent-based layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDesignerMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.pop_designer_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDesignerMoreBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up; after a break it holds the first id that was not
        // found, e.g. with line2 and userAvatar both missing the message names line2, which is
        // checked earlier.
        missingId: {
            id = R.id.aboutMeContentTV;
            TextView aboutMeContentTV = ViewBindings.findChildViewById(rootView, id);
            if (aboutMeContentTV == null) {
                break missingId;
            }

            id = R.id.aboutMeTV;
            TextView aboutMeTV = ViewBindings.findChildViewById(rootView, id);
            if (aboutMeTV == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.popxBtn;
            ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
            if (popxBtn == null) {
                break missingId;
            }

            id = R.id.tagCSL;
            // findChildViewById searches below rootView, so this must be a descendant of the root
            // and not the root itself.
            ConstraintLayout tagCSL = ViewBindings.findChildViewById(rootView, id);
            if (tagCSL == null) {
                break missingId;
            }

            id = R.id.tagTFL;
            TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
            if (tagTFL == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userNameTV;
            TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
            if (userNameTV == null) {
                break missingId;
            }

            id = R.id.userProTagTV;
            TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
            if (userProTagTV == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new PopDesignerMoreBinding((ConstraintLayout) rootView, aboutMeContentTV,
                    aboutMeTV, line1, line2, popxBtn, tagCSL, tagTFL, userAvatar, userNameTV,
                    userProTagTV);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
