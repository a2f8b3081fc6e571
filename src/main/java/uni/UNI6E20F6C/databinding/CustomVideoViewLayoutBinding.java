/*
 * Binds the custom_video_view_layout resource to typed fields. inflate builds the layout,
 * optionally adds it to a parent, then hands the root to bind. bind looks up twenty-six child
 * views by id and passes them all to the private constructor. Every child must exist: the first
 * one not found stops the lookup and is named in a NullPointerException, so no instance ever holds
 * a null view. The root must be a ConstraintLayout, and the class keeps no state beyond the view
 * references set at construction.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.ExpandText;
import uni.UNI6E20F6C.widget.LoadingView;
import uni.UNI6E20F6C.widget.scrollview.MaxHeightNestedScrollView;

public final class CustomVideoViewLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with the narrower ConstraintLayout
   * type; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that has already
   * rejected null, so callers can use these views without null checks for the life of the binding.
   */
  @NonNull
  public final FlexboxLayout articleTagRoot;

  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final FrameLayout bottomContentRoot;

  @NonNull
  public final TextView closeContent;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final MaxHeightNestedScrollView contentScroll;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView current;

  @NonNull
  public final ExpandText expandTv;

  @NonNull
  public final RelativeLayout followBtnFl;

  @NonNull
  public final LinearLayout followBtnLl;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userJob;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which has
   * already found every argument; the constructor only stores the references.
   */
  private CustomVideoViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout articleTagRoot, @NonNull ImageView blackAlpha,
      @NonNull FrameLayout bottomContentRoot, @NonNull TextView closeContent,
      @NonNull ConstraintLayout contentRoot, @NonNull MaxHeightNestedScrollView contentScroll,
      @NonNull TextView contentTitle, @NonNull TextView current, @NonNull ExpandText expandTv,
      @NonNull RelativeLayout followBtnFl, @NonNull LinearLayout followBtnLl,
      @NonNull ImageView followIcon, @NonNull TextView followText,
      @NonNull LinearLayout layoutBottom, @NonNull LoadingView loading, @NonNull SeekBar progress,
      @NonNull TextView releaseTime, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull TextView total,
      @NonNull ImageView userAvatar, @NonNull LinearLayout userInfoLl, @NonNull TextView userJob,
      @NonNull TextView userName, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.articleTagRoot = articleTagRoot;
    this.blackAlpha = blackAlpha;
    this.bottomContentRoot = bottomContentRoot;
    this.closeContent = closeContent;
    this.contentRoot = contentRoot;
    this.contentScroll = contentScroll;
    this.contentTitle = contentTitle;
    this.current = current;
    this.expandTv = expandTv;
    this.followBtnFl = followBtnFl;
    this.followBtnLl = followBtnLl;
    this.followIcon = followIcon;
    this.followText = followText;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.releaseTime = releaseTime;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
    this.userAvatar = userAvatar;
    this.userInfoLl = userInfoLl;
    this.userJob = userJob;
    this.userName = userName;
    this.userTag = userTag;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the ConstraintLayout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached; the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CustomVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so that its layout params are applied to the root. The add is done separately below
    // so that root is the inflated layout itself, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.custom_video_view_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoViewLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    // Each step sets id, looks the view up under rootView and breaks out on null, so the order of
    // steps decides which view is reported when several are absent. Example: if article_tag_root
    // is found but black_alpha is not, the break happens with id equal to R.id.black_alpha, and
    // the message names that entry.
    missingId: {
      id = R.id.article_tag_root;
      // The lookup result takes the type of the variable it is assigned to, so a view with this id
      // but of another class fails here with ClassCastException rather than at the null check.
      FlexboxLayout articleTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRoot == null) {
        break missingId;
      }

      id = R.id.black_alpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        break missingId;
      }

      id = R.id.bottomContentRoot;
      FrameLayout bottomContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentRoot == null) {
        break missingId;
      }

      id = R.id.closeContent;
      TextView closeContent = ViewBindings.findChildViewById(rootView, id);
      if (closeContent == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      // MaxHeightNestedScrollView, and later ExpandText and LoadingView, are app classes; the
      // layout must declare these exact types or subclasses under these ids for the assignments to
      // succeed.
      MaxHeightNestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      ExpandText expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.followBtnFl;
      RelativeLayout followBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (followBtnFl == null) {
        break missingId;
      }

      id = R.id.followBtnLl;
      LinearLayout followBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (followBtnLl == null) {
        break missingId;
      }

      id = R.id.followIcon;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.releaseTime;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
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

      // Reached only when all twenty-six lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new CustomVideoViewLayoutBinding((ConstraintLayout) rootView, articleTagRoot,
          blackAlpha, bottomContentRoot, closeContent, contentRoot, contentScroll, contentTitle,
          current, expandTv, followBtnFl, followBtnLl, followIcon, followText, layoutBottom, loading,
          progress, releaseTime, start, surfaceContainer, thumb, total, userAvatar, userInfoLl,
          userJob, userName, userTag);
    }
    // Only reached through a break, so id is the first missing view; getResourceName turns it into
    // a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
