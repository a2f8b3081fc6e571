/*
 * Wraps an inflated fragment_new_home_explore_inspiration_layout tree and keeps direct references
 * to its RecyclerView and SmartRefreshLayout. Both inflate overloads end in bind, and bind builds
 * the binding only after both required children have been found, so a returned binding never has a
 * null field. A root that is not a FrameLayout, or a tree missing either id, makes bind throw
 * instead of returning a partial binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class FragmentNewHomeExploreInspirationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView exploreRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentNewHomeExploreInspirationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView exploreRlv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.exploreRlv = exploreRlv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeExploreInspirationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the root gets no LayoutParams from the XML until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeExploreInspirationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are built for that container, but attach is
    // false here because adding is done by hand below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_home_explore_inspiration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeExploreInspirationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exploreRlv;
      RecyclerView exploreRlv = ViewBindings.findChildViewById(rootView, id);
      if (exploreRlv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new FragmentNewHomeExploreInspirationLayoutBinding((FrameLayout) rootView, exploreRlv,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
