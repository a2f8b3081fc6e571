/*
 * Binds the fragment_example layout, which exposes no child views, so the binding only wraps its
 * ConstraintLayout root; both inflate overloads inflate the layout and hand it to bind.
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

public final class FragmentExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentExampleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExampleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here; with no child lookups,
    // this and the ConstraintLayout cast are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentExampleBinding((ConstraintLayout) rootView);
  }
}
