/*
 * Holds the views of the item_designpblist layout as final fields: the gouIV image, a line1 View
 * and the timeTV and titleTV text views. The inflate overloads create the layout's root and pass
 * it to bind. bind checks the four IDs in order and builds the instance only when all four are
 * found; on a miss it throws a NullPointerException naming that ID's resource.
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

public final class ItemDesignpblistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ItemDesignpblistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gouIV, @NonNull View line1, @NonNull TextView timeTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.gouIV = gouIV;
    this.line1 = line1;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignpblistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignpblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the inflated item root, not the parent, is what bind
    // searches.
    View root = inflater.inflate(R.layout.item_designpblist, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignpblistBinding bind(@NonNull View rootView) {
    // Set before each search so that the failure message refers to the view that was not found.
    int id;
    // Any null breaks out of the block. If gouIV is missing, none of the three later lookups run
    // and the message names gouIV.
    missingId: {
      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemDesignpblistBinding((ConstraintLayout) rootView, gouIV, line1, timeTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
