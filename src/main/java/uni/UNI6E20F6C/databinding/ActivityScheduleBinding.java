/*
 * Binds the schedule screen's layout to typed fields. Both inflate methods inflate the layout and
 * hand the root to bind, which looks up 10 child views by id in a fixed order. bind returns an
 * instance only when all of them are found, and otherwise throws, naming the first missing id. The
 * root must be a ConstraintLayout.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callBtn;

  @NonNull
  public final ImageView feedbackIV;

  /**
   * Typed as plain View, as is r1, so any view class under this id passes the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View r1;

  @NonNull
  public final RecyclerView recyclerviewRV;

  /**
   * Must be the SmartRefreshLayout class from the scwang library; a different class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topTitleBar;

  @NonNull
  public final TextView txt1;

  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callBtn,
      @NonNull ImageView feedbackIV, @NonNull View line, @NonNull View r1,
      @NonNull RecyclerView recyclerviewRV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView submitBtn, @NonNull TextView titleTv, @NonNull RelativeLayout topTitleBar,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.feedbackIV = feedbackIV;
    this.line = line;
    this.r1 = r1;
    this.recyclerviewRV = recyclerviewRV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
    this.topTitleBar = topTitleBar;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent; the
    // parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these ten lookups decides which id is reported. If titleTv and txt1 are both
      // absent, the message names titleTv, because id still holds it when the block is left.
      id = R.id.callBtn;
      TextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.feedbackIV;
      ImageView feedbackIV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.r1;
      View r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      RecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      RelativeLayout topTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when all
      // ten children were found.
      return new ActivityScheduleBinding((ConstraintLayout) rootView, callBtn, feedbackIV, line, r1,
          recyclerviewRV, smartRefreshLayout, submitBtn, titleTv, topTitleBar, txt1);
    }
    // Only a break reaches this line, and id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
