/*
 * Binds the activity_mapaddresssearch layout, which needs three children: backBtn as a TextView,
 * recyclerviewRV and searchET. bind looks them up in that order below the root and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. The inflate overloads
 * inflate the layout and then call bind. If any lookup fails, binding stops at that view and a
 * NullPointerException names its resource.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityMapaddresssearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backBtn is typed TextView here, unlike the ImageView of the same ID in
   * ActivityMappoisearchBinding. If this layout's view with that ID is not a TextView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView recyclerviewRV;

  @NonNull
  public final EditText searchET;

  private ActivityMapaddresssearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull RecyclerView recyclerviewRV, @NonNull EditText searchET) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerviewRV = recyclerviewRV;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaddresssearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaddresssearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's top view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_mapaddresssearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaddresssearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      return new ActivityMapaddresssearchBinding((ConstraintLayout) rootView, backBtn,
          recyclerviewRV, searchET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
