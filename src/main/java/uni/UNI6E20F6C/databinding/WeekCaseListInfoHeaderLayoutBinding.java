/*
 * Binds the info-header layout, whose root holds three text views for a tip, an update line and a
 * year. Inflating produces a root that bind searches child by child, in the order tipTv, updateTv,
 * yearTv, before handing all four views to the private constructor.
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

public final class WeekCaseListInfoHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView yearTv;

  private WeekCaseListInfoHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipTv, @NonNull TextView updateTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.updateTv = updateTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCaseListInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCaseListInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_case_list_info_header_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCaseListInfoHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error path with its ID.
    int id;
    // Lookups run in field order and stop at the first miss, so if both updateTv and yearTv are
    // absent, only updateTv's resource name reaches the exception message.
    missingId: {
      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.yearTv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even after all three children were found.
      return new WeekCaseListInfoHeaderLayoutBinding((ConstraintLayout) rootView, tipTv, updateTv,
          yearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
