/*
 * Binds a layout that exposes no child views: bind only checks the root for null and casts it to
 * ConstraintLayout, so an instance carries nothing but the root that getRoot returns. The inflate
 * overloads build that root and pass it straight to bind.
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

public final class ActivityPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check that stops a null root from reaching the cast
    // and the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPlaceholderLayoutBinding((ConstraintLayout) rootView);
  }
}
