/*
 * Gives typed access to the eleven child views of the activity_housekeeprecharge layout, among
 * them an agreement CheckBox, a RecyclerView body and a TextView button. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every child by id in a fixed
 * order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is held as a ConstraintLayout and
 * exposed through getRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityHousekeeprechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCB;

  @NonNull
  public final TextView agreeTV;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as plain View; the lookup only checks that an element with this id exists, and
   * callers must cast it to use subclass methods.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as TextView rather than a button type, so any click handling has to be attached by
   * the code that holds the binding.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tipsTV;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final ImageView topIV;

  @NonNull
  public final TextView txt1;

  /**
   * Assigns the already-checked views without validating them; bind guarantees that none are null.
   */
  private ActivityHousekeeprechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeCB, @NonNull TextView agreeTV, @NonNull ImageView backBtn,
      @NonNull View baseTitleBar, @NonNull RecyclerView bodyRV,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView okBtn,
      @NonNull TextView tipsTV, @NonNull TextView titleNametv, @NonNull ImageView topIV,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.agreeCB = agreeCB;
    this.agreeTV = agreeTV;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.bodyRV = bodyRV;
    this.nestedScrollView = nestedScrollView;
    this.okBtn = okBtn;
    this.tipsTV = tipsTV;
    this.titleNametv = titleNametv;
    this.topIV = topIV;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousekeeprechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeeprechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_housekeeprecharge, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHousekeeprechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical id order. For example, with agreeCB present and agreeTV absent,
    // the block exits with id equal to R.id.agreeTV.
    missingId: {
      id = R.id.agreeCB;
      CheckBox agreeCB = ViewBindings.findChildViewById(rootView, id);
      if (agreeCB == null) {
        break missingId;
      }

      id = R.id.agreeTV;
      TextView agreeTV = ViewBindings.findChildViewById(rootView, id);
      if (agreeTV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      id = R.id.titleNametv;
      TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
      if (titleNametv == null) {
        break missingId;
      }

      id = R.id.topIV;
      ImageView topIV = ViewBindings.findChildViewById(rootView, id);
      if (topIV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element has that type; any other
      // root type fails here with ClassCastException.
      return new ActivityHousekeeprechargeBinding((ConstraintLayout) rootView, agreeCB, agreeTV,
          backBtn, baseTitleBar, bodyRV, nestedScrollView, okBtn, tipsTV, titleNametv, topIV, txt1);
    }
    // Turns the numeric id into its package:type/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
