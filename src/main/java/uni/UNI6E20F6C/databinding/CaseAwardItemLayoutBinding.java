/*
 * Ties case_award_item_layout to typed fields: a ConstraintLayout root with an ImageView awardIv
 * and a TextView awardTv. bind checks them in that order and throws naming the first missing id.
 * Otherwise it hands all three views to the private constructor.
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

public final class CaseAwardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardIv;

  @NonNull
  public final TextView awardTv;

  private CaseAwardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardIv, @NonNull TextView awardTv) {
    this.rootView = rootView;
    this.awardIv = awardIv;
    this.awardTv = awardTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. A true attachToParent adds the root by hand afterwards and
   * needs a non-null parent.
   */
  @NonNull
  public static CaseAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_award_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseAwardItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break keeps the missing one; with both absent,
    // awardIv is reported.
    missingId: {
      id = R.id.awardIv;
      ImageView awardIv = ViewBindings.findChildViewById(rootView, id);
      if (awardIv == null) {
        break missingId;
      }

      id = R.id.awardTv;
      TextView awardTv = ViewBindings.findChildViewById(rootView, id);
      if (awardTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CaseAwardItemLayoutBinding((ConstraintLayout) rootView, awardIv, awardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never sees a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
