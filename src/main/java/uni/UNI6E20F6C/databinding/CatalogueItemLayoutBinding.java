/*
 * Gives typed access to the two labels of catalogue_item_layout, the catalogue name and number,
 * held beside the ConstraintLayout root. Callers either inflate through an overload, which
 * optionally adds the view to a parent and delegates to bind, or call bind on a view they already
 * hold. bind returns a binding only when both children exist.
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

public final class CatalogueItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogueName;

  @NonNull
  public final TextView catalogueNum;

  private CatalogueItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogueName, @NonNull TextView catalogueNum) {
    this.rootView = rootView;
    this.catalogueName = catalogueName;
    this.catalogueNum = catalogueNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root; attaching, when requested, is a
    // separate addView call.
    View root = inflater.inflate(R.layout.catalogue_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.catalogueName;
      TextView catalogueName = ViewBindings.findChildViewById(rootView, id);
      if (catalogueName == null) {
        break missingId;
      }

      // Checked only after catalogueName was found, so when both views are absent the error names
      // catalogueName.
      id = R.id.catalogueNum;
      TextView catalogueNum = ViewBindings.findChildViewById(rootView, id);
      if (catalogueNum == null) {
        break missingId;
      }

      return new CatalogueItemLayoutBinding((ConstraintLayout) rootView, catalogueName,
          catalogueNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
