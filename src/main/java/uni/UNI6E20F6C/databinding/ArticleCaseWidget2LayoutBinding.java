/*
 * Holds typed references to the thirteen child views of article_case_widget_2_layout, plus its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each child by
 * id in a fixed order, from articleImageFl to userTag, and constructs an instance only when every
 * one of them exists. The private constructor just stores the views, so the fields never change
 * for the life of the instance, and all of them point into the same tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ArticleCaseWidget2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout, bound separately from the articleImg ImageView. Each must keep the type
   * declared for its id in the layout.
   */
  @NonNull
  public final FrameLayout articleImageFl;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final RecyclerView articleTagRec;

  @NonNull
  public final TextView articleTitle;

  /**
   * Typed as RelativeLayout, while followBtnLl is a LinearLayout. The layout must use these
   * classes, or subclasses of them, for the ids, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout followBtnFl;

  @NonNull
  public final LinearLayout followBtnLl;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userInfoLL;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Private, so the only route to an instance is bind, which guarantees that every argument was
   * found in the tree.
   */
  private ArticleCaseWidget2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout articleImageFl, @NonNull ImageView articleImg,
      @NonNull RecyclerView articleTagRec, @NonNull TextView articleTitle,
      @NonNull RelativeLayout followBtnFl, @NonNull LinearLayout followBtnLl,
      @NonNull ImageView followIcon, @NonNull TextView followText, @NonNull TextView releaseTime,
      @NonNull ImageView userAvatar, @NonNull LinearLayout userInfoLL, @NonNull TextView userName,
      @NonNull TextView userTag) {
    this.rootView = rootView;
    this.articleImageFl = articleImageFl;
    this.articleImg = articleImg;
    this.articleTagRec = articleTagRec;
    this.articleTitle = articleTitle;
    this.followBtnFl = followBtnFl;
    this.followBtnLl = followBtnLl;
    this.followIcon = followIcon;
    this.followText = followText;
    this.releaseTime = releaseTime;
    this.userAvatar = userAvatar;
    this.userInfoLL = userInfoLL;
    this.userName = userName;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCaseWidget2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCaseWidget2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and false makes the call return the layout root for
    // bind. The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_case_widget_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCaseWidget2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each one records its id first, so the break leaves id
    // on the first view not found. Example: if followIcon and userName are both absent, the search
    // stops at followIcon, and userName is never checked.
    missingId: {
      id = R.id.articleImageFl;
      // The generic result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException here, before any null check.
      FrameLayout articleImageFl = ViewBindings.findChildViewById(rootView, id);
      if (articleImageFl == null) {
        break missingId;
      }

      id = R.id.articleImg;
      ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.articleTagRec;
      RecyclerView articleTagRec = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRec == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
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

      id = R.id.releaseTime;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoLL;
      LinearLayout userInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLL == null) {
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

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ArticleCaseWidget2LayoutBinding((ConstraintLayout) rootView, articleImageFl,
          articleImg, articleTagRec, articleTitle, followBtnFl, followBtnLl, followIcon, followText,
          releaseTime, userAvatar, userInfoLL, userName, userTag);
    }
    // Resolves the failed id to its package:id/entry name, so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
