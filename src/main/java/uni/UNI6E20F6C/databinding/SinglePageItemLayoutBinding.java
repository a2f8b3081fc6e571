/*
 * Binds the single-page item layout. inflate builds the view tree from single_page_item_layout,
 * and bind finds its five child views by ID and casts the root to ConstraintLayout. Both inflate
 * overloads end in bind, so a binding exists only once every view has been found. Callers may also
 * call bind directly on a tree they inflated themselves.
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
import uni.UNI6E20F6C.ui.newhome.v3_5.NestedBannerView;

/**
 * 单页子item，显示banner + title + desc
 */
public final class SinglePageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 序号
   */
  @NonNull
  public final TextView bannerIndicatorNum;

  /**
   * 封面
   */
  @NonNull
  public final NestedBannerView itemBanner;

  /**
   * description
   */
  @NonNull
  public final TextView itemDesc;

  /**
   * 标题
   */
  @NonNull
  public final TextView itemTitle;

  /**
   * 播放按钮
   */
  @NonNull
  public final ImageView videoPlayIcon;

  private SinglePageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerIndicatorNum, @NonNull NestedBannerView itemBanner,
      @NonNull TextView itemDesc, @NonNull TextView itemTitle, @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.itemBanner = itemBanner;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is always false here and is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.single_page_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // first missing view in lookup order, and the views after it are not checked.
    missingId: {
      id = R.id.banner_indicator_num;
      TextView bannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.itemBanner;
      NestedBannerView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      return new SinglePageItemLayoutBinding((ConstraintLayout) rootView, bannerIndicatorNum,
          itemBanner, itemDesc, itemTitle, videoPlayIcon);
    }
    // Reached only when a lookup returned null. getResourceName gives a name of the form
    // package:id/itemDesc, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
