/*
 * Wraps the R.layout.project_meeting_popup_layout tree, with a ConstraintLayout root, and exposes
 * seven descendants: a FrameLayout and six TextViews. Creation always goes through bind, either
 * directly on an existing root or via the inflate overloads. bind either returns an instance with
 * every field set or throws NullPointerException naming the first missing ID.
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

public final class ProjectMeetingPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this ID must be a FrameLayout or a subclass for the
   * assignment in bind to succeed.
   */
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
  public final TextView titleTv;

  /**
   * Private; called only by bind after all seven lookups succeed.
   */
  private ProjectMeetingPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull TextView meetingDetailTv,
      @NonNull TextView meetingDurationTv, @NonNull TextView meetingTimeTv,
      @NonNull TextView meetingTv, @NonNull TextView okBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.meetingDetailTv = meetingDetailTv;
    this.meetingDurationTv = meetingDurationTv;
    this.meetingTimeTv = meetingTimeTv;
    this.meetingTv = meetingTv;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMeetingPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMeetingPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself; the parent, when
    // non-null, only lends layout parameters until the view is attached below.
    View root = inflater.inflate(R.layout.project_meeting_popup_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMeetingPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the missing view.
    // With meetingTv and okBtn both absent, the fifth lookup fails first and okBtn is never tried.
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ProjectMeetingPopupLayoutBinding((ConstraintLayout) rootView, closeBtn,
          meetingDetailTv, meetingDurationTv, meetingTimeTv, meetingTv, okBtn, titleTv);
    }
    // Reached only through a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
