package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout defined in view_upphoto.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class ViewUpphotoBinding implements ViewBinding {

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
    // Returns the ConstraintLayout passed to bind().
    return rootView;
  }

  // Individual view in the layout
  @NonNull
  public final RecyclerView imgRV;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param imgRV The RecyclerView for displaying images.
   */
  private ViewUpphotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imgRV) {
    this.rootView = rootView;
    this.imgRV = imgRV;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ViewUpphotoBinding.
   */
  @NonNull
  public static ViewUpphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of ViewUpphotoBinding.
   */
  @NonNull
  public static ViewUpphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind() gets the inflated root rather than the parent.
    // The parent is passed only for layout params.
    View root = inflater.inflate(R.layout.view_upphoto, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to an existing root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of ViewUpphotoBinding.
   */
  @NonNull
  public static ViewUpphotoBinding bind(@NonNull View rootView) {
    // Initialize and assign individual view by its ID
    int id = R.id.imgRV;
    // Nothing here sets an adapter or layout manager on this RecyclerView. rootView must be a
    // ConstraintLayout for the final cast.
    RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
    if (imgRV == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of ViewUpphotoBinding
    return new ViewUpphotoBinding((ConstraintLayout) rootView, imgRV);
  }
}
