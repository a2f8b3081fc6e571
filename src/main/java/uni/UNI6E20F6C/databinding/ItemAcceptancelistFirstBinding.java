/*
 * Binds the views of the item_acceptancelist_first layout. inflate creates the view tree and hands
 * it to bind, which looks up titleTV and xuxiaoIV under the root and keeps them with the root in
 * final fields. The root is itself the ConstraintLayout exposed as allrl, so allrl and getRoot()
 * return the same object. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first required id it could not find.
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

public final class ItemAcceptancelistFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView xuxiaoIV;

  private ItemAcceptancelistFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull TextView titleTV, @NonNull ImageView xuxiaoIV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.titleTV = titleTV;
    this.xuxiaoIV = xuxiaoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptancelistFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptancelistFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the check below; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_acceptancelist_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptancelistFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xuxiaoIV;
      ImageView xuxiaoIV = ViewBindings.findChildViewById(rootView, id);
      if (xuxiaoIV == null) {
        break missingId;
      }

      return new ItemAcceptancelistFirstBinding((ConstraintLayout) rootView, allrl, titleTV,
          xuxiaoIV);
    }
    // Example: if titleTV is found but xuxiaoIV is not, id still holds R.id.xuxiaoIV here, so the
    // message ends in id/xuxiaoIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
