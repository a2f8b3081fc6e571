/*
 * Binds the item_crm_mutiple_select layout to two final fields, the nameTV text view and the
 * selectIV image. inflate creates the layout's root and passes it to bind. bind resolves both
 * children by ID and returns an instance only when both exist.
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

public final class ItemCrmMutipleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView selectIV;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemCrmMutipleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTV, @NonNull ImageView selectIV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.selectIV = selectIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrmMutipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrmMutipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item's own root; a non-null parent
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_crm_mutiple_select, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrmMutipleSelectBinding bind(@NonNull View rootView) {
    // Keeps the current ID so that a failed lookup can be reported by name.
    int id;
    // A null from either lookup breaks to the throw below. For example, if nameTV is missing,
    // selectIV is never looked up and the message names nameTV.
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.selectIV;
      ImageView selectIV = ViewBindings.findChildViewById(rootView, id);
      if (selectIV == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new ItemCrmMutipleSelectBinding((ConstraintLayout) rootView, nameTV, selectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
