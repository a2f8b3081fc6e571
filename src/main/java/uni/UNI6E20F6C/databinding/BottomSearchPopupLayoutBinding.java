/*
 * Binds the bottom_search_popup_layout tree: a ConstraintLayout root with a cancel TextView, a
 * RecyclerView, an EditText and an ImageView. inflate builds the tree and passes the root to bind.
 * bind resolves the four children by id and constructs the binding only when all are present;
 * otherwise it throws NullPointerException naming the first absent id. Callers then work with the
 * widgets through the final public fields.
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

public final class BottomSearchPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchET;

  /**
   * An ImageView, while cancelBtn is a TextView. bind assigns each lookup to these declared types,
   * so the layout elements must match them.
   */
  @NonNull
  public final ImageView xBtn;

  private BottomSearchPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RecyclerView recyclerView, @NonNull EditText searchET,
      @NonNull ImageView xBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
    this.xBtn = xBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the one way to call this without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation instead of by the inflater, so root is always the layout's
    // own root and not parent. The caller must pass a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_search_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSearchPopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind neither sets an adapter nor a layout manager on the RecyclerView; it only hands back
      // the instance found in the layout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Constructed only after all four lookups pass. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSearchPopupLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          recyclerView, searchET, xBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
