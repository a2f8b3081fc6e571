/*
 * Binds the activity_customer_evaluation_detail layout, exposing four text views, an image view, a
 * RecyclerView and a ConstraintLayout. inflate produces the tree and passes it to bind. bind looks
 * up the seven ids in order, stops at the first absent one with a NullPointerException, and
 * otherwise fills the final fields through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityCustomerEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text fields contentTV, nameTV, sourceTV and tagsTV are all plain TextViews; only their ids
   * tell them apart.
   */
  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite the name, this field is a ConstraintLayout, so it offers only ConstraintLayout and
   * ViewGroup methods, not SmartRefreshLayout ones.
   */
  @NonNull
  public final ConstraintLayout smartRefreshLayout;

  @NonNull
  public final TextView sourceTV;

  @NonNull
  public final TextView tagsTV;

  private ActivityCustomerEvaluationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTV, @NonNull ImageView headIV, @NonNull TextView nameTV,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout smartRefreshLayout,
      @NonNull TextView sourceTV, @NonNull TextView tagsTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.headIV = headIV;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sourceTV = sourceTV;
    this.tagsTV = tagsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens through the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_customer_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEvaluationDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup; its value at a break is the id of the first view not found.
    int id;
    missingId: {
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // This layout uses the camel-case id recyclerView, unlike recycler_view in other layouts,
      // though the field name is the same.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout; if the view with this id is of another type, the
      // assignment fails with a ClassCastException instead of the missing-view error.
      id = R.id.smartRefreshLayout;
      ConstraintLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sourceTV;
      TextView sourceTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceTV == null) {
        break missingId;
      }

      id = R.id.tagsTV;
      TextView tagsTV = ViewBindings.findChildViewById(rootView, id);
      if (tagsTV == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must itself be a ConstraintLayout
      // for the cast.
      return new ActivityCustomerEvaluationDetailBinding((ConstraintLayout) rootView, contentTV,
          headIV, nameTV, recyclerView, smartRefreshLayout, sourceTV, tagsTV);
    }
    // For example, a layout with every view except tagsTV passes six lookups and then reports
    // id/tagsTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
