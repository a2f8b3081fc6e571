/*
 * Binds the comment_layout tree: count, title and comment_et TextViews, a
 * BetterGesturesRecyclerView list, a SmartRefreshLayout, an empty-state LinearLayout and a
 * goSendComment TextView. inflate creates the tree and hands it to bind. bind resolves the seven
 * IDs once in a fixed order and returns only when all exist, so the fields can be read without
 * null checks.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCount;

  /**
   * Typed as TextView, so any TextView subclass, EditText included, satisfies the lookup under
   * comment_et.
   */
  @NonNull
  public final TextView commentEt;

  @NonNull
  public final BetterGesturesRecyclerView commentRlv;

  @NonNull
  public final TextView commentTitle;

  /**
   * A plain LinearLayout here: in this layout the emptyView ID is bound as a raw view with no
   * nested binding, so bind resolves none of its children.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView goSendComment;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CommentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentCount,
      @NonNull TextView commentEt, @NonNull BetterGesturesRecyclerView commentRlv,
      @NonNull TextView commentTitle, @NonNull LinearLayout emptyView,
      @NonNull TextView goSendComment, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentEt = commentEt;
    this.commentRlv = commentRlv;
    this.commentTitle = commentTitle;
    this.emptyView = emptyView;
    this.goSendComment = goSendComment;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; the root is attached through addView below,
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_et;
      TextView commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_rlv;
      BetterGesturesRecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // emptyView is checked after comment_title and before goSendComment; when it is absent,
      // goSendComment and smart_refresh_layout are not looked up at all.
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goSendComment;
      TextView goSendComment = ViewBindings.findChildViewById(rootView, id);
      if (goSendComment == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This cast requires the comment_layout root to be a ConstraintLayout; because it runs after
      // all seven lookups, a wrong root class shows up as ClassCastException, not as the
      // missing-view error.
      return new CommentLayoutBinding((ConstraintLayout) rootView, commentCount, commentEt,
          commentRlv, commentTitle, emptyView, goSendComment, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
