package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout defined in topic_selected_popup_layout.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class TopicSelectedPopupLayoutBinding implements ViewBinding {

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
    // The same object that bind() received, cast to ConstraintLayout.
    return rootView;
  }

  // Individual views in the layout
  @NonNull
  public final EditText topicEt;
  @NonNull
  public final RecyclerView topicRlv;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param topicEt The EditText for topic input.
   * @param topicRlv The RecyclerView for displaying the topic list.
   */
  private TopicSelectedPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText topicEt,
      @NonNull RecyclerView topicRlv) {
    this.rootView = rootView;
    this.topicEt = topicEt;
    this.topicRlv = topicRlv;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of TopicSelectedPopupLayoutBinding.
   */
  @NonNull
  public static TopicSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of TopicSelectedPopupLayoutBinding.
   */
  @NonNull
  public static TopicSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root itself. The parent is passed only
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.topic_selected_popup_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to an existing root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of TopicSelectedPopupLayoutBinding.
   */
  @NonNull
  public static TopicSelectedPopupLayoutBinding bind(@NonNull View rootView) {
    // Initialize and assign individual views by their IDs
    int id = R.id.topicEt;
    // The found view is cast to EditText. A view of another type with this ID throws
    // ClassCastException rather than the NullPointerException below. The lookups run in order, and
    // the first missing ID stops the method.
    EditText topicEt = ViewBindings.findChildViewById(rootView, id);
    if (topicEt == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.topicRlv;
    // Nothing here sets an adapter or layout manager on the RecyclerView. The final cast requires
    // rootView to be a ConstraintLayout.
    RecyclerView topicRlv = ViewBindings.findChildViewById(rootView, id);
    if (topicRlv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of TopicSelectedPopupLayoutBinding
    return new TopicSelectedPopupLayoutBinding((ConstraintLayout) rootView, topicEt, topicRlv);
  }
}
