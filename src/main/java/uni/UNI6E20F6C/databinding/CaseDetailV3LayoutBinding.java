/*
 * Builds a typed holder for the views of one inflated screen layout. inflate creates the view tree
 * from R.layout.case_detail_v3_layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required id among the root's descendants, builds a nested binding for the
 * included error layout, and passes every result to the private constructor in one fixed order.
 * The object then only holds final references to those views and keeps no other state. If any
 * required id is missing, bind throws, so no partial binding is ever returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.works.v3_1.comment.CommentWidget;
import uni.UNI6E20F6C.ui.works.v3_1.widget.EvaluateExpandIconText;
import uni.UNI6E20F6C.ui.works.v3_1.widget.ExpandIconText;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;
import uni.UNI6E20F6C.widget.BottomMenuWidget2;
import uni.UNI6E20F6C.widget.DrawerNestedScrollView;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

/**
 * Typed access to the views of R.layout.case_detail_v3_layout. An instance exists only after bind
 * has found every listed id, so each public field is non-null and fixed for the life of the
 * object. Inflating the layout again gives a new binding with new views.
 */
public final class CaseDetailV3LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one accessor the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field holds the view whose R.id has the same name; for example, awardRlv is the view with
   * R.id.awardRlv. Many fields share a type such as TextView or ImageView, so the name is the only
   * thing tying a field to its view.
   */
  @NonNull
  public final BetterGesturesRecyclerView awardRlv;

  /**
   * bind only finds views. It sets no text, visibility, adapters or listeners, so each field
   * starts in whatever state the layout XML gives it, and callers must configure the views after
   * bind returns.
   */
  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator beforeAfterIndicator;

  @NonNull
  public final RelativeLayout beforeAfterRoot;

  @NonNull
  public final TextView beforeAfterTitle;

  /**
   * The declared type is ViewPager2. The element under R.id.beforeAfterVp must be that class or a
   * subclass; otherwise bind fails at this view's lookup with a ClassCastException, not with the
   * missing-view NullPointerException.
   */
  @NonNull
  public final ViewPager2 beforeAfterVp;

  /**
   * R.id.blackAlpha is a separate id from R.id.designBlackAlpha. A view carries a single id, so
   * these two ImageView fields never refer to the same view.
   */
  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final BottomMenuWidget2 bottomMenu;

  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final ImageView catalogueBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CommentWidget commentWidget;

  @NonNull
  public final BannerViewPager constructionBanner;

  @NonNull
  public final LinearLayout constructionParentRoot;

  @NonNull
  public final FrameLayout constructionProcessFl;

  @NonNull
  public final TextView constructionProcessNum;

  /**
   * Three RecyclerView classes appear among the fields: BetterGesturesRecyclerView,
   * NonConsumingRecyclerView and plain RecyclerView. Changing a list's class in the layout also
   * means changing its field type, constructor parameter type and lookup variable here. Otherwise
   * the cast at the lookup fails.
   */
  @NonNull
  public final NonConsumingRecyclerView constructionProcessRlv;

  @NonNull
  public final RelativeLayout constructionProcessRoot;

  @NonNull
  public final ImageView constructionProcessSingleIv;

  @NonNull
  public final TextView constructionProcessTitle;

  @NonNull
  public final RelativeLayout constructionRoot;

  @NonNull
  public final TextView constructionSubTitle;

  @NonNull
  public final TextView constructionTitle;

  @NonNull
  public final NonConsumingRecyclerView contentRlv;

  @NonNull
  public final BannerViewPager designBanner;

  @NonNull
  public final ImageView designBlackAlpha;

  @NonNull
  public final TextView designContentTitle;

  @NonNull
  public final ExpandIconText designExpandTv;

  @NonNull
  public final NonConsumingRecyclerView designLightRlv;

  @NonNull
  public final FrameLayout designLightRoot;

  @NonNull
  public final TextView designLightTitle;

  @NonNull
  public final TextView designModuleTitle;

  @NonNull
  public final ConstraintLayout designRoot;

  @NonNull
  public final TextView designTitle;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final FrameLayout endView;

  /**
   * Unlike the other fields, this one is a nested binding rather than a view. It wraps the view
   * found under R.id.error_layout, and its own fields reach the children of that subtree.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final LinearLayout houseIntroRoot;

  @NonNull
  public final FrameLayout houseLocationFl;

  @NonNull
  public final ImageView houseLocationIv;

  @NonNull
  public final TextView houseLocationTv;

  @NonNull
  public final FrameLayout houseStyleFl;

  @NonNull
  public final ImageView houseStyleIv;

  @NonNull
  public final TextView houseStyleTv;

  @NonNull
  public final BetterGesturesRecyclerView indicatorRlv;

  @NonNull
  public final RelativeLayout indicatorRoot;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout lookMoreLl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout moreFl;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final DrawerNestedScrollView nestedScrollView;

  @NonNull
  public final BetterGesturesRecyclerView otherCaseRlv;

  @NonNull
  public final FrameLayout otherCaseRoot;

  @NonNull
  public final LinearLayout ownerDemandAndLightRoot;

  @NonNull
  public final NonConsumingRecyclerView ownerDemandRlv;

  @NonNull
  public final FrameLayout ownerDemandRoot;

  @NonNull
  public final TextView ownerDemandTitle;

  @NonNull
  public final ImageView ownerEvaluateAvatar;

  @NonNull
  public final ConstraintLayout ownerEvaluateContentRoot;

  @NonNull
  public final EvaluateExpandIconText ownerEvaluateContentTv;

  @NonNull
  public final TextView ownerEvaluateNickName;

  @NonNull
  public final BetterGesturesRecyclerView ownerEvaluatePictureRlv;

  @NonNull
  public final ConstraintLayout ownerEvaluateRoot;

  @NonNull
  public final TextView ownerEvaluateTime;

  @NonNull
  public final TextView ownerEvaluateTitle;

  @NonNull
  public final ImageView ownerEvaluateTriangle;

  @NonNull
  public final NonConsumingRecyclerView ownerInfoRlv;

  @NonNull
  public final LinearLayout ownerInfoRoot;

  @NonNull
  public final TextView ownerInfoTitle;

  @NonNull
  public final TextView pictureNum;

  @NonNull
  public final RecyclerView pictureRlv;

  @NonNull
  public final FrameLayout shareFl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final FrameLayout spaceShowRoot;

  @NonNull
  public final TextView spaceTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * ViewPager2 shows no pages until a caller sets an adapter, and nothing in this class sets one.
   */
  @NonNull
  public final ViewPager2 topVp;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userJobTv;

  @NonNull
  public final TextView userNickNameTv;

  @NonNull
  public final ConstraintLayout userRoot;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final ConstraintLayout weekCaseCSL;

  @NonNull
  public final TextView weekNumTV;

  /**
   * This is the last field. It is also the last lookup in bind and the last constructor argument.
   * A new view must go in the matching position in all three lists, or the positional constructor
   * call pairs values with the wrong fields.
   */
  @NonNull
  public final TextView weekYearTV;

  /**
   * Private, so bind is the only way to build an instance and the non-null guarantee always holds.
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so swapping two would still compile but would leave fields pointing at the wrong
   * views.
   */
  private CaseDetailV3LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BetterGesturesRecyclerView awardRlv, @NonNull FrameLayout backFl,
      @NonNull ImageView backIv, @NonNull MagicIndicator beforeAfterIndicator,
      @NonNull RelativeLayout beforeAfterRoot, @NonNull TextView beforeAfterTitle,
      @NonNull ViewPager2 beforeAfterVp, @NonNull ImageView blackAlpha,
      @NonNull BottomMenuWidget2 bottomMenu, @NonNull ConstraintLayout cRoot,
      @NonNull ImageView catalogueBtn, @NonNull ImageView closeIv,
      @NonNull CommentWidget commentWidget, @NonNull BannerViewPager constructionBanner,
      @NonNull LinearLayout constructionParentRoot, @NonNull FrameLayout constructionProcessFl,
      @NonNull TextView constructionProcessNum,
      @NonNull NonConsumingRecyclerView constructionProcessRlv,
      @NonNull RelativeLayout constructionProcessRoot,
      @NonNull ImageView constructionProcessSingleIv,
      @NonNull TextView constructionProcessTitle, @NonNull RelativeLayout constructionRoot,
      @NonNull TextView constructionSubTitle, @NonNull TextView constructionTitle,
      @NonNull NonConsumingRecyclerView contentRlv, @NonNull BannerViewPager designBanner,
      @NonNull ImageView designBlackAlpha, @NonNull TextView designContentTitle,
      @NonNull ExpandIconText designExpandTv, @NonNull NonConsumingRecyclerView designLightRlv,
      @NonNull FrameLayout designLightRoot, @NonNull TextView designLightTitle,
      @NonNull TextView designModuleTitle, @NonNull ConstraintLayout designRoot,
      @NonNull TextView designTitle, @NonNull TextView endTimeTv, @NonNull FrameLayout endView,
      @NonNull Error10001LayoutBinding errorLayout, @NonNull TextView followUser,
      @NonNull LinearLayout houseIntroRoot, @NonNull FrameLayout houseLocationFl,
      @NonNull ImageView houseLocationIv, @NonNull TextView houseLocationTv,
      @NonNull FrameLayout houseStyleFl, @NonNull ImageView houseStyleIv,
      @NonNull TextView houseStyleTv, @NonNull BetterGesturesRecyclerView indicatorRlv,
      @NonNull RelativeLayout indicatorRoot, @NonNull ImageView leftIcon,
      @NonNull LinearLayout lookMoreLl, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout moreFl, @NonNull ImageView moreIv,
      @NonNull DrawerNestedScrollView nestedScrollView,
      @NonNull BetterGesturesRecyclerView otherCaseRlv, @NonNull FrameLayout otherCaseRoot,
      @NonNull LinearLayout ownerDemandAndLightRoot,
      @NonNull NonConsumingRecyclerView ownerDemandRlv, @NonNull FrameLayout ownerDemandRoot,
      @NonNull TextView ownerDemandTitle, @NonNull ImageView ownerEvaluateAvatar,
      @NonNull ConstraintLayout ownerEvaluateContentRoot,
      @NonNull EvaluateExpandIconText ownerEvaluateContentTv,
      @NonNull TextView ownerEvaluateNickName,
      @NonNull BetterGesturesRecyclerView ownerEvaluatePictureRlv,
      @NonNull ConstraintLayout ownerEvaluateRoot, @NonNull TextView ownerEvaluateTime,
      @NonNull TextView ownerEvaluateTitle, @NonNull ImageView ownerEvaluateTriangle,
      @NonNull NonConsumingRecyclerView ownerInfoRlv, @NonNull LinearLayout ownerInfoRoot,
      @NonNull TextView ownerInfoTitle, @NonNull TextView pictureNum,
      @NonNull RecyclerView pictureRlv, @NonNull FrameLayout shareFl, @NonNull ImageView shareIv,
      @NonNull FrameLayout spaceShowRoot, @NonNull TextView spaceTitle, @NonNull TextView titleTv,
      @NonNull TextView toolBarTitleTV, @NonNull RelativeLayout topBar,
      @NonNull ViewPager2 topVp, @NonNull ImageView userAvatarIv, @NonNull TextView userJobTv,
      @NonNull TextView userNickNameTv, @NonNull ConstraintLayout userRoot,
      @NonNull TextView userTag, @NonNull ConstraintLayout weekCaseCSL,
      @NonNull TextView weekNumTV, @NonNull TextView weekYearTV) {
    // Each field is final, so this body is the only place any field is written. There is no
    // setter, and an existing instance cannot be pointed at another view tree; binding a new tree
    // means calling bind again.
    this.rootView = rootView;
    // Assignments follow the parameter list one to one. Each field is a blank final, so leaving
    // any assignment out would fail to compile rather than leave a field null.
    this.awardRlv = awardRlv;
    this.backFl = backFl;
    this.backIv = backIv;
    this.beforeAfterIndicator = beforeAfterIndicator;
    this.beforeAfterRoot = beforeAfterRoot;
    this.beforeAfterTitle = beforeAfterTitle;
    this.beforeAfterVp = beforeAfterVp;
    this.blackAlpha = blackAlpha;
    this.bottomMenu = bottomMenu;
    this.cRoot = cRoot;
    this.catalogueBtn = catalogueBtn;
    this.closeIv = closeIv;
    this.commentWidget = commentWidget;
    this.constructionBanner = constructionBanner;
    this.constructionParentRoot = constructionParentRoot;
    this.constructionProcessFl = constructionProcessFl;
    this.constructionProcessNum = constructionProcessNum;
    this.constructionProcessRlv = constructionProcessRlv;
    this.constructionProcessRoot = constructionProcessRoot;
    this.constructionProcessSingleIv = constructionProcessSingleIv;
    this.constructionProcessTitle = constructionProcessTitle;
    this.constructionRoot = constructionRoot;
    this.constructionSubTitle = constructionSubTitle;
    this.constructionTitle = constructionTitle;
    this.contentRlv = contentRlv;
    this.designBanner = designBanner;
    this.designBlackAlpha = designBlackAlpha;
    this.designContentTitle = designContentTitle;
    this.designExpandTv = designExpandTv;
    this.designLightRlv = designLightRlv;
    this.designLightRoot = designLightRoot;
    this.designLightTitle = designLightTitle;
    this.designModuleTitle = designModuleTitle;
    this.designRoot = designRoot;
    this.designTitle = designTitle;
    this.endTimeTv = endTimeTv;
    this.endView = endView;
    // This stores the nested binding object itself. Views inside the included layout are reached
    // through errorLayout's own fields, not through fields declared on this class.
    this.errorLayout = errorLayout;
    this.followUser = followUser;
    this.houseIntroRoot = houseIntroRoot;
    this.houseLocationFl = houseLocationFl;
    this.houseLocationIv = houseLocationIv;
    this.houseLocationTv = houseLocationTv;
    this.houseStyleFl = houseStyleFl;
    this.houseStyleIv = houseStyleIv;
    this.houseStyleTv = houseStyleTv;
    this.indicatorRlv = indicatorRlv;
    this.indicatorRoot = indicatorRoot;
    this.leftIcon = leftIcon;
    this.lookMoreLl = lookMoreLl;
    this.magicIndicator = magicIndicator;
    this.moreFl = moreFl;
    this.moreIv = moreIv;
    this.nestedScrollView = nestedScrollView;
    this.otherCaseRlv = otherCaseRlv;
    this.otherCaseRoot = otherCaseRoot;
    this.ownerDemandAndLightRoot = ownerDemandAndLightRoot;
    this.ownerDemandRlv = ownerDemandRlv;
    this.ownerDemandRoot = ownerDemandRoot;
    this.ownerDemandTitle = ownerDemandTitle;
    this.ownerEvaluateAvatar = ownerEvaluateAvatar;
    this.ownerEvaluateContentRoot = ownerEvaluateContentRoot;
    this.ownerEvaluateContentTv = ownerEvaluateContentTv;
    this.ownerEvaluateNickName = ownerEvaluateNickName;
    this.ownerEvaluatePictureRlv = ownerEvaluatePictureRlv;
    this.ownerEvaluateRoot = ownerEvaluateRoot;
    this.ownerEvaluateTime = ownerEvaluateTime;
    this.ownerEvaluateTitle = ownerEvaluateTitle;
    this.ownerEvaluateTriangle = ownerEvaluateTriangle;
    this.ownerInfoRlv = ownerInfoRlv;
    this.ownerInfoRoot = ownerInfoRoot;
    this.ownerInfoTitle = ownerInfoTitle;
    this.pictureNum = pictureNum;
    this.pictureRlv = pictureRlv;
    this.shareFl = shareFl;
    this.shareIv = shareIv;
    this.spaceShowRoot = spaceShowRoot;
    this.spaceTitle = spaceTitle;
    this.titleTv = titleTv;
    this.toolBarTitleTV = toolBarTitleTV;
    this.topBar = topBar;
    this.topVp = topVp;
    this.userAvatarIv = userAvatarIv;
    this.userJobTv = userJobTv;
    this.userNickNameTv = userNickNameTv;
    this.userRoot = userRoot;
    this.userTag = userTag;
    this.weekCaseCSL = weekCaseCSL;
    this.weekNumTV = weekNumTV;
    // No null check happens here. The non-null guarantee rests entirely on bind breaking out on
    // every null lookup before it calls this constructor.
    this.weekYearTV = weekYearTV;
  }

  /**
   * Returns the same FrameLayout that bind was given, which is the outermost view of the layout.
   * If the binding came from inflate without attaching, the caller still has to place this view in
   * a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // A plain field read with no lookup, so repeated calls return the identical view instance.
    return rootView;
  }

  /**
   * Delegates to the three-argument inflate, so the lookup order and failure behaviour are exactly
   * those of bind.
   */
  @NonNull
  public static CaseDetailV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root's layout_ attributes into
    // LayoutParams with. Those attributes stay unapplied until the root is added to a container
    // that gives it params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static CaseDetailV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams of the parent's
    // type. Attaching is left to the step below, so the view is added exactly once and the
    // inflater returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.case_detail_v3_layout, parent, false);
    // When this is false, the root is returned detached. If a parent was given, the LayoutParams
    // it produced during inflation stay on the root for the caller's later addView.
    if (attachToParent) {
      // addView with only a view appends it after the parent's existing children and keeps the
      // LayoutParams set during inflation. For example, if the parent already holds two children,
      // the root becomes child index 2.
      parent.addView(root);
    }
    // Binding runs after the attach. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding only if all of them are
   * present. The lookups run in alphabetical order of field name. The first missing id stops the
   * search and is reported, and later views are not checked, so a layout missing several views
   * shows only one per run.
   */
  @NonNull
  public static CaseDetailV3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // This labeled block has two exits. The return at its end is reached when every view was
    // found, and a break from any null check falls through to the throw below. A new lookup must
    // set id before its call and break on null the same way; otherwise the exception would name
    // the previous id.
    missingId: {
      // id starts unassigned. The compiler still accepts its use after the block, because every
      // break is preceded on its path by an assignment to id.
      id = R.id.awardRlv;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // at once when rootView is not a ViewGroup. In that case this first lookup fails, and the
      // exception names awardRlv even though the real problem is the root. The generic result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // throws a ClassCastException here.
      BetterGesturesRecyclerView awardRlv = ViewBindings.findChildViewById(rootView, id);
      if (awardRlv == null) {
        // The label missingId and the String missingId declared after the block live in separate
        // Java namespaces, so the shared name causes no clash.
        break missingId;
      }

      // Locals such as awardRlv are scoped to the labeled block. After a break only id survives,
      // so the error message can name the missing view but cannot list the ones that were found.
      id = R.id.backFl;
      FrameLayout backFl = ViewBindings.findChildViewById(rootView, id);
      if (backFl == null) {
        break missingId;
      }

      // No lookup depends on the result of another. The order therefore only decides which missing
      // id is reported when more than one is absent.
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.beforeAfterIndicator;
      MagicIndicator beforeAfterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterIndicator == null) {
        break missingId;
      }

      id = R.id.beforeAfterRoot;
      RelativeLayout beforeAfterRoot = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterRoot == null) {
        break missingId;
      }

      id = R.id.beforeAfterTitle;
      TextView beforeAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterTitle == null) {
        break missingId;
      }

      id = R.id.beforeAfterVp;
      ViewPager2 beforeAfterVp = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterVp == null) {
        break missingId;
      }

      id = R.id.blackAlpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomMenuWidget2 bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // The order is by character code, not case-insensitive. cRoot comes before catalogueBtn
      // because 'R' (82) sorts below 'a' (97). Placing a new view at its sorted position in the
      // fields, this block and the constructor keeps the three lists easy to compare line by line.
      id = R.id.cRoot;
      ConstraintLayout cRoot = ViewBindings.findChildViewById(rootView, id);
      if (cRoot == null) {
        break missingId;
      }

      id = R.id.catalogueBtn;
      ImageView catalogueBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogueBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // CommentWidget is an app-defined view. Like every custom class here, LayoutInflater must be
      // able to build it from XML before this lookup can find it; an inflation failure surfaces in
      // inflate, before bind runs.
      id = R.id.commentWidget;
      CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
      if (commentWidget == null) {
        break missingId;
      }

      id = R.id.constructionBanner;
      BannerViewPager constructionBanner = ViewBindings.findChildViewById(rootView, id);
      if (constructionBanner == null) {
        break missingId;
      }

      id = R.id.constructionParentRoot;
      LinearLayout constructionParentRoot = ViewBindings.findChildViewById(rootView, id);
      if (constructionParentRoot == null) {
        break missingId;
      }

      // Each lookup walks the tree under the root again. A call to bind runs 90 separate searches,
      // and calling bind repeatedly on the same tree repeats all of them.
      id = R.id.constructionProcessFl;
      FrameLayout constructionProcessFl = ViewBindings.findChildViewById(rootView, id);
      if (constructionProcessFl == null) {
        break missingId;
      }

      id = R.id.constructionProcessNum;
      TextView constructionProcessNum = ViewBindings.findChildViewById(rootView, id);
      if (constructionProcessNum == null) {
        break missingId;
      }

      id = R.id.constructionProcessRlv;
      NonConsumingRecyclerView constructionProcessRlv = ViewBindings.findChildViewById(rootView,
          id);
      if (constructionProcessRlv == null) {
        break missingId;
      }

      id = R.id.constructionProcessRoot;
      RelativeLayout constructionProcessRoot = ViewBindings.findChildViewById(rootView, id);
      if (constructionProcessRoot == null) {
        break missingId;
      }

      id = R.id.constructionProcessSingleIv;
      ImageView constructionProcessSingleIv = ViewBindings.findChildViewById(rootView, id);
      if (constructionProcessSingleIv == null) {
        break missingId;
      }

      id = R.id.constructionProcessTitle;
      TextView constructionProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (constructionProcessTitle == null) {
        break missingId;
      }

      id = R.id.constructionRoot;
      RelativeLayout constructionRoot = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoot == null) {
        break missingId;
      }

      id = R.id.constructionSubTitle;
      TextView constructionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (constructionSubTitle == null) {
        break missingId;
      }

      id = R.id.constructionTitle;
      TextView constructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (constructionTitle == null) {
        break missingId;
      }

      id = R.id.contentRlv;
      NonConsumingRecyclerView contentRlv = ViewBindings.findChildViewById(rootView, id);
      if (contentRlv == null) {
        break missingId;
      }

      id = R.id.designBanner;
      BannerViewPager designBanner = ViewBindings.findChildViewById(rootView, id);
      if (designBanner == null) {
        break missingId;
      }

      id = R.id.designBlackAlpha;
      ImageView designBlackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (designBlackAlpha == null) {
        break missingId;
      }

      id = R.id.designContentTitle;
      TextView designContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (designContentTitle == null) {
        break missingId;
      }

      id = R.id.designExpandTv;
      ExpandIconText designExpandTv = ViewBindings.findChildViewById(rootView, id);
      if (designExpandTv == null) {
        break missingId;
      }

      id = R.id.designLightRlv;
      NonConsumingRecyclerView designLightRlv = ViewBindings.findChildViewById(rootView, id);
      if (designLightRlv == null) {
        break missingId;
      }

      id = R.id.designLightRoot;
      FrameLayout designLightRoot = ViewBindings.findChildViewById(rootView, id);
      if (designLightRoot == null) {
        break missingId;
      }

      id = R.id.designLightTitle;
      TextView designLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (designLightTitle == null) {
        break missingId;
      }

      id = R.id.designModuleTitle;
      TextView designModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (designModuleTitle == null) {
        break missingId;
      }

      id = R.id.designRoot;
      ConstraintLayout designRoot = ViewBindings.findChildViewById(rootView, id);
      if (designRoot == null) {
        break missingId;
      }

      id = R.id.designTitle;
      TextView designTitle = ViewBindings.findChildViewById(rootView, id);
      if (designTitle == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      // If two descendants carried the same id, the lookup would return the first match, searching
      // each direct child's subtree in child order. Later duplicates are never bound.
      id = R.id.endView;
      FrameLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      // The include is found by R.id.error_layout, whose spelling differs from the field name
      // errorLayout. It is fetched as a plain View and handed to the nested binding.
      id = R.id.error_layout;
      // Declared as View, so the element under this id passes whatever its class. Checking what
      // lies inside it is left to the nested bind.
      View error_layout = ViewBindings.findChildViewById(rootView, id);
      // A missing include is reported under the resource name error_layout, not under the field
      // name errorLayout.
      if (error_layout == null) {
        break missingId;
      }
      // The nested bind works only on the included subtree. Whatever it does about a missing child
      // happens before the remaining lookups here run.
      Error10001LayoutBinding errorLayout = Error10001LayoutBinding.bind(error_layout);

      // From here the search again runs over the whole outer tree, and that tree includes the
      // included subtree. An id inside the include that matched one of the names below would be
      // found by these lookups too.
      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.houseIntroRoot;
      LinearLayout houseIntroRoot = ViewBindings.findChildViewById(rootView, id);
      if (houseIntroRoot == null) {
        break missingId;
      }

      id = R.id.houseLocationFl;
      FrameLayout houseLocationFl = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationFl == null) {
        break missingId;
      }

      id = R.id.houseLocationIv;
      ImageView houseLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationIv == null) {
        break missingId;
      }

      id = R.id.houseLocationTv;
      TextView houseLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationTv == null) {
        break missingId;
      }

      id = R.id.houseStyleFl;
      FrameLayout houseStyleFl = ViewBindings.findChildViewById(rootView, id);
      if (houseStyleFl == null) {
        break missingId;
      }

      id = R.id.houseStyleIv;
      ImageView houseStyleIv = ViewBindings.findChildViewById(rootView, id);
      if (houseStyleIv == null) {
        break missingId;
      }

      id = R.id.houseStyleTv;
      TextView houseStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (houseStyleTv == null) {
        break missingId;
      }

      id = R.id.indicatorRlv;
      BetterGesturesRecyclerView indicatorRlv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRlv == null) {
        break missingId;
      }

      id = R.id.indicatorRoot;
      RelativeLayout indicatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRoot == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.lookMoreLl;
      LinearLayout lookMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreLl == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.moreFl;
      FrameLayout moreFl = ViewBindings.findChildViewById(rootView, id);
      if (moreFl == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // nestedScrollView is found like any other view even though other bound views may sit inside
      // it. Lookups search every level under the root, so nesting depth does not affect bind.
      id = R.id.nestedScrollView;
      DrawerNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherCaseRlv;
      BetterGesturesRecyclerView otherCaseRlv = ViewBindings.findChildViewById(rootView, id);
      if (otherCaseRlv == null) {
        break missingId;
      }

      id = R.id.otherCaseRoot;
      FrameLayout otherCaseRoot = ViewBindings.findChildViewById(rootView, id);
      if (otherCaseRoot == null) {
        break missingId;
      }

      id = R.id.ownerDemandAndLightRoot;
      LinearLayout ownerDemandAndLightRoot = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandAndLightRoot == null) {
        break missingId;
      }

      id = R.id.ownerDemandRlv;
      NonConsumingRecyclerView ownerDemandRlv = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandRlv == null) {
        break missingId;
      }

      id = R.id.ownerDemandRoot;
      FrameLayout ownerDemandRoot = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandRoot == null) {
        break missingId;
      }

      id = R.id.ownerDemandTitle;
      TextView ownerDemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandTitle == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateAvatar;
      ImageView ownerEvaluateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateAvatar == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateContentRoot;
      ConstraintLayout ownerEvaluateContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateContentRoot == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateContentTv;
      EvaluateExpandIconText ownerEvaluateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateContentTv == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateNickName;
      TextView ownerEvaluateNickName = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateNickName == null) {
        break missingId;
      }

      id = R.id.ownerEvaluatePictureRlv;
      BetterGesturesRecyclerView ownerEvaluatePictureRlv = ViewBindings.findChildViewById(rootView,
          id);
      if (ownerEvaluatePictureRlv == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateRoot;
      ConstraintLayout ownerEvaluateRoot = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateRoot == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateTime;
      TextView ownerEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateTime == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateTitle;
      TextView ownerEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.ownerEvaluateTriangle;
      ImageView ownerEvaluateTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ownerEvaluateTriangle == null) {
        break missingId;
      }

      id = R.id.ownerInfoRlv;
      NonConsumingRecyclerView ownerInfoRlv = ViewBindings.findChildViewById(rootView, id);
      if (ownerInfoRlv == null) {
        break missingId;
      }

      id = R.id.ownerInfoRoot;
      LinearLayout ownerInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (ownerInfoRoot == null) {
        break missingId;
      }

      id = R.id.ownerInfoTitle;
      TextView ownerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerInfoTitle == null) {
        break missingId;
      }

      id = R.id.pictureNum;
      TextView pictureNum = ViewBindings.findChildViewById(rootView, id);
      if (pictureNum == null) {
        break missingId;
      }

      // pictureRlv uses the base RecyclerView type, so any RecyclerView subclass under
      // R.id.pictureRlv passes. The other list lookups accept only their specific widget class or
      // its subclasses.
      id = R.id.pictureRlv;
      RecyclerView pictureRlv = ViewBindings.findChildViewById(rootView, id);
      if (pictureRlv == null) {
        break missingId;
      }

      id = R.id.shareFl;
      FrameLayout shareFl = ViewBindings.findChildViewById(rootView, id);
      if (shareFl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.spaceShowRoot;
      FrameLayout spaceShowRoot = ViewBindings.findChildViewById(rootView, id);
      if (spaceShowRoot == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      TextView spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // toolBarTitleTV sorts after titleTv because 'o' comes after 'i' at the second letter. It
      // sorts before topBar because 'o' comes before 'p' at the third letter.
      id = R.id.toolBarTitleTV;
      TextView toolBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTV == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topVp;
      ViewPager2 topVp = ViewBindings.findChildViewById(rootView, id);
      if (topVp == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userJobTv;
      TextView userJobTv = ViewBindings.findChildViewById(rootView, id);
      if (userJobTv == null) {
        break missingId;
      }

      id = R.id.userNickNameTv;
      TextView userNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTv == null) {
        break missingId;
      }

      id = R.id.userRoot;
      ConstraintLayout userRoot = ViewBindings.findChildViewById(rootView, id);
      if (userRoot == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.weekCaseCSL;
      ConstraintLayout weekCaseCSL = ViewBindings.findChildViewById(rootView, id);
      if (weekCaseCSL == null) {
        break missingId;
      }

      // Trace for a tree that lacks only weekNumTV: every earlier lookup passes, id becomes
      // R.id.weekNumTV, and the check below breaks. weekYearTV is never looked up, and the
      // exception message ends with ":id/weekNumTV".
      id = R.id.weekNumTV;
      TextView weekNumTV = ViewBindings.findChildViewById(rootView, id);
      if (weekNumTV == null) {
        break missingId;
      }

      // Last lookup; falling past this check means every required view was found and the return
      // below runs.
      id = R.id.weekYearTV;
      TextView weekYearTV = ViewBindings.findChildViewById(rootView, id);
      if (weekYearTV == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other view type fails here with a
      // ClassCastException, and only after all lookups have succeeded.
      return new CaseDetailV3LayoutBinding((FrameLayout) rootView, awardRlv, backFl, backIv,
          beforeAfterIndicator, beforeAfterRoot, beforeAfterTitle, beforeAfterVp, blackAlpha,
          bottomMenu, cRoot, catalogueBtn, closeIv, commentWidget, constructionBanner,
          constructionParentRoot, constructionProcessFl, constructionProcessNum,
          constructionProcessRlv, constructionProcessRoot, constructionProcessSingleIv,
          constructionProcessTitle, constructionRoot, constructionSubTitle, constructionTitle,
          contentRlv, designBanner, designBlackAlpha, designContentTitle, designExpandTv,
          designLightRlv, designLightRoot, designLightTitle, designModuleTitle, designRoot,
          designTitle, endTimeTv, endView, errorLayout, followUser, houseIntroRoot, houseLocationFl,
          houseLocationIv, houseLocationTv, houseStyleFl, houseStyleIv, houseStyleTv, indicatorRlv,
          indicatorRoot, leftIcon, lookMoreLl, magicIndicator, moreFl, moreIv, nestedScrollView,
          otherCaseRlv, otherCaseRoot, ownerDemandAndLightRoot, ownerDemandRlv, ownerDemandRoot,
          ownerDemandTitle, ownerEvaluateAvatar, ownerEvaluateContentRoot, ownerEvaluateContentTv,
          ownerEvaluateNickName, ownerEvaluatePictureRlv, ownerEvaluateRoot, ownerEvaluateTime,
          ownerEvaluateTitle, ownerEvaluateTriangle, ownerInfoRlv, ownerInfoRoot, ownerInfoTitle,
          pictureNum, pictureRlv, shareFl, shareIv, spaceShowRoot, spaceTitle, titleTv,
          toolBarTitleTV, topBar, topVp, userAvatarIv, userJobTv, userNickNameTv, userRoot, userTag,
          weekCaseCSL, weekNumTV, weekYearTV);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // gives the qualified package:id/name form, so a missing backFl yields a name ending in
    // ":id/backFl".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a caller that wants to recover must
    // catch that type. The message reads "Missing required view with ID: " followed by the name
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
