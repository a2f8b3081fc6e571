/*
 * Gives typed access to the six TextViews of the item_hk_coupon_list layout (nameDesTV, nameTV,
 * priceDesTV, priceLimitTV, priceTV and saveTV) under a ConstraintLayout root. inflate produces
 * the view tree, and bind looks each TextView up by id in that order. It builds the holder only
 * when all six exist, and otherwise throws with the name of the first missing one.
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

import uni.UNI6E20F6C.R;

public final class ItemHkCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameDesTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView priceDesTV;

  @NonNull
  public final TextView priceLimitTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView saveTV;

  private ItemHkCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameDesTV, @NonNull TextView nameTV, @NonNull TextView priceDesTV, @NonNull TextView priceLimitTV, @NonNull TextView priceTV, @NonNull TextView saveTV) {
    this.rootView = rootView;
    this.nameDesTV = nameDesTV;
    this.nameTV = nameTV;
    this.priceDesTV = priceDesTV;
    this.priceLimitTV = priceLimitTV;
    this.priceTV = priceTV;
    this.saveTV = saveTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with a null parent and nothing attached, so any layout params must be
    // set by whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_hk_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameDesTV;
      TextView nameDesTV = ViewBindings.findChildViewById(rootView, id);
      if (nameDesTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.priceDesTV;
      TextView priceDesTV = ViewBindings.findChildViewById(rootView, id);
      if (priceDesTV == null) {
        break missingId;
      }

      id = R.id.priceLimitTV;
      // Each TextView lookup can fail in two ways: a null result breaks to the exception, and a
      // view of another type throws ClassCastException on assignment.
      TextView priceLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (priceLimitTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      return new ItemHkCouponListBinding((ConstraintLayout) rootView, nameDesTV, nameTV, priceDesTV, priceLimitTV, priceTV, saveTV);
    }
    // Example: with nameDesTV, nameTV and priceDesTV present but priceLimitTV missing, the fourth
    // lookup breaks out and the message ends with priceLimitTV's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
