/*
 * Wraps the case-header layout and exposes its cover image and week-number text as fields. Both
 * inflate overloads build the view tree and hand its root to bind, which looks up each child and
 * feeds the private constructor, so every instance holds views from a single root.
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

public final class WeekCaseListCaseHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseCover;

  @NonNull
  public final TextView weekNum;

  private WeekCaseListCaseHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static WeekCaseListCaseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCaseListCaseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false takes layout params from the parent without adding
    // the view, so it is added at most once, below.
    View root = inflater.inflate(R.layout.week_case_list_case_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCaseListCaseHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error path with its ID.
    int id;
    // id keeps the last ID tried, so the error names the first missing child: with caseCover
    // present and weekNum absent, the exit leaves id at R.id.weekNum.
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

      return new WeekCaseListCaseHeaderLayoutBinding((ConstraintLayout) rootView, caseCover,
          weekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
