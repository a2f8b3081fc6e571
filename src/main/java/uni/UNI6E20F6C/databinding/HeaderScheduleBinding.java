/*
 * Holds the six child views of the header_schedule layout under a ConstraintLayout root, including
 * a MyScrollTextView from the shared core widget package. The inflate overloads produce the tree
 * and bind resolves each id in declaration order. A binding is built only when all six are
 * present; otherwise bind throws a NullPointerException named after the first missing id.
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

import com.pellefen.core.widget.MyScrollTextView;

import uni.UNI6E20F6C.R;

/**
 * 排期表
 */
public final class HeaderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout delayCL;

  @NonNull
  public final ImageView delayIV;

  /**
   * delayTV is a MyScrollTextView, so bind throws ClassCastException if the view under this id is
   * a plain TextView.
   */
  @NonNull
  public final MyScrollTextView delayTV;

  /**
   * The field name icTips is paired with the resource id ic_tips; lookups and error messages use
   * the underscored id, not the field name.
   */
  @NonNull
  public final ImageView icTips;

  @NonNull
  public final ConstraintLayout planExplainCSL;

  @NonNull
  public final TextView planExplainTV;

  private HeaderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delayCL, @NonNull ImageView delayIV,
      @NonNull MyScrollTextView delayTV, @NonNull ImageView icTips,
      @NonNull ConstraintLayout planExplainCSL, @NonNull TextView planExplainTV) {
    this.rootView = rootView;
    this.delayCL = delayCL;
    this.delayIV = delayIV;
    this.delayTV = delayTV;
    this.icTips = icTips;
    this.planExplainCSL = planExplainCSL;
    this.planExplainTV = planExplainTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_schedule, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delayCL;
      ConstraintLayout delayCL = ViewBindings.findChildViewById(rootView, id);
      if (delayCL == null) {
        break missingId;
      }

      id = R.id.delayIV;
      ImageView delayIV = ViewBindings.findChildViewById(rootView, id);
      if (delayIV == null) {
        break missingId;
      }

      id = R.id.delayTV;
      MyScrollTextView delayTV = ViewBindings.findChildViewById(rootView, id);
      if (delayTV == null) {
        break missingId;
      }

      // Example: if ic_tips is missing, delayCL, delayIV and delayTV are found first, and the
      // message ends with id/ic_tips rather than icTips.
      id = R.id.ic_tips;
      ImageView icTips = ViewBindings.findChildViewById(rootView, id);
      if (icTips == null) {
        break missingId;
      }

      id = R.id.planExplainCSL;
      ConstraintLayout planExplainCSL = ViewBindings.findChildViewById(rootView, id);
      if (planExplainCSL == null) {
        break missingId;
      }

      id = R.id.planExplainTV;
      TextView planExplainTV = ViewBindings.findChildViewById(rootView, id);
      if (planExplainTV == null) {
        break missingId;
      }

      return new HeaderScheduleBinding((ConstraintLayout) rootView, delayCL, delayIV, delayTV,
          icTips, planExplainCSL, planExplainTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
