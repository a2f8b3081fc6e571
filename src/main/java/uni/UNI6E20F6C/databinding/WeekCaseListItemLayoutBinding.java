/*
 * Binds the week-case list item layout, exposing its cover ImageView and week-number TextView.
 * inflate calls the inflater with the parent but without attaching, optionally adds the root
 * itself, then passes it to bind, which is also the entry point for a root inflated elsewhere.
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

public final class WeekCaseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseCover;

  @NonNull
  public final TextView weekNum;

  private WeekCaseListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caseCover, @NonNull TextView weekNum) {
    this.rootView = rootView;
    this.caseCover = caseCover;
    this.weekNum = weekNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.week_case_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCaseListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error path with its ID.
    int id;
    // Leaving this block by break means a lookup failed, and id then names that view; returning
    // from inside it is the only way to skip the throw.
    missingId: {
      id = R.id.caseCover;
      ImageView caseCover = ViewBindings.findChildViewById(rootView, id);
      if (caseCover == null) {
        break missingId;
      }

      id = R.id.weekNum;
      TextView weekNum = ViewBindings.findChildViewById(rootView, id);
      if (weekNum == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout.
      return new WeekCaseListItemLayoutBinding((ConstraintLayout) rootView, caseCover, weekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
