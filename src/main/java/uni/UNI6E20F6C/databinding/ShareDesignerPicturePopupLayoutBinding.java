/*
 * Wraps the share_designer_picture_popup_layout resource, whose root is the only view bound. Both
 * inflate methods pass the inflated root to bind, which checks it and casts it to
 * ConstraintLayout. No child is looked up, so the layout's contents can change without affecting
 * this class, and callers reach them only through getRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class ShareDesignerPicturePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShareDesignerPicturePopupLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDesignerPicturePopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDesignerPicturePopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_designer_picture_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDesignerPicturePopupLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument; a root that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareDesignerPicturePopupLayoutBinding((ConstraintLayout) rootView);
  }
}
