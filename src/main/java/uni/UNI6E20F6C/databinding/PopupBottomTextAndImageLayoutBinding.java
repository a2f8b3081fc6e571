/*
 * Binds the popup_bottom_text_and_image_layout layout: a ConstraintLayout root holding a
 * FrameLayout, four TextViews, an ImageView and a NonConsumingRecyclerView from the app's widget
 * package. Instances come only from bind, either directly or through the inflate overloads, which
 * inflate the layout first. bind resolves all seven children in a fixed order and throws on the
 * first one missing, so a returned binding always has every field filled. The fields are final and
 * never reassigned.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class PopupBottomTextAndImageLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FrameLayout, so FrameLayout methods are available on it rather than ImageView ones.
     */
    @NonNull
    public final FrameLayout closeIv;

    @NonNull
    public final TextView contentTv;

    /**
     * Declared with the app's NonConsumingRecyclerView type, so the view under this ID must be
     * that class.
     */
    @NonNull
    public final NonConsumingRecyclerView imageRlv;

    /**
     * ownerEvaluateAvatar, ownerEvaluateNickName and ownerEvaluateTime are separate views, each
     * resolved by its own ID.
     */
    @NonNull
    public final ImageView ownerEvaluateAvatar;

    @NonNull
    public final TextView ownerEvaluateNickName;

    @NonNull
    public final TextView ownerEvaluateTime;

    @NonNull
    public final TextView titleTv;

    private PopupBottomTextAndImageLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout closeIv, @NonNull TextView contentTv,
            @NonNull NonConsumingRecyclerView imageRlv, @NonNull ImageView ownerEvaluateAvatar,
            @NonNull TextView ownerEvaluateNickName, @NonNull TextView ownerEvaluateTime,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.contentTv = contentTv;
        this.imageRlv = imageRlv;
        this.ownerEvaluateAvatar = ownerEvaluateAvatar;
        this.ownerEvaluateNickName = ownerEvaluateNickName;
        this.ownerEvaluateTime = ownerEvaluateTime;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomTextAndImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root is detached and lacks parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomTextAndImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets the inflater build fitting LayoutParams. Attaching is
        // done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_bottom_text_and_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomTextAndImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID, so leaving this block early keeps the ID of the child
        // that failed. If closeIv and titleTv are both absent, closeIv is reported.
        missingId: {
            id = R.id.closeIv;
            FrameLayout closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.imageRlv;
            // The generic lookup is cast to NonConsumingRecyclerView on assignment, so a plain
            // RecyclerView under this ID throws ClassCastException instead of breaking to the
            // error path.
            NonConsumingRecyclerView imageRlv = ViewBindings.findChildViewById(rootView, id);
            if (imageRlv == null) {
                break missingId;
            }

            id = R.id.ownerEvaluateAvatar;
            ImageView ownerEvaluateAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ownerEvaluateAvatar == null) {
                break missingId;
            }

            id = R.id.ownerEvaluateNickName;
            TextView ownerEvaluateNickName = ViewBindings.findChildViewById(rootView, id);
            if (ownerEvaluateNickName == null) {
                break missingId;
            }

            id = R.id.ownerEvaluateTime;
            TextView ownerEvaluateTime = ViewBindings.findChildViewById(rootView, id);
            if (ownerEvaluateTime == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeeded. The root must be a ConstraintLayout or
            // the cast throws.
            return new PopupBottomTextAndImageLayoutBinding((ConstraintLayout) rootView, closeIv,
                    contentTv, imageRlv, ownerEvaluateAvatar, ownerEvaluateNickName,
                    ownerEvaluateTime, titleTv);
        }
        // getResourceName gives a name such as "package:id/imageRlv" for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
