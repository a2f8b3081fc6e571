/*
 * Gives typed access to the permission_update_success_popup_layout layout: closeIcon, popupTitle
 * and shareWx inside a LinearLayout root. Both inflate overloads finish in bind, which resolves
 * the three children by ID in a fixed order. It builds the binding only when every lookup succeeds
 * and otherwise throws with the missing view's resource name.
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

public final class PermissionUpdateSuccessPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView shareWx;

  private PermissionUpdateSuccessPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView popupTitle, @NonNull TextView shareWx) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.popupTitle = popupTitle;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionUpdateSuccessPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented form: the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionUpdateSuccessPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_update_success_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionUpdateSuccessPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the three lookups, so after a break it names the first of
    // closeIcon, popupTitle and shareWx that came back null.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for the cast
      // to hold.
      return new PermissionUpdateSuccessPopupLayoutBinding((LinearLayout) rootView, closeIcon,
          popupTitle, shareWx);
    }
    // getResourceName gives a readable name where the raw integer ID would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
