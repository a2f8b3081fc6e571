/*
 * Binds the item_article_119x138 layout: a ConstraintLayout root with imgIV and nameTV inside.
 * bind looks up imgIV, takes the root itself as itemCSL, then looks up nameTV, and returns a
 * binding whose fields are all final. If either child is absent, the id held at that moment
 * becomes a resource name in the thrown NullPointerException.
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

public final class ItemArticle119x138Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  /**
   * Not a child: bind assigns the root itself here, so itemCSL and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  private ItemArticle119x138Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV,
      @NonNull ConstraintLayout itemCSL, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.itemCSL = itemCSL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle119x138Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle119x138Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_119x138, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle119x138Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of another type therefore throws
      // ClassCastException after imgIV is found but before nameTV is checked. A missing imgIV
      // still yields the missing-view error first.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemArticle119x138Binding((ConstraintLayout) rootView, imgIV, itemCSL, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
