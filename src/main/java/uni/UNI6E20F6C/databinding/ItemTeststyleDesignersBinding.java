/*
 * Binds the item_teststyle_designers layout. Its ConstraintLayout root holds six required
 * children: two TextViews, a plain View, an ImageView, a RelativeLayout and a RecyclerView. bind
 * looks up those six in order and throws a NullPointerException for the first one missing, while
 * itemCSL is filled from the root without a lookup. Either inflate overload ends in bind, and the
 * result holds final references to all of them.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemTeststyleDesignersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindBtn;

  /**
   * Refers to the same object as rootView, so anything set through itemCSL, such as a click
   * listener or padding, applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView userTagRlv;

  private ItemTeststyleDesignersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindBtn, @NonNull ConstraintLayout itemCSL, @NonNull View line,
      @NonNull ImageView userAvatar, @NonNull RelativeLayout userInfoRl,
      @NonNull TextView userName, @NonNull RecyclerView userTagRlv) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.itemCSL = itemCSL;
    this.line = line;
    this.userAvatar = userAvatar;
    this.userInfoRl = userInfoRl;
    this.userName = userName;
    this.userTagRlv = userTagRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeststyleDesignersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeststyleDesignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root, which bind needs to cast to
    // ConstraintLayout. Inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.item_teststyle_designers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeststyleDesignersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as TextView, so the lookup fails with ClassCastException if the view under bindBtn
      // is not a TextView.
      TextView bindBtn = ViewBindings.findChildViewById(rootView, R.id.bindBtn);
      if (bindBtn == null) {
        id = R.id.bindBtn;
        break missingId;
      }

      // The root layout itself serves as itemCSL
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      ImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.userAvatar);
      if (userAvatar == null) {
        id = R.id.userAvatar;
        break missingId;
      }

      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, R.id.userInfoRl);
      if (userInfoRl == null) {
        id = R.id.userInfoRl;
        break missingId;
      }

      TextView userName = ViewBindings.findChildViewById(rootView, R.id.userName);
      if (userName == null) {
        id = R.id.userName;
        break missingId;
      }

      RecyclerView userTagRlv = ViewBindings.findChildViewById(rootView, R.id.userTagRlv);
      if (userTagRlv == null) {
        id = R.id.userTagRlv;
        break missingId;
      }

      // rootView is cast twice, once here and once for itemCSL above. Both casts yield the same
      // object, so rootView and itemCSL are identical.
      return new ItemTeststyleDesignersBinding((ConstraintLayout) rootView, bindBtn, itemCSL, line,
          userAvatar, userInfoRl, userName, userTagRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
