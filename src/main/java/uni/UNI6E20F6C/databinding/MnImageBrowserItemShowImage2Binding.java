/*
 * Wraps the image browser item layout, a RelativeLayout holding a custom image area, a PhotoView
 * and a progress area, in typed fields. Both inflate overloads lead to bind, which looks up each
 * required child by id. It then returns a binding over them, or throws an exception naming the
 * first id it did not find. The root RelativeLayout is held twice: as the private root returned by
 * getRoot and as the public browser-root field.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maning.imagebrowserlibrary.view.photoview.PhotoView;

import uni.UNI6E20F6C.R;

public final class MnImageBrowserItemShowImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mnIbCustomImageView;

  @NonNull
  public final PhotoView mnIbPhotoview;

  @NonNull
  public final RelativeLayout mnIbProgressView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout mnIbRlBrowserRoot;

  private MnImageBrowserItemShowImage2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mnIbCustomImageView, @NonNull PhotoView mnIbPhotoview,
      @NonNull RelativeLayout mnIbProgressView, @NonNull RelativeLayout mnIbRlBrowserRoot) {
    this.rootView = rootView;
    this.mnIbCustomImageView = mnIbCustomImageView;
    this.mnIbPhotoview = mnIbPhotoview;
    this.mnIbProgressView = mnIbProgressView;
    this.mnIbRlBrowserRoot = mnIbRlBrowserRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnImageBrowserItemShowImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout parameters and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnImageBrowserItemShowImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // parent only supplies layout parameters here. Passing true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.mn_image_browser_item_show_image_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnImageBrowserItemShowImage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.mn_ib_custom_image_view;
      RelativeLayout mnIbCustomImageView = ViewBindings.findChildViewById(rootView, id);
      if (mnIbCustomImageView == null) {
        break missingId;
      }

      id = R.id.mn_ib_photoview;
      PhotoView mnIbPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (mnIbPhotoview == null) {
        break missingId;
      }

      id = R.id.mn_ib_progress_view;
      RelativeLayout mnIbProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mnIbProgressView == null) {
        break missingId;
      }

      // The root view is itself the browser-root view, so a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout mnIbRlBrowserRoot = (RelativeLayout) rootView;

      return new MnImageBrowserItemShowImage2Binding((RelativeLayout) rootView,
          mnIbCustomImageView, mnIbPhotoview, mnIbProgressView, mnIbRlBrowserRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
