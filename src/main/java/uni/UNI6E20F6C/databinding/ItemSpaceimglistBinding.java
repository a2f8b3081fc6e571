/*
 * Gives typed access to the item_spaceimglist layout: its root ConstraintLayout, also published as
 * allrl, plus two TextViews, two ImageViews and a plain View field editBtn. bind casts the root
 * first, looks up the five children in field order and throws naming the first absent id. The
 * private constructor, reached only from bind, just stores the references.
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

public final class ItemSpaceimglistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView bodyTV;

  /**
   * Typed only as View, so any view class may carry this id, and callers get only View methods
   * such as click listeners without a cast.
   */
  @NonNull
  public final View editBtn;

  @NonNull
  public final ImageView editIV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView titleTV;

  private ItemSpaceimglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull TextView bodyTV, @NonNull View editBtn,
      @NonNull ImageView editIV, @NonNull ImageView imgIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyTV = bodyTV;
    this.editBtn = editBtn;
    this.editIV = editIV;
    this.imgIV = imgIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceimglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceimglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spaceimglist, parent, false);
    // A true flag calls addView on parent, so it needs a non-null parent; the inflate call above
    // never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceimglistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails at once with ClassCastException
      // instead of the missing-id message.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // Each null breaks out with id set to that view, so if both editIV and titleTV were missing,
      // only editIV would be named.
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.editBtn;
      View editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editIV;
      ImageView editIV = ViewBindings.findChildViewById(rootView, id);
      if (editIV == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemSpaceimglistBinding((ConstraintLayout) rootView, allrl, bodyTV, editBtn,
          editIV, imgIV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
