/*
 * Gives typed access to the eight child views of the activity_question_result_layout layout, plus
 * its ConstraintLayout root: a RecyclerView, a LinearLayout, a back icon and several text views.
 * inflate creates the tree and hands it to bind. Every instance comes from bind after each id has
 * been resolved, and any missing id ends in a NullPointerException rather than a binding with null
 * fields.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityQuestionResultLayoutBinding implements ViewBinding {
  /**
   * Reachable through getRoot. The cast in bind means the root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView againBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt1;

  private ActivityQuestionResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView againBtn, @NonNull ImageView backIcon, @NonNull RecyclerView bodyRV,
      @NonNull LinearLayout controlLl, @NonNull TextView followBtn, @NonNull TextView noDataTV,
      @NonNull TextView tvTitle, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.againBtn = againBtn;
    this.backIcon = backIcon;
    this.bodyRV = bodyRV;
    this.controlLl = controlLl;
    this.followBtn = followBtn;
    this.noDataTV = noDataTV;
    this.tvTitle = tvTitle;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachToParent true the view is added below,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_question_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionResultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the lookup in progress, so a break reports the earliest missing view in this order.
    // With bodyRV and txt1 both absent, the message names bodyRV.
    missingId: {
      id = R.id.againBtn;
      TextView againBtn = ViewBindings.findChildViewById(rootView, id);
      if (againBtn == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.controlLl;
      LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.noDataTV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new ActivityQuestionResultLayoutBinding((ConstraintLayout) rootView, againBtn,
          backIcon, bodyRV, controlLl, followBtn, noDataTV, tvTitle, txt1);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
