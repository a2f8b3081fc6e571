/*
 * Gives typed access to the permission_item_layout layout: an image view checkIcon and a text view
 * permissionContent inside a LinearLayout root. inflate builds the view tree and calls bind. bind
 * finds both children by ID and either returns a complete binding or throws.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PermissionItemLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView permissionContent;

  private PermissionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView permissionContent) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.permissionContent = permissionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here; the view is added to it below when
    // attachToParent is set, which assumes parent is not null.
    View root = inflater.inflate(R.layout.permission_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is checkIcon, then permissionContent; a break leaves id on the failed lookup so
    // the message below can name it.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.permissionContent;
      TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      return new PermissionItemLayoutBinding((LinearLayout) rootView, checkIcon, permissionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
