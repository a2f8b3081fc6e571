/*
 * Binds the activity_search_works layout to typed, final fields: a back icon, the picTV text view,
 * a RecyclerView, a delete icon, a search field and a SmartRefreshLayout. inflate produces the
 * root view and hands it to bind. bind resolves the six children by ID in a fixed order and builds
 * the instance only when all of them exist; otherwise it throws. getRoot gives back the
 * ConstraintLayout root, which callers use as the content view or attach themselves.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivitySearchWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView picTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchContentDeleteIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reached only from bind, so each argument here has already been checked to be non-null.
   */
  private ActivitySearchWorksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull TextView picTV, @NonNull RecyclerView recyclerView, @NonNull ImageView searchContentDeleteIcon, @NonNull EditText searchEdit, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.picTV = picTV;
    this.recyclerView = recyclerView;
    this.searchContentDeleteIcon = searchContentDeleteIcon;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root keeps whatever layout params inflation alone gives it, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, LayoutInflater
    // would return the parent, and bind would then look for these IDs under the wrong view.
    View root = inflater.inflate(R.layout.activity_search_works, parent, false);
    // Adding the view here has the same effect as attaching during inflation, but only after
    // inflation has returned the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWorksBinding bind(@NonNull View rootView) {
    // Remembers which ID is being resolved so the exception after the block can report it.
    int id;
    // A miss breaks to the code after this labeled block, skipping every later lookup. For
    // example, a layout without picTV stops at the second lookup, and recyclerView is never
    // searched.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Each lookup's result type comes from the variable it is assigned to. A view with this ID
      // but of another class fails with a ClassCastException rather than returning null.
      id = R.id.picTV;
      TextView picTV = ViewBindings.findChildViewById(rootView, id);
      if (picTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not checked, so the layout root must be a ConstraintLayout.
      return new ActivitySearchWorksBinding((ConstraintLayout) rootView, backIcon, picTV, recyclerView, searchContentDeleteIcon, searchEdit, smartRefreshLayout);
    }
    // Throws a NullPointerException whose message carries the resource name of the first ID not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
