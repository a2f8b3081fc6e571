/*
 * Gives typed access to the seven child views of the activity_question_cover layout, plus its
 * ConstraintLayout root: a top bar, back and share FrameLayouts, back and share icons, and two
 * text views. inflate builds the tree and passes the root to bind. bind is the only caller of the
 * private constructor, so an instance always carries all seven views.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityQuestionCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from bind's argument after a cast, so it is the same view the
   * lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout shareFl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityQuestionCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backFl, @NonNull ImageView backIv, @NonNull FrameLayout shareFl,
      @NonNull ImageView shareIv, @NonNull TextView startTv, @NonNull TextView tipTv,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backFl = backFl;
    this.backIv = backIv;
    this.shareFl = shareFl;
    this.shareIv = shareIv;
    this.startTv = startTv;
    this.tipTv = tipTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_cover, parent, false);
    // The view was inflated unattached, so it is added here. parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. With shareFl and topBar both missing, the break happens at
    // shareFl, and that is the id reported.
    missingId: {
      id = R.id.backFl;
      FrameLayout backFl = ViewBindings.findChildViewById(rootView, id);
      if (backFl == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.shareFl;
      FrameLayout shareFl = ViewBindings.findChildViewById(rootView, id);
      if (shareFl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityQuestionCoverBinding((ConstraintLayout) rootView, backFl, backIv, shareFl,
          shareIv, startTv, tipTv, topBar);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
