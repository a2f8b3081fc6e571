/*
 * Binds the banner_imageview_adapter_layout_inspiration layout, a FrameLayout root holding two
 * ImageViews. Callers either inflate, which builds the tree and then runs bind, or call bind on an
 * existing root. bind looks up both children by id and fails fast if either is absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BannerImageviewAdapterLayoutInspirationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView canvasBgIV;

  private BannerImageviewAdapterLayoutInspirationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull ImageView canvasBgIV) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.canvasBgIV = canvasBgIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageviewAdapterLayoutInspirationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageviewAdapterLayoutInspirationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but not attached; adding happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.banner_imageview_adapter_layout_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageviewAdapterLayoutInspirationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried, so if
    // bannerImageView is found but canvasBgIV is not, the exception names canvasBgIV.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.canvasBgIV;
      ImageView canvasBgIV = ViewBindings.findChildViewById(rootView, id);
      if (canvasBgIV == null) {
        break missingId;
      }

      // The root cast succeeds only for a FrameLayout root and otherwise throws
      // ClassCastException.
      return new BannerImageviewAdapterLayoutInspirationBinding((FrameLayout) rootView,
          bannerImageView, canvasBgIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
