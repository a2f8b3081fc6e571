/*
 * Binds the badge_item_layout resource, whose LinearLayout root contains an icon image inside a
 * FrameLayout and two text views. Creation runs through either inflate overload into bind, which
 * finds the four children by id in order and throws a NullPointerException naming the first absent
 * one. The badgeViewGroup field is not looked up by id; it is the root itself, so rootView and
 * badgeViewGroup always refer to the same object.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BadgeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final FrameLayout badgeIconGroup;

  @NonNull
  public final TextView badgeNum;

  @NonNull
  public final TextView badgeTitle;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout badgeViewGroup;

  private BadgeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull FrameLayout badgeIconGroup, @NonNull TextView badgeNum,
      @NonNull TextView badgeTitle, @NonNull LinearLayout badgeViewGroup) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeIconGroup = badgeIconGroup;
    this.badgeNum = badgeNum;
    this.badgeTitle = badgeTitle;
    this.badgeViewGroup = badgeViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the root; a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.badge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeIconGroup;
      FrameLayout badgeIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconGroup == null) {
        break missingId;
      }

      id = R.id.badgeNum;
      TextView badgeNum = ViewBindings.findChildViewById(rootView, id);
      if (badgeNum == null) {
        break missingId;
      }

      id = R.id.badgeTitle;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the badge view group
      LinearLayout badgeViewGroup = (LinearLayout) rootView;

      // The root is cast again for the first parameter, and both casts occur only after the
      // badgeTitle lookup succeeds; a root that is not a LinearLayout already fails with
      // ClassCastException at the badgeViewGroup cast above.
      return new BadgeItemLayoutBinding((LinearLayout) rootView, badgeIcon, badgeIconGroup,
          badgeNum, badgeTitle, badgeViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
