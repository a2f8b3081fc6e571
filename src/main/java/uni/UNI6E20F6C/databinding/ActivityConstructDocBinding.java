/*
 * Wraps the activity_construct_doc layout so callers reach its eight named child views through
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks each view up by id in a fixed order and constructs the binding
 * only when all eight are found. Otherwise it throws a NullPointerException naming the first id
 * that was not found. Every field is set once in the private constructor, so an instance stays
 * tied to the single tree it was bound from.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityConstructDocBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; every public field below was found as a
   * descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available on line and line1 without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView popShowIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from the id tabLayout_class, which keeps it apart from tabLayout even though both fields
   * have the same type.
   */
  @NonNull
  public final TabLayout tabLayoutClass;

  private ActivityConstructDocBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull AppCompatImageView popShowIv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchCl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutClass) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.popShowIv = popShowIv;
    this.recyclerView = recyclerView;
    this.searchCl = searchCl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutClass = tabLayoutClass;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, and
    // attachToRoot stays false. Attaching is done separately below, so bind sees the same root
    // either way. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_construct_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructDocBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.line;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pop_show_iv;
      AppCompatImageView popShowIv = ViewBindings.findChildViewById(rootView, id);
      if (popShowIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_class;
      TabLayout tabLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClass == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a ConstraintLayout; any other
      // root type fails here with a ClassCastException.
      return new ActivityConstructDocBinding((ConstraintLayout) rootView, line, line1, popShowIv,
          recyclerView, searchCl, smartRefreshLayout, tabLayout, tabLayoutClass);
    }
    // Turns the int id into its resource name for the message. For example, if only
    // R.id.tabLayout_class is absent, every earlier lookup passes, id still holds that value, and
    // the message ends in id/tabLayout_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
