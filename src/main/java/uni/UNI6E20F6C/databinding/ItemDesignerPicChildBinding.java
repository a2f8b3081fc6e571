/*
 * Binds the item_designer_pic_child layout: a ConstraintLayout root holding a main image view and
 * a second image view inside its own ConstraintLayout container. inflate builds the tree and calls
 * bind. bind resolves the three child ids in order and reuses the root for itemCSL, then
 * constructs the binding. If any child is absent, it throws naming the first missing id.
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

public final class ItemDesignerPicChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteIV;

  @NonNull
  public final ConstraintLayout favoriteIVBg;

  @NonNull
  public final ImageView imgIV;

  /**
   * Not a child view: bind assigns the root itself, so itemCSL and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  private ItemDesignerPicChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteIV, @NonNull ConstraintLayout favoriteIVBg,
      @NonNull ImageView imgIV, @NonNull ConstraintLayout itemCSL) {
    this.rootView = rootView;
    this.favoriteIV = favoriteIV;
    this.favoriteIVBg = favoriteIVBg;
    this.imgIV = imgIV;
    this.itemCSL = itemCSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerPicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerPicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_designer_pic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerPicChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so later ids are not checked once one is missing.
      id = R.id.favoriteIV;
      ImageView favoriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIV == null) {
        break missingId;
      }

      id = R.id.favoriteIVBg;
      ConstraintLayout favoriteIVBg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIVBg == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      // Taken from the root after all three lookups succeed, so itemCSL can never be the id
      // reported as missing.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      return new ItemDesignerPicChildBinding((ConstraintLayout) rootView, favoriteIV, favoriteIVBg,
          imgIV, itemCSL);
    }
    // Example: if favoriteIV is found but favoriteIVBg is not, id is the favoriteIVBg id and imgIV
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
