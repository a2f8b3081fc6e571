/*
 * Holds the banner pager, its dot indicator, the number label and the description text of
 * case_pic_item_layout as final fields beside the ConstraintLayout root, so callers look each one
 * up only once. The inflate overloads produce an unattached tree, add it to the parent on request
 * and then delegate to bind. bind resolves the four children in a fixed order. At the first one
 * the layout lacks, it throws NullPointerException naming that resource instead of returning a
 * partly filled binding.
 */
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

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.DotIndicatorView;

public final class CasePicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView bannerIndicatorNum;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final TextView picDescTv;

  private CasePicItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull TextView bannerIndicatorNum,
      @NonNull DotIndicatorView dotIndicator, @NonNull TextView picDescTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.dotIndicator = dotIndicator;
    this.picDescTv = picDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasePicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasePicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is still used to build the root's layout parameters. Passing
    // false keeps the returned value the root view, not the parent.
    View root = inflater.inflate(R.layout.case_pic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasePicItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // Searches the root's descendants, not the root itself. A view of another class under this
      // id would fail the assignment with ClassCastException.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator_num;
      TextView bannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.picDescTv;
      TextView picDescTv = ViewBindings.findChildViewById(rootView, id);
      if (picDescTv == null) {
        break missingId;
      }

      return new CasePicItemLayoutBinding((ConstraintLayout) rootView, banner, bannerIndicatorNum,
          dotIndicator, picDescTv);
    }
    // id keeps its last assignment. So if banner is found but banner_indicator_num is not, the
    // message names banner_indicator_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
