/*
 * Binds the header banner item layout. inflate builds the tree from top_banner_item, and bind
 * finds the cover image and its tip text by ID under a ConstraintLayout root. The image is looked
 * up first, so if both are absent only its ID is reported.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 页头banner的item，显示封面 + 简介文本
 */
public final class TopBannerItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 封面
   */
  @NonNull
  public final ImageView bannerImg;

  /**
   * 封面简介文本
   */
  @NonNull
  public final TextView bannerImgTip;

  private TopBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView bannerImgTip) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerImgTip = bannerImgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with a null parent and no attaching, so the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_img;
      // An absent ID yields null rather than an exception; the null check below turns that into
      // the labeled break.
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_img_tip;
      TextView bannerImgTip = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgTip == null) {
        break missingId;
      }

      return new TopBannerItemBinding((ConstraintLayout) rootView, bannerImg, bannerImgTip);
    }
    // Turns the failed ID back into a resource name, such as package:id/banner_img_tip, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
