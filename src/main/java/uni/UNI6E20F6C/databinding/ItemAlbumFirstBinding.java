/*
 * Binds the item_album_first layout: a ConstraintLayout root holding a ChildRecyclerView and the
 * yearTV text view. inflate produces the view tree and passes it to bind, which resolves both
 * children by id, recyclerView first, and stores them in final fields next to the root. A lookup
 * that comes back null ends binding with a NullPointerException naming that id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.ChildRecyclerView;

public final class ItemAlbumFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ChildRecyclerView, so the view with the recyclerView id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final TextView yearTV;

  private ItemAlbumFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChildRecyclerView recyclerView, @NonNull TextView yearTV) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.yearTV = yearTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.yearTV;
      TextView yearTV = ViewBindings.findChildViewById(rootView, id);
      if (yearTV == null) {
        break missingId;
      }

      // Returns here only when both views are present. If only yearTV is absent, id is R.id.yearTV
      // when the block is left, and the thrown message names that id.
      return new ItemAlbumFirstBinding((ConstraintLayout) rootView, recyclerView, yearTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
