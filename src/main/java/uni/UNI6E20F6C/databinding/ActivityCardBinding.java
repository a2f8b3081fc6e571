/*
 * Gives typed access to the views of the activity_card layout. inflate builds the layout and
 * passes its root to bind. bind looks up the card list, the two frame layouts and the progress bar
 * by id, and throws on the first one it cannot find. The object that comes back only holds these
 * references and never replaces them.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRlv;

  @NonNull
  public final FrameLayout likeFl;

  @NonNull
  public final FrameLayout noLikeFl;

  @NonNull
  public final ProgressBar questionProgress;

  /**
   * Private, so instances come only from bind, which has already checked that each reference is
   * non-null.
   */
  private ActivityCardBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cardRlv, @NonNull FrameLayout likeFl, @NonNull FrameLayout noLikeFl, @NonNull ProgressBar questionProgress) {
    this.rootView = rootView;
    this.cardRlv = cardRlv;
    this.likeFl = likeFl;
    this.noLikeFl = noLikeFl;
    this.questionProgress = questionProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not turned into layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from that
    // parent. A true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the view that was
    // missing. Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.cardRlv;
      // Only the descendants of rootView are searched, not rootView itself. A found view of a
      // different class throws ClassCastException at this assignment.
      RecyclerView cardRlv = ViewBindings.findChildViewById(rootView, id);
      if (cardRlv == null) {
        break missingId;
      }

      id = R.id.like_fl;
      FrameLayout likeFl = ViewBindings.findChildViewById(rootView, id);
      if (likeFl == null) {
        break missingId;
      }

      id = R.id.noLikeFl;
      FrameLayout noLikeFl = ViewBindings.findChildViewById(rootView, id);
      if (noLikeFl == null) {
        break missingId;
      }

      id = R.id.questionProgress;
      ProgressBar questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCardBinding((ConstraintLayout) rootView, cardRlv, likeFl, noLikeFl, questionProgress);
    }
    // getResourceName returns the full name, such as package:id/like_fl, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
