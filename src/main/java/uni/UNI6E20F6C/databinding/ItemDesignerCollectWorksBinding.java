/*
 * Holds typed references to the root ConstraintLayout and three child views of the
 * item_designer_collect_works layout, so callers avoid repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by id and either builds the
 * instance or throws, naming the first id it could not find. The fields are final and set once in
 * the private constructor, so a binding always matches the tree it was made from.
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

public final class ItemDesignerCollectWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  private ItemDesignerCollectWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIV, @NonNull ConstraintLayout itemCSL, @NonNull TextView nameTV) {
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
  public static ItemDesignerCollectWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerCollectWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the addView below. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_designer_collect_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerCollectWorksBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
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

      // The cast assumes the layout root is a ConstraintLayout, and a root of any other type fails
      // here with ClassCastException.
      return new ItemDesignerCollectWorksBinding((ConstraintLayout) rootView, imgIV, itemCSL,
          nameTV);
    }
    // id still holds the last id tried. For example, if imgIV resolves but itemCSL does not, the
    // message ends in the itemCSL resource name in package:type/entry form, and nameTV is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
