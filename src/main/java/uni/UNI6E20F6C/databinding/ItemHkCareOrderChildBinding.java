/*
 * Binds the item_hk_care_order_child layout, a ConstraintLayout root holding one required
 * ImageView, itemIV, which inflate creates and bind checks before wrapping it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemHkCareOrderChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIV;

  private ItemHkCareOrderChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIV) {
    this.rootView = rootView;
    this.itemIV = itemIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkCareOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkCareOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is left to the branch below so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_hk_care_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkCareOrderChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemIV;
      // The only lookup, so a missing itemIV is the one failure the message below can report.
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is some other type.
      return new ItemHkCareOrderChildBinding((ConstraintLayout) rootView, itemIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
