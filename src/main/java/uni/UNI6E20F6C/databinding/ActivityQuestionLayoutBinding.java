/*
 * Gives typed access to the eight child views of the activity_question_layout layout, plus its
 * ConstraintLayout root: a ViewPager2, a ProgressBar, a LinearLayout, prevTv and nextTv text
 * views, a title and two icons. Both inflate overloads create the views and call bind, which
 * resolves every id before the private constructor runs. A layout missing any of these ids cannot
 * produce an instance. Instead, bind throws a NullPointerException naming the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uni.UNI6E20F6C.R;

public final class ActivityQuestionLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed only as the ConstraintLayout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView prevTv;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final ViewPager2 questionVp;

  @NonNull
  public final TextView titleTV;

  private ActivityQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull LinearLayout controlLl, @NonNull ImageView finishIcon,
      @NonNull TextView nextTv, @NonNull TextView prevTv,
      @NonNull ProgressBar questionProgress, @NonNull ViewPager2 questionVp,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.controlLl = controlLl;
    this.finishIcon = finishIcon;
    this.nextTv = nextTv;
    this.prevTv = prevTv;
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
  public static ActivityQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached.
    View root = inflater.inflate(R.layout.activity_question_layout, parent, false);
    // Only this branch attaches, and it dereferences parent, so a null parent is allowed only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of lookups decides which id is reported. If controlLl, prevTv and titleTV were all
    // absent, id would hold controlLl at the break and the later two would not be checked.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.controlLl;
      LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.finish_icon;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.prevTv;
      TextView prevTv = ViewBindings.findChildViewById(rootView, id);
      if (prevTv == null) {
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

      // Runs only after all eight lookups return a view.
      return new ActivityQuestionLayoutBinding((ConstraintLayout) rootView, backIcon, controlLl,
          finishIcon, nextTv, prevTv, questionProgress, questionVp, titleTV);
    }
    // getResourceName yields the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
