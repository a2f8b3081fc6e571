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
 * A view binding class for the layout defined in topic_selected_item_layout.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class TopicSelectedItemLayoutBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param line    The View for the divider line.
   * @param topicItem The TextView for displaying the topic item.
   */
  private TopicSelectedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line,
      @NonNull TextView topicItem) {
    // line and topicItem are declared below this constructor. As final fields they must still be
    // assigned here exactly once.
    this.rootView = rootView;
    this.line = line;
    this.topicItem = topicItem;
  }

  /**
   * Gets the root view of the inflated layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Individual views in the layout
  @NonNull
  public final View line;
  @NonNull
  public final TextView topicItem;

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of TopicSelectedItemLayoutBinding.
   */
  @NonNull
  public static TopicSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are dropped until the view
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of TopicSelectedItemLayoutBinding.
   */
  @NonNull
  public static TopicSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate() so that the inflated root, not the parent, reaches
    // bind(). The parent only supplies layout params.
    View root = inflater.inflate(R.layout.topic_selected_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to an existing root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of TopicSelectedItemLayoutBinding.
   */
  @NonNull
  public static TopicSelectedItemLayoutBinding bind(@NonNull View rootView) {
    // Initialize and assign individual views by their IDs
    int id = R.id.line;
    // line is typed only as View, so any kind of view with this ID passes. rootView must be a
    // ConstraintLayout, or the final cast throws after both lookups succeed.
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The XML ID is topic_item; the field name is topicItem.
    id = R.id.topic_item;
    TextView topicItem = ViewBindings.findChildViewById(rootView, id);
    if (topicItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of TopicSelectedItemLayoutBinding
    return new TopicSelectedItemLayoutBinding((ConstraintLayout) rootView, line, topicItem);
  }
}
