/*
 * Holds the five child views of the item_hk_charge layout, a plain View named line0 and four
 * TextViews, under a ConstraintLayout root. inflate builds the tree, and bind resolves the
 * children in the order line0, nameTV, orderNoTV, timeTV, valueTV, failing on the first that is
 * absent.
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

public final class ItemHkChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line0;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView orderNoTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView valueTV;

  private ItemHkChargeBinding(@NonNull ConstraintLayout rootView, @NonNull View line0, @NonNull TextView nameTV, @NonNull TextView orderNoTV, @NonNull TextView timeTV, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.line0 = line0;
    this.nameTV = nameTV;
    this.orderNoTV = orderNoTV;
    this.timeTV = timeTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which is what bind must receive; true
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_hk_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line0;
      // Typed as plain View, so this id matches a view of any class without a ClassCastException.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.orderNoTV;
      TextView orderNoTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemHkChargeBinding((ConstraintLayout) rootView, line0, nameTV, orderNoTV, timeTV, valueTV);
    }
    // Example: if line0 and nameTV are found but orderNoTV is not, id holds R.id.orderNoTV at the
    // break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
