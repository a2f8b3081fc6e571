/*
 * Wraps the footer_nullbg layout, a RelativeLayout root with no child views bound by id. getRoot
 * is the only view this binding offers, and bind only checks and casts the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class FooterNullbgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterNullbgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNullbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNullbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_nullbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method takes no resource lookups, so a wrong layout is caught only by the cast below and
   * not by a missing-id error.
   */
  @NonNull
  public static FooterNullbgBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation does not reject a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterNullbgBinding((RelativeLayout) rootView);
  }
}
