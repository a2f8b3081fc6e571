/*
 * Wraps one inflated item_designer_article_child_1 view tree and exposes typed references to five
 * child views, rooted in a ConstraintLayout. Both inflate overloads call bind, which finds each
 * child by ID in a fixed order. It either builds the instance with all five or throws naming the
 * first absent one. References are final and set once.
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

public final class ItemDesignerArticleChild1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView infoTV;

  /**
   * A ConstraintLayout found by ID among the root's children, distinct from the root itself; the
   * view under this ID must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView playIcon;

  /**
   * Private; bind is the only caller and has verified every argument non-null.
   */
  private ItemDesignerArticleChild1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIV, @NonNull TextView infoTV, @NonNull ConstraintLayout itemCSL,
      @NonNull TextView nameTV, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.infoTV = infoTV;
    this.itemCSL = itemCSL;
    this.nameTV = nameTV;
    this.playIcon = playIcon;
  }

  /**
   * Returns the root as ConstraintLayout, which bind's cast has already checked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerArticleChild1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerArticleChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the item root; a supplied parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_designer_article_child_1, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerArticleChild1Binding bind(@NonNull View rootView) {
    // Every lookup leaves through one exit that reports the first missing view's ID.
    int id;
    missingId: {
      id = R.id.imgIV;
      // Checked first. If both imgIV and playIcon are missing, the message names imgIV.
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.infoTV;
      TextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      id = R.id.itemCSL;
      ConstraintLayout itemCSL = ViewBindings.findChildViewById(rootView, id);
      if (itemCSL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemDesignerArticleChild1Binding((ConstraintLayout) rootView, imgIV, infoTV,
          itemCSL, nameTV, playIcon);
    }
    // id still holds the ID whose lookup broke out, so a missing nameTV gives a name ending in
    // id/nameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
