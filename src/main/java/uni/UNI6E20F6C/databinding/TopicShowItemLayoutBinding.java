package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout defined in topic_show_item_layout.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class TopicShowItemLayoutBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Gets the root view of the inflated layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind(), not a copy.
    return rootView;
  }

  // Individual view in the layout
  @NonNull
  public final TextView topicItem;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param topicItem The TextView for topic item.
   */
  private TopicShowItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topicItem) {
    this.rootView = rootView;
    this.topicItem = topicItem;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of TopicShowItemLayoutBinding.
   */
  @NonNull
  public static TopicShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unapplied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of TopicShowItemLayoutBinding.
   */
  @NonNull
  public static TopicShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below so that bind() receives
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.topic_show_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to an existing root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of TopicShowItemLayoutBinding.
   */
  @NonNull
  public static TopicShowItemLayoutBinding bind(@NonNull View rootView) {
    // Initialize and assign individual view by its ID
    int id = R.id.topic_item;
    // topic_item is also used in topic_selected_item_layout. The search is limited to this
    // rootView, so the two never clash. rootView must be a ConstraintLayout for the final cast.
    TextView topicItem = ViewBindings.findChildViewById(rootView, id);
    if (topicItem == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of TopicShowItemLayoutBinding
    return new TopicShowItemLayoutBinding((ConstraintLayout) rootView, topicItem);
  }
}
