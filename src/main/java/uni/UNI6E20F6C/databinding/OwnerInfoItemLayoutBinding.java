/*
 * Gives typed access to the owner_info_item_layout layout, a ConstraintLayout with a key text view
 * and a value text view. Inflation and binding are split, so a caller can either create the view
 * tree here or bind one it already has. Both paths check that both text views exist before
 * returning.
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

public final class OwnerInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelKey;

  @NonNull
  public final TextView labelValue;

  private OwnerInfoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelKey, @NonNull TextView labelValue) {
    this.rootView = rootView;
    this.labelKey = labelKey;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.owner_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break means a lookup returned null, and id keeps that
    // lookup's ID.
    missingId: {
      id = R.id.labelKey;
      TextView labelKey = ViewBindings.findChildViewById(rootView, id);
      if (labelKey == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      return new OwnerInfoItemLayoutBinding((ConstraintLayout) rootView, labelKey, labelValue);
    }
    // Example: a layout lacking labelValue reaches here with id equal to R.id.labelValue, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
