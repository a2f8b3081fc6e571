/*
 * Wraps one inflated item_follow layout, holding typed references to its root ConstraintLayout and
 * the eight child views found beneath it. Both inflate overloads funnel into bind. bind resolves
 * each child once, then either builds the holder or throws, naming the first id it could not find.
 * All fields are final and set only in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view. bind casts rootView to this type instead of
   * searching for a child, so allrl and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView bodyIV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pointIV;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final TextView timeTV;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull ImageView bodyIV, @NonNull TextView bodyTV, @NonNull ImageView headIV,
      @NonNull TextView nameTV, @NonNull ImageView playIcon, @NonNull ImageView pointIV,
      @NonNull TextView tBtn, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyIV = bodyIV;
    this.bodyTV = bodyTV;
    this.headIV = headIV;
    this.nameTV = nameTV;
    this.playIcon = playIcon;
    this.pointIV = pointIV;
    this.tBtn = tBtn;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards. A non-null
    // parent still supplies layout params to the root, while the value passed to bind stays the
    // inflated root rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView, so
    // callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. If bodyIV and bodyTV exist but
      // headIV does not, id still holds R.id.headIV at the break, and the message ends with its
      // name, such as "...:id/headIV".
      id = R.id.bodyIV;
      ImageView bodyIV = ViewBindings.findChildViewById(rootView, id);
      if (bodyIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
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

      id = R.id.pointIV;
      ImageView pointIV = ViewBindings.findChildViewById(rootView, id);
      if (pointIV == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument passed here is non-null.
      return new ItemFollowBinding((ConstraintLayout) rootView, allrl, bodyIV, bodyTV, headIV,
          nameTV, playIcon, pointIV, tBtn, timeTV);
    }
    // getResourceName gives the package:type/entry form of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
