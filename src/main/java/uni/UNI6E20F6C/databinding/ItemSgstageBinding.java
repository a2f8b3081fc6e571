/*
 * Gives typed access to the views of the item_sgstage layout so callers can fill them without
 * their own lookups. Either inflate overload inflates the layout detached and passes the root to
 * bind. bind casts the root, looks up eleven children by id in field order and throws at the first
 * one absent. The private root and the public bgContent field are the same ConstraintLayout
 * object. The private constructor is called only from bind, so every instance has all twelve
 * public fields filled.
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

public final class ItemSgstageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final ImageView gouIV;

  /**
   * Typed as plain View, so callers get only View methods here and on line1 without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout milepostCL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ConstraintLayout nomilepostCL;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  private ItemSgstageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContent, @NonNull TextView bodyTV, @NonNull TextView dayTV,
      @NonNull ImageView gouIV, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout milepostCL, @NonNull TextView nameTV,
      @NonNull ConstraintLayout nomilepostCL, @NonNull TextView numTV, @NonNull TextView timeTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.bodyTV = bodyTV;
    this.dayTV = dayTV;
    this.gouIV = gouIV;
    this.line = line;
    this.line1 = line1;
    this.milepostCL = milepostCL;
    this.nameTV = nameTV;
    this.nomilepostCL = nomilepostCL;
    this.numTV = numTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgstageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sgstage, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgstageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, never with the missing-id message.
      ConstraintLayout bgContent = (ConstraintLayout) rootView;

      // Each lookup's result is implicitly cast to the declared type, so a view with the right id
      // but another class throws ClassCastException. On the first null, id still holds that view's
      // id; if dayTV and numTV were both absent, only dayTV would be named.
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.milepostCL;
      ConstraintLayout milepostCL = ViewBindings.findChildViewById(rootView, id);
      if (milepostCL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nomilepostCL;
      ConstraintLayout nomilepostCL = ViewBindings.findChildViewById(rootView, id);
      if (nomilepostCL == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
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

      return new ItemSgstageBinding((ConstraintLayout) rootView, bgContent, bodyTV, dayTV, gouIV,
          line, line1, milepostCL, nameTV, nomilepostCL, numTV, timeTV, titleTV);
    }
    // getResourceName turns the integer kept in id into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
