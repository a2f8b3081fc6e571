/*
 * Binds the nine required views of the activity_hand_writing_sign layout to public fields,
 * including a HandwritingBoardView and a plain separator View. Either inflate overload creates the
 * tree from that layout and passes its root to bind. bind checks each id in declaration order and
 * either returns an instance with all nine set or throws naming the first missing id. The root
 * must be a ConstraintLayout, while handWriteCSL is a second ConstraintLayout found by id inside
 * it.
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

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.HandwritingBoardView;

public final class ActivityHandWritingSignBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; distinct from handWriteCSL, which is a
     * descendant looked up by its own id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView clearTV;

    @NonNull
    public final ImageView closeIV;

    /**
     * The lookup is typed as HandwritingBoardView, so a different view class under handWriteBV
     * makes bind throw ClassCastException instead of returning.
     */
    @NonNull
    public final HandwritingBoardView handWriteBV;

    @NonNull
    public final ConstraintLayout handWriteCSL;

    @NonNull
    public final ImageView handWriteIV;

    /**
     * Typed only as View, so any view class is accepted under line1.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView saveTV;

    @NonNull
    public final ImageView titleIV;

    @NonNull
    public final TextView titleTV;

    /**
     * Private; instances come only from bind, once all nine lookups have succeeded.
     */
    private ActivityHandWritingSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView clearTV, @NonNull ImageView closeIV,
            @NonNull HandwritingBoardView handWriteBV, @NonNull ConstraintLayout handWriteCSL,
            @NonNull ImageView handWriteIV, @NonNull View line1, @NonNull TextView saveTV,
            @NonNull ImageView titleIV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.clearTV = clearTV;
        this.closeIV = closeIV;
        this.handWriteBV = handWriteBV;
        this.handWriteCSL = handWriteCSL;
        this.handWriteIV = handWriteIV;
        this.line1 = line1;
        this.saveTV = saveTV;
        this.titleIV = titleIV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHandWritingSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from the inflater, so its XML layout_
        // attributes apply only after it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHandWritingSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand below, because inflating with attach true would return
        // parent instead of the layout root. parent must be non-null when attachToParent is true,
        // and a later bind failure leaves the root already added.
        View root = inflater.inflate(R.layout.activity_hand_writing_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHandWritingSignBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // The first null lookup leaves id on that resource and breaks to the throw. For example,
        // if handWriteIV is absent, the message ends in id/handWriteIV and line1, saveTV, titleIV
        // and titleTV are never looked up.
        missingId: {
            id = R.id.clearTV;
            TextView clearTV = ViewBindings.findChildViewById(rootView, id);
            if (clearTV == null) {
                break missingId;
            }

            id = R.id.closeIV;
            ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
            if (closeIV == null) {
                break missingId;
            }

            id = R.id.handWriteBV;
            HandwritingBoardView handWriteBV = ViewBindings.findChildViewById(rootView, id);
            if (handWriteBV == null) {
                break missingId;
            }

            id = R.id.handWriteCSL;
            ConstraintLayout handWriteCSL = ViewBindings.findChildViewById(rootView, id);
            if (handWriteCSL == null) {
                break missingId;
            }

            id = R.id.handWriteIV;
            ImageView handWriteIV = ViewBindings.findChildViewById(rootView, id);
            if (handWriteIV == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.saveTV;
            TextView saveTV = ViewBindings.findChildViewById(rootView, id);
            if (saveTV == null) {
                break missingId;
            }

            id = R.id.titleIV;
            ImageView titleIV = ViewBindings.findChildViewById(rootView, id);
            if (titleIV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Reached only when all nine views exist; a root that is not a ConstraintLayout fails
            // at this cast with ClassCastException.
            return new ActivityHandWritingSignBinding((ConstraintLayout) rootView, clearTV, closeIV,
                    handWriteBV, handWriteCSL, handWriteIV, line1, saveTV, titleIV, titleTV);
        }
        // getResourceName turns the failing id into package:type/entry text, so the message names
        // the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
