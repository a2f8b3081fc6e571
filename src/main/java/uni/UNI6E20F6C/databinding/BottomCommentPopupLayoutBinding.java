/*
 * Binds bottom_comment_popup_layout, a ConstraintLayout panel holding TextViews for comment count,
 * title, follow and send, a SmartRefreshLayout and a RecyclerView at comment_rlv, an emptyView
 * LinearLayout, user views for avatar, name, job and tag, and two plain divider-style Views.
 * inflate builds the tree and hands it to bind, which resolves all sixteen children by id in a
 * fixed order and throws on the first absent one. Once constructed, each public field holds a
 * non-null view, and getRoot() returns the panel.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class BottomCommentPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentEdit;

  @NonNull
  public final RecyclerView commentRlv;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final TextView goSendComment;

  /**
   * line and topLine are typed only as View, so the layout may back them with any view class, and
   * callers get no type-specific methods.
   */
  @NonNull
  public final View line;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart refresh library; the lookup casts to it, so
   * the layout must declare that class at smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userJob;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null.
   */
  private BottomCommentPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCount, @NonNull LinearLayout commentEdit,
      @NonNull RecyclerView commentRlv, @NonNull TextView commentTitle,
      @NonNull LinearLayout emptyView, @NonNull TextView followUser, @NonNull TextView goSendComment,
      @NonNull View line, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topLine,
      @NonNull ImageView userAvatar, @NonNull RelativeLayout userInfo,
      @NonNull LinearLayout userInfoLl, @NonNull TextView userJob, @NonNull TextView userName,
      @NonNull TextView userTag) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentEdit = commentEdit;
    this.commentRlv = commentRlv;
    this.commentTitle = commentTitle;
    this.emptyView = emptyView;
    this.followUser = followUser;
    this.goSendComment = goSendComment;
    this.line = line;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLine = topLine;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userInfoLl = userInfoLl;
    this.userJob = userJob;
    this.userName = userName;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent for layout params but left unattached; with attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_comment_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentPopupLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // Order matters only for reporting: if both comment_count and userTag are absent, the break
      // happens here with id at comment_count, and userTag is never checked.
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentEdit;
      LinearLayout commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_rlv;
      RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.follow_user;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.goSendComment;
      TextView goSendComment = ViewBindings.findChildViewById(rootView, id);
      if (goSendComment == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The refresh container and the RecyclerView are each looked up from the root, so their
      // nesting inside the layout does not matter to bind.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // userInfo and userInfoLl are distinct ids with different types, RelativeLayout and
      // LinearLayout; swapping them in the layout would fail the casts.
      id = R.id.userInfo;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userInfoLl;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userJob;
      TextView userJob = ViewBindings.findChildViewById(rootView, id);
      if (userJob == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new BottomCommentPopupLayoutBinding((ConstraintLayout) rootView, commentCount,
          commentEdit, commentRlv, commentTitle, emptyView, followUser, goSendComment, line,
          smartRefreshLayout, topLine, userAvatar, userInfo, userInfoLl, userJob, userName,
          userTag);
    }
    // getResourceName turns the integer id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
