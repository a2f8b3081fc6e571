/*
 * Gives typed access to the five child views of the activity_question2_layout layout (two icons, a
 * ProgressBar, a ViewPager2 and a title TextView) and to its ConstraintLayout root. Creating views
 * with inflate and wrapping an existing tree with bind end in the same id lookups. An instance
 * exists only once all five views have been found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uni.UNI6E20F6C.R;

public final class ActivityQuestion2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final ViewPager2 questionVp;

  @NonNull
  public final TextView titleTV;

  private ActivityQuestion2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView finishIcon,
      @NonNull ProgressBar questionProgress, @NonNull ViewPager2 questionVp,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.finishIcon = finishIcon;
    this.questionProgress = questionProgress;
    this.questionVp = questionVp;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestion2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestion2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view itself. parent is still used for layout
    // params, and the check below attaches the view instead.
    View root = inflater.inflate(R.layout.activity_question2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestion2LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so the break leaves id at the view that failed. If
    // questionProgress and titleTV were both missing, only questionProgress would be reported.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.finish_icon;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.questionProgress;
      ProgressBar questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.questionVp;
      ViewPager2 questionVp = ViewBindings.findChildViewById(rootView, id);
      if (questionVp == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityQuestion2LayoutBinding((ConstraintLayout) rootView, backIcon, finishIcon,
          questionProgress, questionVp, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
