/*
 * Binds the lgj_item_layout layout: a ConstraintLayout root, two ImageViews and a TextView. bind
 * resolves black_back, lgj_image and lgjImageTxt in that order and returns the holder only when
 * all three exist. csl is the root itself, not a child. inflate always goes through bind, so a
 * caller gets either a fully populated holder or a NullPointerException naming the first absent
 * ID.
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

public final class LgjItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackBack;

  /**
   * This is the same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView lgjImage;

  @NonNull
  public final TextView lgjImageTxt;

  private LgjItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blackBack, @NonNull ConstraintLayout csl, @NonNull ImageView lgjImage, @NonNull TextView lgjImageTxt) {
    this.rootView = rootView;
    this.blackBack = blackBack;
    this.csl = csl;
    this.lgjImage = lgjImage;
    this.lgjImageTxt = lgjImageTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgjItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgjItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is returned unattached, and addView then attaches it
    // only on request. Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.lgj_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgjItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs keep the layout's spelling while the fields are camelCase, so R.id.black_back
      // maps to blackBack and R.id.lgj_image to lgjImage. Renaming an ID in the layout changes
      // both the constant and the field.
      id = R.id.black_back;
      ImageView blackBack = ViewBindings.findChildViewById(rootView, id);
      if (blackBack == null) {
        break missingId;
      }

      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.lgj_image;
      ImageView lgjImage = ViewBindings.findChildViewById(rootView, id);
      if (lgjImage == null) {
        break missingId;
      }

      id = R.id.lgjImageTxt;
      TextView lgjImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (lgjImageTxt == null) {
        break missingId;
      }

      return new LgjItemLayoutBinding((ConstraintLayout) rootView, blackBack, csl, lgjImage, lgjImageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
