package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout defined in video_tag_item_layout.xml.
 * This class provides access to all views in the layout and methods to inflate or bind the layout.
 */
public final class VideoTagItemLayoutBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final LinearLayout rootView;

  /**
   * Gets the root view of the inflated layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // tagRoot refers to this same LinearLayout.
    return rootView;
  }

  // Individual views in the layout
  @NonNull
  public final ImageView tagIv;
  @NonNull
  public final LinearLayout tagRoot;
  @NonNull
  public final TextView tagText;

  /**
   * Constructor for the view binding class.
   *
   * @param rootView The root view of the layout.
   * @param tagIv   The ImageView for displaying the tag icon.
   * @param tagRoot The LinearLayout representing the root of the tag item.
   * @param tagText The TextView for displaying the tag text.
   */
  private VideoTagItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tagIv,
      @NonNull LinearLayout tagRoot,
      @NonNull TextView tagText) {
    // tagRoot and rootView are the same object, so changes through either field affect the other.
    this.rootView = rootView;
    this.tagIv = tagIv;
    this.tagRoot = tagRoot;
    this.tagText = tagText;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of VideoTagItemLayoutBinding.
   */
  @NonNull
  public static VideoTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the layout will be attached (if requested).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of VideoTagItemLayoutBinding.
   */
  @NonNull
  public static VideoTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate() is kept from attaching so that the root, not the parent, is handed to bind(). The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.video_tag_item_layout, parent, false);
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
   * @return A new instance of VideoTagItemLayoutBinding.
   */
  @NonNull
  public static VideoTagItemLayoutBinding bind(@NonNull View rootView) {
    // Initialize and assign individual views by their IDs
    int id = R.id.tagIv;
    // The first missing ID throws, so tagText is never checked if tagIv is absent. A non-ImageView
    // with this ID throws ClassCastException instead.
    ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
    if (tagIv == null) {
      // Throw an exception if a required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tagRoot is the layout's root itself, so it is taken by cast rather than looked up among the
    // children. A root that is not a LinearLayout throws ClassCastException here, before tagText
    // is checked.
    LinearLayout tagRoot = (LinearLayout) rootView;
    id = R.id.tagText;
    TextView tagText = ViewBindings.findChildViewById(rootView, id);
    if (tagText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of VideoTagItemLayoutBinding
    return new VideoTagItemLayoutBinding((LinearLayout) rootView, tagIv, tagRoot, tagText);
  }
}
