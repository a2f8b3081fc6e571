/*
 * Binds the article detail layout to typed view references. The inflate overloads turn the layout
 * resource activity_article_detail_layout into a view tree and then call bind; bind can also be
 * called on a tree the caller already holds. bind looks up each required descendant by ID and
 * passes the results to the private constructor, which stores them in final public fields next to
 * the FrameLayout root. Either every field is filled or no object is created. The view under
 * error_layout is kept as a nested Error10001LayoutBinding rather than as a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BottomMenuWidget2;
import uni.UNI6E20F6C.widget.DotIndicatorView;
import uni.UNI6E20F6C.widget.comment.CommentWidget;

/**
 * Instances come only from bind, through inflate or directly, so a held instance always has every
 * field non-null and pointing into one tree.
 */
public final class ActivityArticleDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed FrameLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allPicNum;

  @NonNull
  public final TextView articleCreateTime;

  @NonNull
  public final TagFlowLayout articleTagRoot;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final FrameLayout bannerFl;

  @NonNull
  public final TextView bannerIndicatorNum;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final BottomMenuWidget2 bottomBar;

  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final CommentWidget commentWidget;

  @NonNull
  public final ConstraintLayout contentCsl;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final ImageView editMoreBtn;

  /**
   * Holds the binding object built from the view found under error_layout, not that view itself,
   * so code that needs a View here must go through that binding.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout lookAll;

  @NonNull
  public final LinearLayout moreTopicLl;

  @NonNull
  public final RecyclerView moreTopicRlv;

  @NonNull
  public final LinearLayout parentWorkLl;

  @NonNull
  public final TextView parentWorkTitle;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProTag;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final RecyclerView workImageRlv;

  /**
   * Private, so bind is the only creator; it copies each argument as given and checks nothing,
   * because bind has already stopped on any null lookup.
   */
  private ActivityArticleDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView allPicNum,
      @NonNull TextView articleCreateTime, @NonNull TagFlowLayout articleTagRoot,
      @NonNull TextView articleTitle, @NonNull FrameLayout bannerFl,
      @NonNull TextView bannerIndicatorNum, @NonNull BannerViewPager bannerViewpager,
      @NonNull BottomMenuWidget2 bottomBar, @NonNull ConstraintLayout cRoot,
      @NonNull CommentWidget commentWidget, @NonNull ConstraintLayout contentCsl,
      @NonNull NestedScrollView contentScroll, @NonNull TextView contentTv,
      @NonNull DotIndicatorView dotIndicator, @NonNull ImageView editMoreBtn,
      @NonNull Error10001LayoutBinding errorLayout, @NonNull TextView followUser,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull TextView locationTv, @NonNull LinearLayout lookAll,
      @NonNull LinearLayout moreTopicLl, @NonNull RecyclerView moreTopicRlv,
      @NonNull LinearLayout parentWorkLl, @NonNull TextView parentWorkTitle,
      @NonNull ImageView shareIcon, @NonNull ConstraintLayout topBar, @NonNull ImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userProTag, @NonNull TextView userTag,
      @NonNull RecyclerView workImageRlv) {
    this.rootView = rootView;
    this.allPicNum = allPicNum;
    this.articleCreateTime = articleCreateTime;
    this.articleTagRoot = articleTagRoot;
    this.articleTitle = articleTitle;
    this.bannerFl = bannerFl;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.bannerViewpager = bannerViewpager;
    this.bottomBar = bottomBar;
    this.cRoot = cRoot;
    this.commentWidget = commentWidget;
    this.contentCsl = contentCsl;
    this.contentScroll = contentScroll;
    this.contentTv = contentTv;
    this.dotIndicator = dotIndicator;
    this.editMoreBtn = editMoreBtn;
    this.errorLayout = errorLayout;
    this.followUser = followUser;
    this.ivBack = ivBack;
    this.line = line;
    this.linearLayout = linearLayout;
    this.locationTv = locationTv;
    this.lookAll = lookAll;
    this.moreTopicLl = moreTopicLl;
    this.moreTopicRlv = moreTopicRlv;
    this.parentWorkLl = parentWorkLl;
    this.parentWorkTitle = parentWorkTitle;
    this.shareIcon = shareIcon;
    this.topBar = topBar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userProTag = userProTag;
    this.userTag = userTag;
    this.workImageRlv = workImageRlv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, typed as FrameLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; the parent, when given,
    // still supplies layout parameters for the root. A null parent with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_article_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws while the new root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so when a lookup returns null and breaks
    // out of this labelled block, id still names the view that was missing. Lookups search
    // rootView's descendants and stop at the first failure: if article_title is absent, the three
    // views before it are found, the break leaves id equal to R.id.article_title, and no later
    // lookup runs.
    missingId: {
      id = R.id.allPicNum;
      TextView allPicNum = ViewBindings.findChildViewById(rootView, id);
      if (allPicNum == null) {
        break missingId;
      }

      id = R.id.article_create_time;
      TextView articleCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (articleCreateTime == null) {
        break missingId;
      }

      id = R.id.article_tag_root;
      TagFlowLayout articleTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRoot == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.banner_fl;
      FrameLayout bannerFl = ViewBindings.findChildViewById(rootView, id);
      if (bannerFl == null) {
        break missingId;
      }

      id = R.id.banner_indicator_num;
      TextView bannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.bannerViewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomMenuWidget2 bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.c_root;
      ConstraintLayout cRoot = ViewBindings.findChildViewById(rootView, id);
      if (cRoot == null) {
        break missingId;
      }

      id = R.id.commentWidget;
      CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
      if (commentWidget == null) {
        break missingId;
      }

      id = R.id.content_csl;
      ConstraintLayout contentCsl = ViewBindings.findChildViewById(rootView, id);
      if (contentCsl == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.editMoreBtn;
      ImageView editMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (editMoreBtn == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View and not cast, since the field keeps the binding made from it
      // rather than the view.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later view is missing, this nested binding has
      // already been built and is dropped when the exception is thrown. Any exception thrown
      // inside that bind call leaves this method unchanged.
      Error10001LayoutBinding binding_errorLayout = Error10001LayoutBinding.bind(errorLayout);

      id = R.id.follow_user;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.lookAll;
      LinearLayout lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.more_topic_ll;
      LinearLayout moreTopicLl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopicLl == null) {
        break missingId;
      }

      id = R.id.more_topic_rlv;
      RecyclerView moreTopicRlv = ViewBindings.findChildViewById(rootView, id);
      if (moreTopicRlv == null) {
        break missingId;
      }

      id = R.id.parentWorkLl;
      LinearLayout parentWorkLl = ViewBindings.findChildViewById(rootView, id);
      if (parentWorkLl == null) {
        break missingId;
      }

      id = R.id.parentWorkTitle;
      TextView parentWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentWorkTitle == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_pro_tag;
      TextView userProTag = ViewBindings.findChildViewById(rootView, id);
      if (userProTag == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.workImageRlv;
      RecyclerView workImageRlv = ViewBindings.findChildViewById(rootView, id);
      if (workImageRlv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout, so bind must be given the root of this layout and not one of its
      // children.
      return new ActivityArticleDetailLayoutBinding((FrameLayout) rootView, allPicNum,
          articleCreateTime, articleTagRoot, articleTitle, bannerFl, bannerIndicatorNum,
          bannerViewpager, bottomBar, cRoot, commentWidget, contentCsl, contentScroll, contentTv,
          dotIndicator, editMoreBtn, binding_errorLayout, followUser, ivBack, line, linearLayout,
          locationTv, lookAll, moreTopicLl, moreTopicRlv, parentWorkLl, parentWorkTitle, shareIcon,
          topBar, userAvatar, userName, userProTag, userTag, workImageRlv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout ID rather than showing a bare integer. The failure is reported as a
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
