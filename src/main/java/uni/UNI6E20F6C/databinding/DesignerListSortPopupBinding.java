/*
 * Binds the designer_list_sort_popup resource, which has three TextView and LinearLayout pairs:
 * activeSort, normalSort and sendSort, each with its container. bind looks up the text view and
 * then its container for each pair, in that order. It builds the binding only when all six are
 * found, with the ConstraintLayout root kept for getRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class DesignerListSortPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeSort;

  @NonNull
  public final LinearLayout activeSortLl;

  @NonNull
  public final TextView normalSort;

  @NonNull
  public final LinearLayout normalSortLl;

  @NonNull
  public final TextView sendSort;

  @NonNull
  public final LinearLayout sendSortLl;

  /**
   * Private; bind is the only path that supplies these six non-null views.
   */
  private DesignerListSortPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeSort, @NonNull LinearLayout activeSortLl,
      @NonNull TextView normalSort, @NonNull LinearLayout normalSortLl,
      @NonNull TextView sendSort, @NonNull LinearLayout sendSortLl) {
    this.rootView = rootView;
    this.activeSort = activeSort;
    this.activeSortLl = activeSortLl;
    this.normalSort = normalSort;
    this.normalSortLl = normalSortLl;
    this.sendSort = sendSort;
    this.sendSortLl = sendSortLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerListSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerListSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent then calls addView on parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.designer_list_sort_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerListSortPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each text view is checked before its container. For example, if activeSort and activeSortLl
    // exist but normalSort does not, id is R.id.normalSort when the block is left.
    missingId: {
      id = R.id.activeSort;
      TextView activeSort = ViewBindings.findChildViewById(rootView, id);
      if (activeSort == null) {
        break missingId;
      }

      id = R.id.activeSortLl;
      LinearLayout activeSortLl = ViewBindings.findChildViewById(rootView, id);
      if (activeSortLl == null) {
        break missingId;
      }

      id = R.id.normalSort;
      TextView normalSort = ViewBindings.findChildViewById(rootView, id);
      if (normalSort == null) {
        break missingId;
      }

      id = R.id.normalSortLl;
      LinearLayout normalSortLl = ViewBindings.findChildViewById(rootView, id);
      if (normalSortLl == null) {
        break missingId;
      }

      id = R.id.sendSort;
      TextView sendSort = ViewBindings.findChildViewById(rootView, id);
      if (sendSort == null) {
        break missingId;
      }

      id = R.id.sendSortLl;
      LinearLayout sendSortLl = ViewBindings.findChildViewById(rootView, id);
      if (sendSortLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DesignerListSortPopupBinding((ConstraintLayout) rootView, activeSort,
          activeSortLl, normalSort, normalSortLl, sendSort, sendSortLl);
    }
    // getResourceName maps the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
