package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout defined in view_uploadpb.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class ViewUploadpbBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Gets the root view of the inflated layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind().
    return rootView;
  }

  // Individual views in the layout
  @NonNull
  public final TextView againBtn;
  @NonNull
  public final ImageView imgIV;
  @NonNull
  public final TextView numTV;
  @NonNull
  public final ProgressBar pb;
  @NonNull
  public final TextView titleTV;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param againBtn The TextView for the "again" button.
   * @param imgIV The ImageView for displaying an image.
   * @param numTV The TextView for displaying a number.
   * @param pb The ProgressBar for indicating progress.
   * @param titleTV The TextView for displaying a title.
   */
  private ViewUploadpbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView againBtn,
      @NonNull ImageView imgIV,
      @NonNull TextView numTV,
      @NonNull ProgressBar pb,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.againBtn = againBtn;
    this.imgIV = imgIV;
    this.numTV = numTV;
    this.pb = pb;
    this.titleTV = titleTV;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ViewUploadpbBinding.
   */
  @NonNull
  public static ViewUploadpbBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of ViewUploadpbBinding.
   */
  @NonNull
  public static ViewUploadpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would return the parent, not the inflated root
    // that bind() needs. The parent only provides layout params.
    View root = inflater.inflate(R.layout.view_uploadpb, parent, false);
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
   * @return A new instance of ViewUploadpbBinding.
   */
  @NonNull
  public static ViewUploadpbBinding bind(@NonNull View rootView) {
    // Initialize and assign individual views by their IDs
    int id = R.id.againBtn;
    // The five views are checked in field order, and the first missing ID throws. The others are
    // then not checked. The final cast needs rootView to be a RelativeLayout, so a root of another
    // type throws ClassCastException only after every lookup has passed.
    TextView againBtn = ViewBindings.findChildViewById(rootView, id);
    if (againBtn == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.imgIV;
    // The view with this ID must be an ImageView, or the cast throws ClassCastException rather
    // than the NullPointerException below.
    ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
    if (imgIV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.numTV;
    TextView numTV = ViewBindings.findChildViewById(rootView, id);
    if (numTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.pb;
    // The view must be a ProgressBar or a subclass of it.
    ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
    if (pb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.titleTV;
    TextView titleTV = ViewBindings.findChildViewById(rootView, id);
    if (titleTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of ViewUploadpbBinding
    return new ViewUploadpbBinding((RelativeLayout) rootView, againBtn, imgIV, numTV, pb, titleTV);
  }
}
