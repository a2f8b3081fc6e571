/*
 * Binds the comment_bottom_popup_layout tree: a reply EditText and send TextView alongside a
 * RecyclerView list, a SmartRefreshLayout, a title and a top divider view. Instances come only
 * from the static factories. inflate inflates the layout resource and passes the root to bind,
 * which looks up the seven child IDs once and stores them in final fields. A successful bind means
 * every field is non-null; an absent ID ends it with NullPointerException instead.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class CommentBottomPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentReplyEt;

  @NonNull
  public final TextView commentSendTv;

  /**
   * A child ConstraintLayout found by the et_root ID, separate from the rootView returned by
   * getRoot even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout etRoot;

  @NonNull
  public final RecyclerView popupRlv;

  @NonNull
  public final SmartRefreshLayout popupSmartRefreshLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final View topLine;

  private CommentBottomPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentReplyEt, @NonNull TextView commentSendTv,
      @NonNull ConstraintLayout etRoot, @NonNull RecyclerView popupRlv,
      @NonNull SmartRefreshLayout popupSmartRefreshLayout, @NonNull TextView popupTitle,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.commentReplyEt = commentReplyEt;
    this.commentSendTv = commentSendTv;
    this.etRoot = etRoot;
    this.popupRlv = popupRlv;
    this.popupSmartRefreshLayout = popupSmartRefreshLayout;
    this.popupTitle = popupTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root's layout params are derived from it, while
    // attaching waits for the explicit addView below; with the one-argument inflate, parent is
    // null and the root gets no parent-derived params.
    View root = inflater.inflate(R.layout.comment_bottom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomPopupLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_reply_et;
      EditText commentReplyEt = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyEt == null) {
        break missingId;
      }

      id = R.id.comment_send_tv;
      TextView commentSendTv = ViewBindings.findChildViewById(rootView, id);
      if (commentSendTv == null) {
        break missingId;
      }

      id = R.id.et_root;
      ConstraintLayout etRoot = ViewBindings.findChildViewById(rootView, id);
      if (etRoot == null) {
        break missingId;
      }

      id = R.id.popup_rlv;
      RecyclerView popupRlv = ViewBindings.findChildViewById(rootView, id);
      if (popupRlv == null) {
        break missingId;
      }

      id = R.id.popup_smart_refresh_layout;
      // The refresh container and popup_rlv are each looked up from rootView, not one from inside
      // the other, so each is found wherever it sits beneath the root.
      SmartRefreshLayout popupSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new CommentBottomPopupLayoutBinding((ConstraintLayout) rootView, commentReplyEt,
          commentSendTv, etRoot, popupRlv, popupSmartRefreshLayout, popupTitle, topLine);
    }
    // id holds the last ID tried, which is the first missing one in lookup order; for example,
    // with comment_reply_et and comment_send_tv present but et_root absent, the message names
    // et_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
