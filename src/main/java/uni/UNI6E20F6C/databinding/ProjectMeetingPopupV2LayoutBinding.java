/*
 * Wraps the R.layout.project_meeting_popup_v2_layout tree, rooted at a ConstraintLayout, and
 * exposes eight descendants: a FrameLayout and seven TextViews. That is the same set as
 * ProjectMeetingPopupLayoutBinding plus reasonTv. Both inflate overloads feed their root to bind,
 * which performs every lookup before calling the private constructor, so a returned instance never
 * lacks a field.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ProjectMeetingPopupV2LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView meetingDetailTv;

  @NonNull
  public final TextView meetingDurationTv;

  @NonNull
  public final TextView meetingTimeTv;

  @NonNull
  public final TextView meetingTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind calls it, after all eight lookups have returned views.
   */
  private ProjectMeetingPopupV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull TextView meetingDetailTv,
      @NonNull TextView meetingDurationTv, @NonNull TextView meetingTimeTv,
      @NonNull TextView meetingTv, @NonNull TextView okBtn, @NonNull TextView reasonTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.meetingDetailTv = meetingDetailTv;
    this.meetingDurationTv = meetingDurationTv;
    this.meetingTimeTv = meetingTimeTv;
    this.meetingTv = meetingTv;
    this.okBtn = okBtn;
    this.reasonTv = reasonTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMeetingPopupV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMeetingPopupV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // requires; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.project_meeting_popup_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMeetingPopupV2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. For example, if only reasonTv is
    // missing, six views are found, the seventh lookup breaks out with id equal to R.id.reasonTv,
    // and titleTv is never searched.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.meetingDetailTv;
      TextView meetingDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingDetailTv == null) {
        break missingId;
      }

      id = R.id.meetingDurationTv;
      TextView meetingDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingDurationTv == null) {
        break missingId;
      }

      id = R.id.meetingTimeTv;
      TextView meetingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTv == null) {
        break missingId;
      }

      id = R.id.meetingTv;
      TextView meetingTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The unchecked cast requires the root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException even though all children were found.
      return new ProjectMeetingPopupV2LayoutBinding((ConstraintLayout) rootView, closeBtn,
          meetingDetailTv, meetingDurationTv, meetingTimeTv, meetingTv, okBtn, reasonTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
