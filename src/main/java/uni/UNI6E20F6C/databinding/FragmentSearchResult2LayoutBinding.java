/*
 * Binds the fragment_search_result_2_layout tree: a ConstraintLayout root holding a RecyclerView
 * and a SmartRefreshLayout. inflate builds the tree and hands it to bind, which checks both
 * children before creating the binding, so its fields are never null.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class FragmentSearchResult2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id searchResultRlv and typed as RecyclerView, so a view of another class with
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView searchResultRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSearchResult2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchResultRlv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.searchResultRlv = searchResultRlv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResult2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResult2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is fragment_search_result_2_layout, with an underscore before the 2 that the
    // class name drops.
    View root = inflater.inflate(R.layout.fragment_search_result_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResult2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchResultRlv;
      RecyclerView searchResultRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRlv == null) {
        break missingId;
      }

      // The same id name appears in the explore inspiration layout, but this lookup searches only
      // inside rootView, so the other layout's view is never picked up.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a FrameLayout root, as in the list
      // layouts, would throw ClassCastException.
      return new FragmentSearchResult2LayoutBinding((ConstraintLayout) rootView, searchResultRlv,
          smartRefreshLayout);
    }
    // For a tree missing searchResultRlv, the message ends in a name of the form
    // package:id/searchResultRlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
