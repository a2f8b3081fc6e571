/*
 * Binds one comment_children_item_layout row: an avatar ImageView plus content, time and user-name
 * TextViews under a ConstraintLayout root. inflate builds the row and defers to bind, and bind is
 * also called directly on an existing view, as CommentItemLayoutBinding does for its
 * single_comment view. Every lookup must succeed or the call throws, so holders may read the four
 * fields without null checks.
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

public final class CommentChildrenItemLayoutBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the given root to that class, so binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentChildrenAvatar;

  @NonNull
  public final TextView commentChildrenContent;

  @NonNull
  public final TextView commentChildrenTime;

  @NonNull
  public final TextView commentChildrenUserName;

  private CommentChildrenItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentChildrenAvatar, @NonNull TextView commentChildrenContent,
      @NonNull TextView commentChildrenTime, @NonNull TextView commentChildrenUserName) {
    this.rootView = rootView;
    this.commentChildrenAvatar = commentChildrenAvatar;
    this.commentChildrenContent = commentChildrenContent;
    this.commentChildrenTime = commentChildrenTime;
    this.commentChildrenUserName = commentChildrenUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row receives layout params derived from that
    // parent but stays detached, which leaves adding it to the caller.
    View root = inflater.inflate(R.layout.comment_children_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentChildrenItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_children_avatar;
      ImageView commentChildrenAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentChildrenAvatar == null) {
        break missingId;
      }

      id = R.id.comment_children_content;
      TextView commentChildrenContent = ViewBindings.findChildViewById(rootView, id);
      if (commentChildrenContent == null) {
        break missingId;
      }

      id = R.id.comment_children_time;
      TextView commentChildrenTime = ViewBindings.findChildViewById(rootView, id);
      if (commentChildrenTime == null) {
        break missingId;
      }

      id = R.id.comment_children_user_name;
      TextView commentChildrenUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentChildrenUserName == null) {
        break missingId;
      }

      // The lookups run avatar, content, time, then user name, and only the first absent one is
      // reported; a row lacking both time and user name is reported as missing
      // comment_children_time.
      return new CommentChildrenItemLayoutBinding((ConstraintLayout) rootView,
          commentChildrenAvatar, commentChildrenContent, commentChildrenTime,
          commentChildrenUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
