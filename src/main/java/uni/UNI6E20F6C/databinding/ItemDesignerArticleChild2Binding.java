/*
 * Wraps one inflated item_designer_article_child_2 view tree whose root is a
 * RoundCircleConstraintLayout. It binds the same five child IDs as
 * ItemDesignerArticleChild1Binding. Callers reach bind directly or through either inflate
 * overload, and bind resolves the children in a fixed order before building an instance with final
 * references. The root type here differs from the child-1 binding, so the two are not
 * interchangeable even though their fields match.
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

import com.newki.round_circle_layout.RoundCircleConstraintLayout;

import uni.UNI6E20F6C.R;

public final class ItemDesignerArticleChild2Binding implements ViewBinding {
  /**
   * Typed as RoundCircleConstraintLayout, so the layout's root must be that class or one of its
   * subclasses.
   */
  @NonNull
  private final RoundCircleConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView infoTV;

  /**
   * A ConstraintLayout found among the root's descendants, separate from the rounded root.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView playIcon;

  private ItemDesignerArticleChild2Binding(@NonNull RoundCircleConstraintLayout rootView,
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
   * Narrows the interface's View return type to RoundCircleConstraintLayout, matching the cast
   * bind performs before construction.
   */
  @Override
  @NonNull
  public RoundCircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerArticleChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerArticleChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the item root; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.item_designer_article_child_2, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerArticleChild2Binding bind(@NonNull View rootView) {
    // Every lookup leaves through one exit that reports the first missing view's ID.
    int id;
    missingId: {
      id = R.id.imgIV;
      // Lookups run in declaration order, and the first miss ends binding immediately.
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

      // The cast happens only after every lookup succeeds; a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ItemDesignerArticleChild2Binding((RoundCircleConstraintLayout) rootView, imgIV,
          infoTV, itemCSL, nameTV, playIcon);
    }
    // Example: if imgIV and infoTV exist but itemCSL does not, id is R.id.itemCSL and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
