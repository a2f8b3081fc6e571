/*
 * Binds the activity_week_case_list_layout layout to six typed child views under a
 * ConstraintLayout root. inflate builds the tree from the resource and passes the root to bind.
 * bind looks each id up in a fixed order and calls the private constructor only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityWeekCaseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; the binding sets no adapter or layout manager, so the caller must supply
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView historyCaseRlv;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout topBarContent;

  @NonNull
  public final TextView topUpdateTv;

  @NonNull
  public final TextView topYearTv;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivityWeekCaseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyCaseRlv, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout topBarContent,
      @NonNull TextView topUpdateTv, @NonNull TextView topYearTv) {
    this.rootView = rootView;
    this.historyCaseRlv = historyCaseRlv;
    this.shareIcon = shareIcon;
    this.topBar = topBar;
    this.topBarContent = topBarContent;
    this.topUpdateTv = topUpdateTv;
    this.topYearTv = topYearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekCaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekCaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_week_case_list_layout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekCaseListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that was absent.
    // Example: if historyCaseRlv and shareIcon exist but topBar does not, the error names topBar
    // and the last three views are never looked up.
    missingId: {
      id = R.id.historyCaseRlv;
      RecyclerView historyCaseRlv = ViewBindings.findChildViewById(rootView, id);
      if (historyCaseRlv == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topBarContent;
      LinearLayout topBarContent = ViewBindings.findChildViewById(rootView, id);
      if (topBarContent == null) {
        break missingId;
      }

      id = R.id.topUpdateTv;
      TextView topUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (topUpdateTv == null) {
        break missingId;
      }

      id = R.id.topYearTv;
      TextView topYearTv = ViewBindings.findChildViewById(rootView, id);
      if (topYearTv == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityWeekCaseListLayoutBinding((ConstraintLayout) rootView, historyCaseRlv,
          shareIcon, topBar, topBarContent, topUpdateTv, topYearTv);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
