/*
 * Wraps bottom_item_popup_item, whose root view is the TextView itself, so bind skips id lookups
 * and returns it as both getRoot() and itemTv.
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

public final class BottomItemPopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTv;

  private BottomItemPopupItemBinding(@NonNull TextView rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached with layout params from parent; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_item_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemPopupItemBinding bind(@NonNull View rootView) {
    // The null check comes before the cast so a null root is reported as rootView; a root that is
    // not a TextView then throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemTv = (TextView) rootView;

    return new BottomItemPopupItemBinding((TextView) rootView, itemTv);
  }
}
