/*
 * Binds the item_storeaddress layout: five TextViews and three ImageViews under a ConstraintLayout
 * root. Inflation goes through bind, which resolves the eight children one by one in alphabetical
 * field order. It builds an immutable binding only when every child is present. The first absent
 * id stops the search and is reported by resource name in a NullPointerException, so one layout
 * error surfaces at a time.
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

public final class ItemStoreaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final ImageView navigationBtn;

  @NonNull
  public final TextView recentlyTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  private ItemStoreaddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
      @NonNull ImageView callBtn, @NonNull TextView distanceTV, @NonNull ImageView imgIV,
      @NonNull ImageView navigationBtn, @NonNull TextView recentlyTV, @NonNull TextView timeTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.callBtn = callBtn;
    this.distanceTV = distanceTV;
    this.imgIV = imgIV;
    this.navigationBtn = navigationBtn;
    this.recentlyTV = recentlyTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The attach flag separately decides
    // whether the root is added, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_storeaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreaddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned on every path that breaks out of this block, which is what lets the code
    // after the block read it; the return inside exits first when all eight views are found. For
    // example, if navigationBtn and timeTV are both missing, navigationBtn is reported because it
    // is checked earlier.
    missingId: {
      TextView bodyTV = ViewBindings.findChildViewById(rootView, R.id.bodyTV);
      if (bodyTV == null) {
        id = R.id.bodyTV;
        break missingId;
      }

      ImageView callBtn = ViewBindings.findChildViewById(rootView, R.id.callBtn);
      if (callBtn == null) {
        id = R.id.callBtn;
        break missingId;
      }

      TextView distanceTV = ViewBindings.findChildViewById(rootView, R.id.distanceTV);
      if (distanceTV == null) {
        id = R.id.distanceTV;
        break missingId;
      }

      ImageView imgIV = ViewBindings.findChildViewById(rootView, R.id.imgIV);
      if (imgIV == null) {
        id = R.id.imgIV;
        break missingId;
      }

      ImageView navigationBtn = ViewBindings.findChildViewById(rootView, R.id.navigationBtn);
      if (navigationBtn == null) {
        id = R.id.navigationBtn;
        break missingId;
      }

      TextView recentlyTV = ViewBindings.findChildViewById(rootView, R.id.recentlyTV);
      if (recentlyTV == null) {
        id = R.id.recentlyTV;
        break missingId;
      }

      TextView timeTV = ViewBindings.findChildViewById(rootView, R.id.timeTV);
      if (timeTV == null) {
        id = R.id.timeTV;
        break missingId;
      }

      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        id = R.id.titleTV;
        break missingId;
      }

      return new ItemStoreaddressBinding((ConstraintLayout) rootView, bodyTV, callBtn, distanceTV,
          imgIV, navigationBtn, recentlyTV, timeTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
