/*
 * Binds the dialog_example layout, whose only referenced view is its ConstraintLayout root, so no
 * child views are looked up.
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

public final class DialogExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogExampleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached, if at all, by the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExampleBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this explicit check is what rejects a null root;
    // casting null would otherwise succeed and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogExampleBinding((ConstraintLayout) rootView);
  }
}
