/*
 * Binds the error_10001_layout: a FrameLayout root with a back icon and a title text. The root
 * itself fills errorLayoutRoot, so getRoot and that field return the same FrameLayout. bind checks
 * the icon first and the title second, and throws naming whichever is missing first.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class Error10001LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView errorBackIcon;

  /**
   * This is the same object as rootView. bind casts it from the root rather than finding it among
   * the root's children.
   */
  @NonNull
  public final FrameLayout errorLayoutRoot;

  @NonNull
  public final TextView errorTitle;

  private Error10001LayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView errorBackIcon,
      @NonNull FrameLayout errorLayoutRoot, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorBackIcon = errorBackIcon;
    this.errorLayoutRoot = errorLayoutRoot;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Error10001LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Error10001LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_10001_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Error10001LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorBackIcon;
      ImageView errorBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorBackIcon == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches only below the root. The root
      // view is taken directly as this field.
      FrameLayout errorLayoutRoot = (FrameLayout) rootView;

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // rootView is cast to the same type twice, so a root that is not a FrameLayout already fails
      // at the first cast.
      return new Error10001LayoutBinding((FrameLayout) rootView, errorBackIcon, errorLayoutRoot,
          errorTitle);
    }
    // id holds R.id.errorBackIcon or R.id.errorTitle, whichever check broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
