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

import com.github.mmin18.widget.RealtimeBlurView;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout defined in topic_item_layout.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class TopicItemLayoutBinding implements ViewBinding {

    // The root view of the layout.
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Gets the root view of the inflated layout.
     *
     * @return The root view of the layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the same ConstraintLayout that bind() received, not a copy.
        return rootView;
    }

    // Individual views in the layout
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final TextView infoTV;
    @NonNull
    public final ImageView playVideoIcon;
    @NonNull
    public final ImageView topicImg;
    @NonNull
    public final TextView topicTitle;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView       The root view of the layout.
     * @param blurView       The view for the blurred overlay.
     * @param infoTV         The TextView for displaying information.
     * @param playVideoIcon  The ImageView for the video play icon.
     * @param topicImg       The ImageView for the topic image.
     * @param topicTitle     The TextView for the topic title.
     */
    private TopicItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RealtimeBlurView blurView,
                                   @NonNull TextView infoTV,
                                   @NonNull ImageView playVideoIcon,
                                   @NonNull ImageView topicImg,
                                   @NonNull TextView topicTitle) {
        // bind() has already checked all six views, so none of these fields is ever null.
        this.rootView = rootView;
        this.blurView = blurView;
        this.infoTV = infoTV;
        this.playVideoIcon = playVideoIcon;
        this.topicImg = topicImg;
        this.topicTitle = topicTitle;
    }

    /**
     * Inflates the layout without attaching it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of TopicItemLayoutBinding.
     */
    @NonNull
    public static TopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_width and layout_height set on the XML root are not applied.
        // The root gets default layout params when it is added somewhere later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to which the layout will be attached (if requested).
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of TopicItemLayoutBinding.
     */
    @NonNull
    public static TopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false here. Passing true would make inflate return the parent
        // instead of the inflated root, and bind() would then look for views in the wrong tree.
        // The parent is still passed so the root gets layout params suited to that parent.
        View root = inflater.inflate(R.layout.topic_item_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to an existing root view.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of TopicItemLayoutBinding.
     */
    @NonNull
    public static TopicItemLayoutBinding bind(@NonNull View rootView) {
        // Initialize and assign individual views by their IDs
        int id = R.id.blurView;
        // Views are looked up in field order, and the first missing one throws, so later IDs go
        // unchecked. The result is cast to RealtimeBlurView. A view of another type with this ID
        // throws ClassCastException rather than the NullPointerException below.
        RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
        if (blurView == null) {
            // Throw an exception if a required view is missing
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.infoTV;
        TextView infoTV = ViewBindings.findChildViewById(rootView, id);
        if (infoTV == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.playVideoIcon;
        ImageView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
        if (playVideoIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.topicImg;
        ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
        if (topicImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The XML ID is topic_title while the field is topicTitle, so search the layout by the
        // underscore form.
        id = R.id.topic_title;
        TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
        if (topicTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Return a new instance of TopicItemLayoutBinding
        return new TopicItemLayoutBinding((ConstraintLayout) rootView, blurView, infoTV,
                playVideoIcon, topicImg, topicTitle);
    }
}
