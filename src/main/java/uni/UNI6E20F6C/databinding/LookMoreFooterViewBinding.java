/*
 * Wraps the look_more_footer_view layout, whose LinearLayout root is the only view it exposes,
 * since it binds no child IDs. inflate creates the layout and passes it to bind, which checks only
 * that the root is present and is a LinearLayout.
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

public final class LookMoreFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LookMoreFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_more_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookMoreFooterViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only guard against a missing
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new LookMoreFooterViewBinding((LinearLayout) rootView);
  }
}
