/*
 * Binds the item_star layout: an ImageView, three TextViews and a CustomRatingStar under a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind resolves
 * the five children in field order and builds an immutable binding, or throws a
 * NullPointerException naming the first absent id. The ratingBar field is typed to the custom
 * widget, so callers get it already as that type.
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
import uni.UNI6E20F6C.widget.CustomRatingStar;

public final class ItemStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView jobTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final CustomRatingStar ratingBar;

  @NonNull
  public final TextView txt1;

  private ItemStarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV,
      @NonNull TextView jobTV, @NonNull TextView nameTV, @NonNull CustomRatingStar ratingBar,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.jobTV = jobTV;
    this.nameTV = nameTV;
    this.ratingBar = ratingBar;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star, parent, false);
    // Inflating with attach set to false returns the item's own root, which bind casts to
    // ConstraintLayout. Inflating with attach set to true would return the parent instead, which
    // is why attaching is done separately here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imgIV = ViewBindings.findChildViewById(rootView, R.id.imgIV);
      if (imgIV == null) {
        id = R.id.imgIV;
        break missingId;
      }

      TextView jobTV = ViewBindings.findChildViewById(rootView, R.id.jobTV);
      if (jobTV == null) {
        id = R.id.jobTV;
        break missingId;
      }

      TextView nameTV = ViewBindings.findChildViewById(rootView, R.id.nameTV);
      if (nameTV == null) {
        id = R.id.nameTV;
        break missingId;
      }

      // findChildViewById takes its result type from the assignment. If the view under ratingBar
      // is not a CustomRatingStar, the failure is a ClassCastException on this line, not the
      // missing-view exception.
      CustomRatingStar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        id = R.id.ratingBar;
        break missingId;
      }

      TextView txt1 = ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        id = R.id.txt1;
        break missingId;
      }

      return new ItemStarBinding((ConstraintLayout) rootView, imgIV, jobTV, nameTV, ratingBar,
          txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
