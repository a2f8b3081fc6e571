/*
 * Gives typed references to the three children of the activity_feed_back_result layout, two text
 * views and an AppCompatImageView, under a ConstraintLayout root. The inflate overloads delegate
 * to bind. bind resolves the children by ID in order and throws on the first one missing, so a
 * returned binding has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityFeedBackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backHomeTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final AppCompatImageView nameIv;

  private ActivityFeedBackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backHomeTv, @NonNull TextView messageTv,
      @NonNull AppCompatImageView nameIv) {
    this.rootView = rootView;
    this.backHomeTv = backHomeTv;
    this.messageTv = messageTv;
    this.nameIv = nameIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent-derived layout params are generated and
    // it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackResultBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, with id naming the missing view. For
    // example, a missing message_tv produces "Missing required view with ID: " followed by the
    // full resource name of that ID.
    missingId: {
      id = R.id.back_home_tv;
      TextView backHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (backHomeTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_iv;
      AppCompatImageView nameIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIv == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityFeedBackResultBinding((ConstraintLayout) rootView, backHomeTv, messageTv,
          nameIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
