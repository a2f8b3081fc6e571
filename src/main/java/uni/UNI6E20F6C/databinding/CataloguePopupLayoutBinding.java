/*
 * Collects the list, divider and title of catalogue_popup_layout into final fields on top of its
 * ConstraintLayout root. Inflation through either overload ends in bind. bind resolves
 * catalogueRlv, line and titleTv in that order and throws NullPointerException naming the first id
 * it cannot find, so a returned binding has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class CataloguePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView catalogueRlv;

  /**
   * Typed only as View, so any view class carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  private CataloguePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView catalogueRlv, @NonNull View line, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.catalogueRlv = catalogueRlv;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CataloguePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CataloguePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned value is this layout's root; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.catalogue_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CataloguePopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.catalogueRlv;
      RecyclerView catalogueRlv = ViewBindings.findChildViewById(rootView, id);
      if (catalogueRlv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // If the view under titleTv is not a TextView, this assignment throws ClassCastException
      // rather than breaking out to the missing-id path.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CataloguePopupLayoutBinding((ConstraintLayout) rootView, catalogueRlv, line,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
