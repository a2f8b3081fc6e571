/*
 * Holds typed references to the name text and the selection image of search_item_layout, both
 * under a ConstraintLayout top view. inflate builds the view tree and hands it to bind, which
 * checks nameTV first and selectIV second and builds the holder only when both exist.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView selectIV;

  /**
   * Private, so instances come only from bind with both child views already resolved.
   */
  private SearchItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTV,
      @NonNull ImageView selectIV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.selectIV = selectIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's XML layout attributes have nothing to resolve against and
    // are not used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the view joins parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run nameTV then selectIV; if both are absent only nameTV is reported, because the
    // break happens at the first null.
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.selectIV;
      ImageView selectIV = ViewBindings.findChildViewById(rootView, id);
      if (selectIV == null) {
        break missingId;
      }

      return new SearchItemLayoutBinding((ConstraintLayout) rootView, nameTV, selectIV);
    }
    // Turns the stored integer ID into its package:type/entry name, so the message reads like
    // id/selectIV instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
