/*
 * Binds the explore_single_page_banner_item_layout: a ConstraintLayout root with two images,
 * bannerImage and favoriteIv. The inflate overloads create the tree and hand it to bind. bind
 * looks up the two images in that order and either returns a binding that holds both or throws
 * naming the first one absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ExploreSinglePageBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView favoriteIv;

  private ExploreSinglePageBannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView favoriteIv) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.favoriteIv = favoriteIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSinglePageBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSinglePageBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the item root. Adding it to
    // the parent is left to the flag check below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.explore_single_page_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSinglePageBannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.favoriteIv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, but the cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ExploreSinglePageBannerItemLayoutBinding((ConstraintLayout) rootView, bannerImage,
          favoriteIv);
    }
    // For example, if only favoriteIv is absent, id was last set to R.id.favoriteIv, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
