/*
 * Binds the activity_mappoisearch layout: two ImageViews (backBtn, xBtn), the TextView noDataTV, a
 * RecyclerView and a search EditText. The inflate overloads create the tree and call bind. bind
 * resolves the five IDs in field order and builds the instance only when every one is found. A
 * missing view ends binding with a NullPointerException naming the first missing ID.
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

import uni.UNI6E20F6C.R;

public final class ActivityMappoisearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView recyclerviewRV;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final ImageView xBtn;

  /**
   * Reachable only from bind, so every field it stores is a view that was found under the same
   * root.
   */
  private ActivityMappoisearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView noDataTV, @NonNull RecyclerView recyclerviewRV,
      @NonNull EditText searchET, @NonNull ImageView xBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.noDataTV = noDataTV;
    this.recyclerviewRV = recyclerviewRV;
    this.searchET = searchET;
    this.xBtn = xBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMappoisearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMappoisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; it receives the root through addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mappoisearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMappoisearchBinding bind(@NonNull View rootView) {
    // id trails the lookups: after a failure it still holds the failed ID, which the error path
    // turns into a name.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.noDataTV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      RecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.xBtn;
      ImageView xBtn = ViewBindings.findChildViewById(rootView, id);
      if (xBtn == null) {
        break missingId;
      }

      return new ActivityMappoisearchBinding((ConstraintLayout) rootView, backBtn, noDataTV,
          recyclerviewRV, searchET, xBtn);
    }
    // For example, if only xBtn is missing, the four earlier lookups pass and id is R.id.xBtn when
    // the break happens. The message then ends with that resource's package:id/xBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
