/*
 * Wraps the permission_empty_layout layout, whose root is a single TextView with no child views to
 * look up. bind therefore only checks for null and casts, and getRoot returns that TextView.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class PermissionEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PermissionEmptyLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null would pass the cast unnoticed and be stored as the root, so it is rejected here
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any type other than TextView throws ClassCastException at this cast.
    return new PermissionEmptyLayoutBinding((TextView) rootView);
  }
}
