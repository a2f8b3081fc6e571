/*
 * Holds the five child views of the item_hk_value_packages layout, four TextViews and the
 * ImageView picIV, under a ConstraintLayout root. inflate builds the tree, and bind finds
 * endTimeTV, nameTV, originalPriceTV, picIV and realPriceTV in that order, returning a holder only
 * if none is missing.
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

public final class ItemHkValuePackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView originalPriceTV;

  @NonNull
  public final ImageView picIV;

  @NonNull
  public final TextView realPriceTV;

  private ItemHkValuePackagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTimeTV, @NonNull TextView nameTV, @NonNull TextView originalPriceTV, @NonNull ImageView picIV, @NonNull TextView realPriceTV) {
    this.rootView = rootView;
    this.endTimeTV = endTimeTV;
    this.nameTV = nameTV;
    this.originalPriceTV = originalPriceTV;
    this.picIV = picIV;
    this.realPriceTV = realPriceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkValuePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkValuePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated view, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_hk_value_packages, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkValuePackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endTimeTV;
      TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.originalPriceTV;
      TextView originalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTV == null) {
        break missingId;
      }

      id = R.id.picIV;
      // picIV is the one ImageView; a view of another type with this id throws ClassCastException
      // here.
      ImageView picIV = ViewBindings.findChildViewById(rootView, id);
      if (picIV == null) {
        break missingId;
      }

      id = R.id.realPriceTV;
      TextView realPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (realPriceTV == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, else ClassCastException.
      return new ItemHkValuePackagesBinding((ConstraintLayout) rootView, endTimeTV, nameTV, originalPriceTV, picIV, realPriceTV);
    }
    // Example: if endTimeTV is present but nameTV is not, id holds R.id.nameTV here and the
    // message ends with its resource name; originalPriceTV, picIV and realPriceTV are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
