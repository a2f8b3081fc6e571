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
 * A view binding class for the layout defined in vertical_list_layout.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class VerticalListLayoutBinding implements ViewBinding {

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
    // Returns the ConstraintLayout given to bind().
    return rootView;
  }

  // Individual view in the layout
  @NonNull
  public final TextView textview;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param textview The TextView for displaying text in the vertical list item.
   */
  private VerticalListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of VerticalListLayoutBinding.
   */
  @NonNull
  public static VerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of VerticalListLayoutBinding.
   */
  @NonNull
  public static VerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root that bind() expects.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.vertical_list_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to an existing root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of VerticalListLayoutBinding.
   */
  @NonNull
  public static VerticalListLayoutBinding bind(@NonNull View rootView) {
    // Initialize and assign individual view by its ID
    int id = R.id.textview;
    // The found view must be a TextView, or the cast throws ClassCastException. The final cast
    // also requires a ConstraintLayout root.
    TextView textview = ViewBindings.findChildViewById(rootView, id);
    if (textview == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of VerticalListLayoutBinding
    return new VerticalListLayoutBinding((ConstraintLayout) rootView, textview);
  }
}
