/*
 * Binds the activity_search_pics layout: the inflate methods build the view tree and hand its root
 * to bind, which finds seven views by id in a fixed order and creates the binding only if all are
 * found. A missing id ends in a NullPointerException naming it, and the root must be a
 * ConstraintLayout. Along with the search field, delete icon, list and refresh layout it holds a
 * FrameLayout, containerLoadsir, which is checked second.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivitySearchPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout containerLoadsir;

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

  private ActivitySearchPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull FrameLayout containerLoadsir, @NonNull TextView picTV,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchContentDeleteIcon,
      @NonNull EditText searchEdit, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.containerLoadsir = containerLoadsir;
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
  public static ActivitySearchPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_pics, parent, false);
    // Attaching is done by hand here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Example: if containerLoadsir is missing, back_icon is found first, then this check breaks
      // with id set to R.id.containerLoadsir, and picTV and the later ids are never looked up.
      id = R.id.containerLoadsir;
      FrameLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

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

      // The cast needs the root to be a ConstraintLayout; the root is not searched by id.
      return new ActivitySearchPicsBinding((ConstraintLayout) rootView, backIcon, containerLoadsir,
          picTV, recyclerView, searchContentDeleteIcon, searchEdit, smartRefreshLayout);
    }
    // Reached only through a break with id holding the first absent view; the message uses that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
