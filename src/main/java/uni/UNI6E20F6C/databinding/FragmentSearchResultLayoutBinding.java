/*
 * Wraps the fragment_search_result_layout view tree in one object that holds its ConstraintLayout
 * root and typed references to a RecyclerView and a SmartRefreshLayout, both found by id. Callers
 * either inflate the tree, which then goes through bind, or call bind on a tree they already have;
 * both paths end in the private constructor, so each instance holds final, non-null fields.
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

public final class FragmentSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResultRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only supplies layout parameters
    // and root stays the layout's own root view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // The labelled block is the single failure exit: a break skips the return and falls through to
    // the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.search_result_rlv;
      RecyclerView searchResultRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRlv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSearchResultLayoutBinding((ConstraintLayout) rootView, searchResultRlv,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
