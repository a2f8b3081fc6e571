/*
 * Binds the item_designer_dynamic_second layout, whose ConstraintLayout root holds two image views
 * and a number text view. inflate creates the tree, optionally attaches it, then delegates to
 * bind. bind resolves the three children in order, stops at the first one absent, and either
 * returns a binding over all of them or throws with that id's resource name.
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

public final class ItemDesignerDynamicSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final ImageView playIcon;

  private ItemDesignerDynamicSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIV, @NonNull TextView numTV, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.numTV = numTV;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerDynamicSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerDynamicSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout params, and the
    // explicit addView is the only place attachment happens.
    View root = inflater.inflate(R.layout.item_designer_dynamic_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerDynamicSecondBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing; only the earliest missing one is named.
      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a ConstraintLayout or this
      // throws ClassCastException.
      return new ItemDesignerDynamicSecondBinding((ConstraintLayout) rootView, imageIV, numTV,
          playIcon);
    }
    // Example: with imageIV and numTV present but playIcon absent, id holds the playIcon id, and
    // the exception carries its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
