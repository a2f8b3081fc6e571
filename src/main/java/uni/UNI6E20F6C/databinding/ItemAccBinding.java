/*
 * Wraps a layout consisting of one TextView, which serves as both the root and the accTV field;
 * bind only null-checks and casts the given view.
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

public final class ItemAccBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView accTV;

  private ItemAccBinding(@NonNull TextView rootView, @NonNull TextView accTV) {
    this.rootView = rootView;
    this.accTV = accTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached by addView below when
    // attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccBinding bind(@NonNull View rootView) {
    // The cast below lets a null through, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView accTV = (TextView) rootView;

    return new ItemAccBinding((TextView) rootView, accTV);
  }
}
