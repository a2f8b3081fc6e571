/*
 * Wraps one inflated item_designer_article_child_3 view tree with a RoundCircleConstraintLayout
 * root. It exposes the same five child views as the child-1 and child-2 bindings. Every path,
 * whether an inflate overload or a direct call, ends in bind. bind finds the children by ID in
 * fixed order and constructs the instance only when all are present, after which the references
 * never change.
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

public final class ItemDesignerArticleChild3Binding implements ViewBinding {
  /**
   * The root is typed as RoundCircleConstraintLayout, so this layout's top view must be that class
   * for bind to succeed.
   */
  @NonNull
  private final RoundCircleConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView infoTV;

  /**
   * Found by ID among the root's children; it is not the root, even though both are constraint
   * layouts.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView playIcon;

  /**
   * Private, so instances exist only through bind and never hold a null reference.
   */
  private ItemDesignerArticleChild3Binding(@NonNull RoundCircleConstraintLayout rootView,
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
   * Returns the rounded root typed as RoundCircleConstraintLayout, already verified by bind's
   * cast.
   */
  @Override
  @NonNull
  public RoundCircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerArticleChild3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerArticleChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; inflation itself never attaches.
    View root = inflater.inflate(R.layout.item_designer_article_child_3, parent, false);
    // addView is called on parent without a null check, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerArticleChild3Binding bind(@NonNull View rootView) {
    // Every lookup leaves through one exit that reports the first missing view's ID.
    int id;
    missingId: {
      id = R.id.imgIV;
      // Each lookup sets id before searching, which lets the single exit below report whichever
      // one failed.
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

      // Reached only with all five children found; the rounded-root cast throws ClassCastException
      // for any other root class.
      return new ItemDesignerArticleChild3Binding((RoundCircleConstraintLayout) rootView, imgIV,
          infoTV, itemCSL, nameTV, playIcon);
    }
    // A missing playIcon, the last lookup, leaves id at R.id.playIcon, and the thrown message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
