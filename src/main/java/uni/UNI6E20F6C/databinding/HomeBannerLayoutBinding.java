/*
 * Binds home_banner_layout: a ConstraintLayout root holding a BannerViewPager from the zhpan
 * bannerview library and a DotIndicatorView. You can call inflate, which leads into bind, or call
 * bind alone on an existing view. bind fetches the pager first and the indicator second, stopping
 * at the first one missing so the error names it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.DotIndicatorView;

public final class HomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final DotIndicatorView dotIndicator;

  private HomeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull DotIndicatorView dotIndicator) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens only through the addView below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If bannerViewpager is missing, dotIndicator is never looked up, so the message reports only
    // the pager's id even when both are absent.
    missingId: {
      id = R.id.bannerViewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      // The binding only stores the pager and the indicator. It wires no listener or link between
      // them.
      return new HomeBannerLayoutBinding((ConstraintLayout) rootView, bannerViewpager,
          dotIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
