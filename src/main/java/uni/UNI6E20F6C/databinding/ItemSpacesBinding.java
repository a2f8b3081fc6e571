/*
 * Binds the item_spaces layout: two ImageViews and two TextViews found under a ConstraintLayout
 * root. The inflate overloads create the root, optionally attach it and pass it to bind. bind
 * checks the four children in a fixed order and either builds the binding or throws for the first
 * id not found. Fields are final and set once, so a binding keeps pointing at the view tree it was
 * built from.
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

public final class ItemSpacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final TextView titleTV;

  private ItemSpacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIV,
      @NonNull TextView bodyTV, @NonNull ImageView gouIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.bodyTV = bodyTV;
    this.gouIV = gouIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and breaks out of this labeled block, skipping
    // the remaining lookups; only a run where all four views are found reaches the return. If both
    // bodyTV and titleTV are absent, bodyTV is reported because it is checked first.
    missingId: {
      ImageView addIV = ViewBindings.findChildViewById(rootView, R.id.addIV);
      if (addIV == null) {
        id = R.id.addIV;
        break missingId;
      }

      TextView bodyTV = ViewBindings.findChildViewById(rootView, R.id.bodyTV);
      if (bodyTV == null) {
        id = R.id.bodyTV;
        break missingId;
      }

      ImageView gouIV = ViewBindings.findChildViewById(rootView, R.id.gouIV);
      if (gouIV == null) {
        id = R.id.gouIV;
        break missingId;
      }

      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        id = R.id.titleTV;
        break missingId;
      }

      return new ItemSpacesBinding((ConstraintLayout) rootView, addIV, bodyTV, gouIV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
