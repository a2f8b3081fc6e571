/*
 * Binds the item_work_my layout: a ConstraintLayout root holding two ImageViews, three TextViews
 * and two more ConstraintLayouts. inflate creates the root and passes it to bind. bind checks the
 * children one at a time in field order and builds the holder only if all are present; the first
 * missing one aborts with its resource name. itemCSL is not searched for, because it is the root
 * itself.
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

public final class ItemWorkMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final ImageView edtIV;

  /**
   * This is the same object as rootView and getRoot(); bind takes it from the cast root rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final ConstraintLayout parentCSL;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final ConstraintLayout stateCSL;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView titleTV;

  private ItemWorkMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverIV, @NonNull ImageView edtIV, @NonNull ConstraintLayout itemCSL, @NonNull ConstraintLayout parentCSL, @NonNull TextView reasonTV, @NonNull ConstraintLayout stateCSL, @NonNull TextView stateTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.edtIV = edtIV;
    this.itemCSL = itemCSL;
    this.parentCSL = parentCSL;
    this.reasonTV = reasonTV;
    this.stateCSL = stateCSL;
    this.stateTV = stateTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the root is added
    // afterwards only on request. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_work_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkMyBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves the failing ID behind for the
    // message. For example, if reasonTV is missing, stateCSL, stateTV and titleTV are never
    // searched and the exception names reasonTV.
    int id;
    missingId: {
      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.edtIV;
      ImageView edtIV = ViewBindings.findChildViewById(rootView, id);
      if (edtIV == null) {
        break missingId;
      }

      // There is no lookup here: the root view is used directly, and the cast throws
      // ClassCastException for any other root type. findChildViewById searches only the root's
      // children, so it would never return the root itself.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      id = R.id.parentCSL;
      ConstraintLayout parentCSL = ViewBindings.findChildViewById(rootView, id);
      if (parentCSL == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.stateCSL;
      ConstraintLayout stateCSL = ViewBindings.findChildViewById(rootView, id);
      if (stateCSL == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemWorkMyBinding((ConstraintLayout) rootView, coverIV, edtIV, itemCSL, parentCSL, reasonTV, stateCSL, stateTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
