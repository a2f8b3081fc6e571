/*
 * Binds the activity_nohouse resource, whose root is itself a FragmentContainerView, so the single
 * public field and the root are the same view. The inflate methods end in bind, which makes no id
 * lookups and does only a null check and a cast.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class ActivityNohouseBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, since bind passes its one cast view for both.
   */
  @NonNull
  public final FragmentContainerView noHouseFragmentRoot;

  private ActivityNohouseBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView noHouseFragmentRoot) {
    this.rootView = rootView;
    this.noHouseFragmentRoot = noHouseFragmentRoot;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNohouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNohouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nohouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNohouseBinding bind(@NonNull View rootView) {
    // No lookup would otherwise fail on a null root: casting null succeeds, so without this check
    // bind would return a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FragmentContainerView.
    FragmentContainerView noHouseFragmentRoot = (FragmentContainerView) rootView;

    return new ActivityNohouseBinding((FragmentContainerView) rootView, noHouseFragmentRoot);
  }
}
