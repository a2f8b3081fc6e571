/*
 * Binds the activity_coupon_list_layout layout: a back icon, a title text, a ViewPager2 and a
 * MagicIndicator. inflate builds the tree and bind resolves the four views, constructing the
 * binding only when all exist and otherwise throwing with the missing id's name. Field names are
 * camel-case forms of the ids, so back_icon becomes backIcon and title_tv becomes titleTv.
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
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;

public final class ActivityCouponListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * A ViewPager2, whose pages come from an adapter set by the caller; this class only holds the
   * reference.
   */
  @NonNull
  public final ViewPager2 couponVp;

  /**
   * Library indicator view, held as-is; connecting it to couponVp is left to callers.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleTv;

  private ActivityCouponListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ViewPager2 couponVp,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.couponVp = couponVp;
    this.magicIndicator = magicIndicator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so that the root is always what bind receives; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure branch knows which view was absent.
    int id;
    missingId: {
      // The id is back_icon in snake case, unlike the backIcon id used by other layouts; a renamed
      // id in the layout file must match here.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.couponVp;
      ViewPager2 couponVp = ViewBindings.findChildViewById(rootView, id);
      if (couponVp == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views; a root that is not a ConstraintLayout
      // fails the cast.
      return new ActivityCouponListLayoutBinding((ConstraintLayout) rootView, backIcon, couponVp,
          magicIndicator, titleTv);
    }
    // Resolves the int id to its resource name, so a missing magicIndicator reports
    // id/magicIndicator in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
