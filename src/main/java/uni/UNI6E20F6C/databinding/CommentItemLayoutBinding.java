/*
 * Binds a comment_item_layout entry: the avatar, user name, time and content of a comment, a
 * LinearLayout, a NonConsumingRecyclerView and an ExpandableLayout, an open_child_comment TextView
 * with its FrameLayout, and one included row bound as CommentChildrenItemLayoutBinding. inflate
 * produces the tree and calls bind. bind looks up ten IDs in order, turns the single_comment view
 * into a nested binding, and builds the object only after all of them succeed. The nested bind
 * runs last, so its own checks apply only when all ten views of this layout were found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class CommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final LinearLayout commentChildrenFl;

  /**
   * Typed as NonConsumingRecyclerView, so the view under this ID must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonConsumingRecyclerView commentChildrenRlv;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ExpandableLayout commentExpand;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView openChildComment;

  @NonNull
  public final FrameLayout openChildCommentFl;

  /**
   * Binding of the included row, not its raw view; its fields give that row's avatar, content,
   * time and user name, and its root is the single_comment view cast to ConstraintLayout.
   */
  @NonNull
  public final CommentChildrenItemLayoutBinding singleComment;

  private CommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentAvatar, @NonNull LinearLayout commentChildrenFl,
      @NonNull NonConsumingRecyclerView commentChildrenRlv, @NonNull TextView commentContent,
      @NonNull ExpandableLayout commentExpand, @NonNull TextView commentTime,
      @NonNull TextView commentUserName, @NonNull TextView openChildComment,
      @NonNull FrameLayout openChildCommentFl, @NonNull CommentChildrenItemLayoutBinding singleComment) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentChildrenFl = commentChildrenFl;
    this.commentChildrenRlv = commentChildrenRlv;
    this.commentContent = commentContent;
    this.commentExpand = commentExpand;
    this.commentTime = commentTime;
    this.commentUserName = commentUserName;
    this.openChildComment = openChildComment;
    this.openChildCommentFl = openChildCommentFl;
    this.singleComment = singleComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so at most one addView happens, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_avatar;
      ImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_children_fl;
      LinearLayout commentChildrenFl = ViewBindings.findChildViewById(rootView, id);
      if (commentChildrenFl == null) {
        break missingId;
      }

      id = R.id.comment_children_rlv;
      NonConsumingRecyclerView commentChildrenRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentChildrenRlv == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_expand;
      ExpandableLayout commentExpand = ViewBindings.findChildViewById(rootView, id);
      if (commentExpand == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.open_child_comment;
      TextView openChildComment = ViewBindings.findChildViewById(rootView, id);
      if (openChildComment == null) {
        break missingId;
      }

      id = R.id.open_child_comment_fl;
      FrameLayout openChildCommentFl = ViewBindings.findChildViewById(rootView, id);
      if (openChildCommentFl == null) {
        break missingId;
      }

      id = R.id.single_comment;
      View singleComment = ViewBindings.findChildViewById(rootView, id);
      if (singleComment == null) {
        break missingId;
      }
      // CommentChildrenItemLayoutBinding.bind applies the same pattern to the included view: it
      // casts it to ConstraintLayout and needs comment_children_avatar, content, time and
      // user_name inside it, throwing the same missing-view NullPointerException that names the
      // absent child otherwise. This binding looks up none of those IDs itself, so the row's views
      // are reachable here only through the nested binding.
      CommentChildrenItemLayoutBinding binding_singleComment =
          CommentChildrenItemLayoutBinding.bind(singleComment);

      return new CommentItemLayoutBinding((ConstraintLayout) rootView, commentAvatar,
          commentChildrenFl, commentChildrenRlv, commentContent, commentExpand, commentTime,
          commentUserName, openChildComment, openChildCommentFl, binding_singleComment);
    }
    // Example: if comment_avatar through comment_time are found but comment_user_name is not, id
    // is left at R.id.comment_user_name, and the three later lookups and the nested bind are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
