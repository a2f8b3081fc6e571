/*
 * Inflates or wraps the moment_widget_layout view tree and exposes its children as typed public
 * fields. The one-argument inflate forwards to the three-argument inflate, which inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. Bind looks each child up in
 * turn and passes all of them, with the root, to the private constructor. No state is shared
 * between instances: each binding holds final references to one view tree, fixed when it is built.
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

import uni.UNI6E20F6C.R;

/**
 * Binds all 35 child views of moment_widget_layout at once. Each one is required, so the layout
 * must keep every id listed in bind, even for image arrangements a given item never shows.
 */
public final class MomentWidgetLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in lookup order, so a layout missing alpha_black reports that id before any other
   * missing one.
   */
  @NonNull
  public final ImageView alphaBlack;

  @NonNull
  public final TextView auditStatusTv;

  @NonNull
  public final ImageView bigIv;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView followBtn;

  /**
   * Typed FrameLayout, unlike the ImageView fields around it; changing the view class in the
   * layout requires changing this type as well.
   */
  @NonNull
  public final FrameLayout grid4IvGroup;

  @NonNull
  public final ImageView grid4IvLeftBottom;

  @NonNull
  public final ImageView grid4IvLeftTop;

  @NonNull
  public final ImageView grid4IvRightBottom;

  @NonNull
  public final ImageView grid4IvRightTop;

  @NonNull
  public final ImageView gridIvBottom;

  @NonNull
  public final FrameLayout gridIvGroup;

  @NonNull
  public final ImageView gridIvLeft;

  @NonNull
  public final ImageView gridIvRight;

  @NonNull
  public final LinearLayout iconMenuLl;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final FrameLayout linearIvGroup;

  @NonNull
  public final ImageView linearIvLeft;

  @NonNull
  public final ImageView linearIvRight;

  /**
   * Bound from the snake-case id more_image_num, while most other ids here are already camel case;
   * both styles end up as camel-case fields.
   */
  @NonNull
  public final TextView moreImageNum;

  @NonNull
  public final LinearLayout moreNumLl;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userAvatar;

  /**
   * A ConstraintLayout like the root, but a separate nested view; it is not the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout userInfoBar;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameProLl;

  @NonNull
  public final TextView userPro;

  @NonNull
  public final TextView userTag;

  /**
   * Typed FrameLayout, while videoCoverIv just below is an ImageView; the two come from different
   * ids.
   */
  @NonNull
  public final FrameLayout videoCoverGroup;

  @NonNull
  public final ImageView videoCoverIv;

  /**
   * Takes its arguments in the same order bind passes them. Neighbouring parameters of the same
   * type, such as the four grid4 images, would swap silently if they were reordered here alone.
   */
  private MomentWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alphaBlack, @NonNull TextView auditStatusTv, @NonNull ImageView bigIv,
      @NonNull TextView commentBtn, @NonNull TextView contentTv, @NonNull TextView followBtn,
      @NonNull FrameLayout grid4IvGroup, @NonNull ImageView grid4IvLeftBottom,
      @NonNull ImageView grid4IvLeftTop, @NonNull ImageView grid4IvRightBottom,
      @NonNull ImageView grid4IvRightTop, @NonNull ImageView gridIvBottom,
      @NonNull FrameLayout gridIvGroup, @NonNull ImageView gridIvLeft,
      @NonNull ImageView gridIvRight, @NonNull LinearLayout iconMenuLl,
      @NonNull FrameLayout imageGroup, @NonNull TextView likeBtn,
      @NonNull FrameLayout linearIvGroup, @NonNull ImageView linearIvLeft,
      @NonNull ImageView linearIvRight, @NonNull TextView moreImageNum,
      @NonNull LinearLayout moreNumLl, @NonNull ImageView playIcon, @NonNull TextView releaseTime,
      @NonNull TextView titleTv, @NonNull ImageView userAvatar,
      @NonNull ConstraintLayout userInfoBar, @NonNull LinearLayout userInfoLl,
      @NonNull TextView userName, @NonNull LinearLayout userNameProLl, @NonNull TextView userPro,
      @NonNull TextView userTag, @NonNull FrameLayout videoCoverGroup,
      @NonNull ImageView videoCoverIv) {
    // Each parameter is copied to the field of the same name. Because every field is final, a
    // binding can never be pointed at another view tree; a freshly inflated layout needs a fresh
    // bind call.
    this.rootView = rootView;
    this.alphaBlack = alphaBlack;
    this.auditStatusTv = auditStatusTv;
    this.bigIv = bigIv;
    this.commentBtn = commentBtn;
    this.contentTv = contentTv;
    this.followBtn = followBtn;
    this.grid4IvGroup = grid4IvGroup;
    this.grid4IvLeftBottom = grid4IvLeftBottom;
    this.grid4IvLeftTop = grid4IvLeftTop;
    this.grid4IvRightBottom = grid4IvRightBottom;
    this.grid4IvRightTop = grid4IvRightTop;
    this.gridIvBottom = gridIvBottom;
    this.gridIvGroup = gridIvGroup;
    this.gridIvLeft = gridIvLeft;
    this.gridIvRight = gridIvRight;
    this.iconMenuLl = iconMenuLl;
    this.imageGroup = imageGroup;
    this.likeBtn = likeBtn;
    this.linearIvGroup = linearIvGroup;
    this.linearIvLeft = linearIvLeft;
    this.linearIvRight = linearIvRight;
    this.moreImageNum = moreImageNum;
    this.moreNumLl = moreNumLl;
    this.playIcon = playIcon;
    this.releaseTime = releaseTime;
    this.titleTv = titleTv;
    this.userAvatar = userAvatar;
    this.userInfoBar = userInfoBar;
    this.userInfoLl = userInfoLl;
    this.userName = userName;
    this.userNameProLl = userNameProLl;
    this.userPro = userPro;
    this.userTag = userTag;
    this.videoCoverGroup = videoCoverGroup;
    this.videoCoverIv = videoCoverIv;
  }

  /**
   * Declares ConstraintLayout rather than View as its return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // layout attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is this layout's own view. The parent is used only for layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.moment_widget_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      // Adds the root as the parent's last child, carrying the layout params produced during
      // inflate.
      parent.addView(root);
    }
    // Binding happens after the addView, so if an id is missing the exception is thrown while the
    // view is already attached to the parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from moment_widget_layout, or at least one with the same ids and view
   * classes. Every call repeats all 35 searches, so the returned binding is meant to be kept
   * rather than rebuilt for each access.
   */
  @NonNull
  public static MomentWidgetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The lookups run alphabetically by field name, not by position in the layout: grid4IvRightTop
    // is checked before gridIvBottom because the character 4 sorts before I.
    missingId: {
      // Field names are the ids in camel case: alpha_black becomes alphaBlack and more_num_ll
      // becomes moreNumLl. Renaming an id in the layout therefore renames the field that callers
      // use.
      id = R.id.alpha_black;
      // The result type is inferred from the variable. A view of another class under this id
      // throws ClassCastException here rather than coming back null.
      ImageView alphaBlack = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id still holds the id just tried, and the error message is built from it.
      if (alphaBlack == null) {
        break missingId;
      }

      // The id already matches the field name, so the camel-case conversion leaves it unchanged.
      id = R.id.auditStatusTv;
      TextView auditStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusTv == null) {
        break missingId;
      }

      id = R.id.bigIv;
      ImageView bigIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.commentBtn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      // Three image groups are bound: grid4IvGroup with four corner images, gridIvGroup with left,
      // right and bottom, and linearIvGroup with left and right.
      id = R.id.grid4IvGroup;
      // Found through a search below the root, so this group is found wherever it is nested.
      FrameLayout grid4IvGroup = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvGroup == null) {
        break missingId;
      }

      id = R.id.grid4IvLeftBottom;
      ImageView grid4IvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvLeftBottom == null) {
        break missingId;
      }

      id = R.id.grid4IvLeftTop;
      ImageView grid4IvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvLeftTop == null) {
        break missingId;
      }

      id = R.id.grid4IvRightBottom;
      ImageView grid4IvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvRightBottom == null) {
        break missingId;
      }

      id = R.id.grid4IvRightTop;
      ImageView grid4IvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (grid4IvRightTop == null) {
        break missingId;
      }

      // Checked before gridIvGroup despite belonging to that group, because the order follows
      // field names.
      id = R.id.gridIvBottom;
      ImageView gridIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridIvBottom == null) {
        break missingId;
      }

      id = R.id.gridIvGroup;
      FrameLayout gridIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (gridIvGroup == null) {
        break missingId;
      }

      id = R.id.gridIvLeft;
      ImageView gridIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (gridIvLeft == null) {
        break missingId;
      }

      id = R.id.gridIvRight;
      ImageView gridIvRight = ViewBindings.findChildViewById(rootView, id);
      if (gridIvRight == null) {
        break missingId;
      }

      id = R.id.iconMenuLl;
      LinearLayout iconMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuLl == null) {
        break missingId;
      }

      // Bound like the three other FrameLayout groups; every one is required regardless of which
      // arrangement an item uses.
      id = R.id.imageGroup;
      FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      TextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.linearIvGroup;
      FrameLayout linearIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearIvGroup == null) {
        break missingId;
      }

      id = R.id.linearIvLeft;
      ImageView linearIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearIvLeft == null) {
        break missingId;
      }

      id = R.id.linearIvRight;
      ImageView linearIvRight = ViewBindings.findChildViewById(rootView, id);
      if (linearIvRight == null) {
        break missingId;
      }

      // A missing view here throws with the snake-case name more_image_num, not the field name
      // moreImageNum.
      id = R.id.more_image_num;
      TextView moreImageNum = ViewBindings.findChildViewById(rootView, id);
      if (moreImageNum == null) {
        break missingId;
      }

      id = R.id.more_num_ll;
      LinearLayout moreNumLl = ViewBindings.findChildViewById(rootView, id);
      if (moreNumLl == null) {
        break missingId;
      }

      // Required even when the item shows no video, so the layout must keep this view at all
      // times.
      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.releaseTime;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // userInfoBar is itself a ConstraintLayout inside the root. The lookup searches below the
      // root's children, so nested views like its contents are found too.
      id = R.id.userInfoBar;
      ConstraintLayout userInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBar == null) {
        break missingId;
      }

      // Same snake-case conversion as more_num_ll: user_info_ll becomes userInfoLl.
      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      // Example: if both userName and userTag are missing, this check fails first and the error
      // names only userName; userTag is never looked up.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_pro_ll;
      LinearLayout userNameProLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameProLl == null) {
        break missingId;
      }

      id = R.id.userPro;
      TextView userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.videoCoverGroup;
      FrameLayout videoCoverGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverGroup == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 35 children were found.
      id = R.id.videoCoverIv;
      ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeed. A single missing child skips this return and
      // throws below with that child's id.
      return new MomentWidgetLayoutBinding((ConstraintLayout) rootView, alphaBlack, auditStatusTv,
          bigIv, commentBtn, contentTv, followBtn, grid4IvGroup, grid4IvLeftBottom, grid4IvLeftTop,
          grid4IvRightBottom, grid4IvRightTop, gridIvBottom, gridIvGroup, gridIvLeft, gridIvRight,
          iconMenuLl, imageGroup, likeBtn, linearIvGroup, linearIvLeft, linearIvRight, moreImageNum,
          moreNumLl, playIcon, releaseTime, titleTv, userAvatar, userInfoBar, userInfoLl, userName,
          userNameProLl, userPro, userTag, videoCoverGroup, videoCoverIv);
    }
    // Lookups stop at the first miss, so a layout missing several ids reports only the earliest
    // one in this order.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing userTag produces "Missing required view with ID: " followed by the full
    // resource name, which ends in id/userTag. The exception type is NullPointerException, so
    // callers cannot tell this failure apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
