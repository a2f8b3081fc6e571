/*
 * Wraps the activity_hk_order_detail layout, whose root is the only bound view. bind does no child
 * lookup: it casts the root to LinearLayout and stores that one object as both rootView and
 * parentLayout, so getRoot() and parentLayout are always the same view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class ActivityHkOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private ActivityHkOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hk_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHkOrderDetailBinding bind(@NonNull View rootView) {
    // Reports a null root by name. A root that is not a LinearLayout instead fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout parentLayout = (LinearLayout) rootView;

    return new ActivityHkOrderDetailBinding((LinearLayout) rootView, parentLayout);
  }
}
