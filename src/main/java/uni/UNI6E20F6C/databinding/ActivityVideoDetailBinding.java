/*
 * Binds the activity_video_detail layout to sixteen typed child views plus its ConstraintLayout
 * root. inflate builds the tree from the resource and passes the root to bind. bind finds each
 * child id in turn, stops at the first absent one and throws a NullPointerException naming it.
 * Otherwise it calls the private constructor with every view, so a returned instance always has
 * all fields set. Fields are final and assigned once, and getRoot returns the root passed to bind.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.video.CustomVideoView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same reference on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentMsgTv;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView starCountTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final LinearLayout starLl;

  /**
   * Of the app's own CustomVideoView class, so a view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomVideoView videoView;

  /**
   * Private, so only bind creates instances, after checking that none of the sixteen views is
   * null.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout bottomBar, @NonNull RelativeLayout bottomControl,
      @NonNull TextView commentCountTv, @NonNull ImageView commentIv,
      @NonNull LinearLayout commentLl, @NonNull TextView commentMsgTv,
      @NonNull LinearLayout controlLl, @NonNull TextView likeCountTv, @NonNull ImageView likeIv,
      @NonNull LinearLayout likeLl, @NonNull ImageView shareIv, @NonNull TextView starCountTv,
      @NonNull ImageView starIv, @NonNull LinearLayout starLl, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBar = bottomBar;
    this.bottomControl = bottomControl;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.commentLl = commentLl;
    this.commentMsgTv = commentMsgTv;
    this.controlLl = controlLl;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.shareIv = shareIv;
    this.starCountTv = starCountTv;
    this.starIv = starIv;
    this.starLl = starLl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent; the
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named
    // afterwards.
    int id;
    // The block ends in a return, so falling past it happens only through a break on a missing
    // view.
    missingId: {
      id = R.id.backIv;
      // findChildViewById casts to the variable's type, so a view with this id but a different
      // class throws ClassCastException rather than the missing-id error.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomControl;
      RelativeLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.commentCountTv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.commentIv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.commentLl;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.commentMsgTv;
      TextView commentMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commentMsgTv == null) {
        break missingId;
      }

      id = R.id.controlLl;
      LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.likeCountTv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLl;
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, id);
      if (likeLl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.starCountTv;
      TextView starCountTv = ViewBindings.findChildViewById(rootView, id);
      if (starCountTv == null) {
        break missingId;
      }

      id = R.id.starIv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.starLl;
      LinearLayout starLl = ViewBindings.findChildViewById(rootView, id);
      if (starLl == null) {
        break missingId;
      }

      // Checked last, so a missing videoView is reported only when all fifteen earlier views were
      // found.
      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, backIv, bottomBar,
          bottomControl, commentCountTv, commentIv, commentLl, commentMsgTv, controlLl,
          likeCountTv, likeIv, likeLl, shareIv, starCountTv, starIv, starLl, videoView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
