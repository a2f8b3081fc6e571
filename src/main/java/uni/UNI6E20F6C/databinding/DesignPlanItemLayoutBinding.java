/*
 * Binds the design_plan_item_layout resource. inflate builds the layout and passes its root to
 * bind, which finds the lookBtn and planName text views in that order and stores them with the
 * root in a new instance. If either view is missing, a NullPointerException names the first one
 * not found. The root must be a ConstraintLayout, or the cast in bind fails.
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

public final class DesignPlanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView planName;

  private DesignPlanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lookBtn, @NonNull TextView planName) {
    this.rootView = rootView;
    this.lookBtn = lookBtn;
    this.planName = planName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attachment, when requested, is done by
    // addView so that root stays the inflated view, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.design_plan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignPlanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lookBtn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      return new DesignPlanItemLayoutBinding((ConstraintLayout) rootView, lookBtn, planName);
    }
    // id still holds whichever lookup broke out; for example, it is R.id.planName when only
    // lookBtn was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
