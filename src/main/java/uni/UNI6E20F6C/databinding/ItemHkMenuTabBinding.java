/*
 * Binds the item_hk_menu_tab layout, a ConstraintLayout root holding one TextView, tableTV, which
 * bind must find before it returns a holder.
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

public final class ItemHkMenuTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tableTV;

  private ItemHkMenuTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tableTV) {
    this.rootView = rootView;
    this.tableTV = tableTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; false keeps the inflated view as
    // the returned root.
    View root = inflater.inflate(R.layout.item_hk_menu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkMenuTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tableTV;
      // Null here means no view with this id under rootView, which ends in the
      // NullPointerException below naming tableTV.
      TextView tableTV = ViewBindings.findChildViewById(rootView, id);
      if (tableTV == null) {
        break missingId;
      }

      return new ItemHkMenuTabBinding((ConstraintLayout) rootView, tableTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
