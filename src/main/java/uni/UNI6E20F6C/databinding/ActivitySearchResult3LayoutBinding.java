/*
 * Gives typed access to the activity_search_result3_layout views under a ConstraintLayout root: a
 * back ImageView, a RecyclerView inside or beside a SmartRefreshLayout, a clear-text ImageView and
 * a search EditText. inflate builds the tree and passes the root to bind. bind resolves the five
 * children in order and stops with an exception naming the first one it cannot find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivitySearchResult3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same back_icon and search id names as the search_result2 layout, so both bindings
   * expose backIcon, searchContentDeleteIcon and searchEdit under identical field names.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView contentRlv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchContentDeleteIcon;

  @NonNull
  public final EditText searchEdit;

  private ActivitySearchResult3LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull RecyclerView contentRlv, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchContentDeleteIcon, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contentRlv = contentRlv;
    this.refreshLayout = refreshLayout;
    this.searchContentDeleteIcon = searchContentDeleteIcon;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResult3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate returns the layout root that bind needs, while a non-null parent
   * contributes layout parameters. The separate addView needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySearchResult3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResult3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so on break the id names the missing view. Checking
    // stops at the first failure: a layout lacking both contentRlv and search_edit is reported as
    // missing contentRlv.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.contentRlv;
      RecyclerView contentRlv = ViewBindings.findChildViewById(rootView, id);
      if (contentRlv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_content_delete_icon;
      ImageView searchContentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchContentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException before the binding is built.
      return new ActivitySearchResult3LayoutBinding((ConstraintLayout) rootView, backIcon, contentRlv, refreshLayout, searchContentDeleteIcon, searchEdit);
    }
    // getResourceName converts the failing id into its package:id/name resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
