/*
 * Binds design_stage_reviewmeeting_item_layout. inflate builds the layout, and bind looks up
 * finishIcon, reviewMeetingTitleTv and timeTv under the root, in that order, before storing them
 * and the root in a new instance. Any missing view stops the lookup and is named in a
 * NullPointerException. The root must be a ConstraintLayout. The fields are set once, and the
 * class holds no other state.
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

public final class DesignStageReviewmeetingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView reviewMeetingTitleTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DesignStageReviewmeetingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishIcon, @NonNull TextView reviewMeetingTitleTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.finishIcon = finishIcon;
    this.reviewMeetingTitleTv = reviewMeetingTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignStageReviewmeetingItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignStageReviewmeetingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root; a parent, if
    // given, only supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.design_stage_reviewmeeting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignStageReviewmeetingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error path with id naming that lookup. For example, if
    // finishIcon and reviewMeetingTitleTv exist but timeTv does not, the message names timeTv.
    missingId: {
      id = R.id.finishIcon;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.reviewMeetingTitleTv;
      TextView reviewMeetingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewMeetingTitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new DesignStageReviewmeetingItemLayoutBinding((ConstraintLayout) rootView, finishIcon,
          reviewMeetingTitleTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
