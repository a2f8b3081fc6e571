/*
 * Binds the views of the fragment_desinger layout to typed, final fields so callers can reach each
 * child without their own id lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass the root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up each required id under the root in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, which stores the views as given.
 * After that the instance holds no other state, and getRoot hands back the root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.NoCircleMaterialHeader;
import uni.UNI6E20F6C.video.DesignerHeaderVideoView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every public field
 * is final, and because bind checks each view before construction, every field is non-null once an
 * instance exists.
 */
public final class FragmentDesingerBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView askBtn;

  @NonNull
  public final ConstraintLayout askCSL;

  @NonNull
  public final TextView awardListTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  /**
   * blurBg and blurFollowBg share a type, as do many TextView and ConstraintLayout fields.
   * Swapping such a pair in the constructor call would still compile, so only argument order keeps
   * each field tied to its own id.
   */
  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final RealtimeBlurView blurFollowBg;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final TextView collectNumTV;

  @NonNull
  public final TextView collectTV;

  @NonNull
  public final ImageView createBtn;

  @NonNull
  public final TextView designerMoreTV;

  @NonNull
  public final ConstraintLayout designerStyleCSL;

  @NonNull
  public final ConstraintLayout designerTagLL;

  @NonNull
  public final RecyclerView excellentRV;

  @NonNull
  public final TextView excellentStyleTV;

  @NonNull
  public final ImageView extraIV;

  @NonNull
  public final FrameLayout extraIcon;

  @NonNull
  public final TextView fansNumTV;

  @NonNull
  public final TextView fansTV;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followNumTV;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final ImageView fullPlayIV;

  @NonNull
  public final TextView go1TV;

  @NonNull
  public final ConstraintLayout goToLoginCSL;

  @NonNull
  public final TextView jobTV;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup in bind. The same
   * holds for line1v and line2v.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line1v;

  @NonNull
  public final View line2v;

  /**
   * Typed with a library class, so the layout must declare this class or a subclass under this id.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final TextView qualificationListTV;

  @NonNull
  public final TextView serviceYearTV;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final FrameLayout settingIcon;

  @NonNull
  public final ConstraintLayout sexCSL;

  @NonNull
  public final ImageView sexIV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  /**
   * Its type comes from the app's own ui.designer package. The layout must use that class or a
   * subclass for this id, or bind fails at the typed assignment.
   */
  @NonNull
  public final NoCircleMaterialHeader smartHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView soundIV;

  @NonNull
  public final ConstraintLayout tabParentLayout;

  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  @NonNull
  public final ConstraintLayout videoCoverCSL;

  @NonNull
  public final ConstraintLayout videoPlayView;

  /**
   * Like smartHeader, this field is typed with an app class, so the layout's view under this id
   * must be a DesignerHeaderVideoView or a subclass.
   */
  @NonNull
  public final DesignerHeaderVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list in bind exactly, since many parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentDesingerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView askBtn, @NonNull ConstraintLayout askCSL, @NonNull TextView awardListTV,
      @NonNull ImageView backIV, @NonNull FrameLayout backIcon, @NonNull RealtimeBlurView blurBg,
      @NonNull RealtimeBlurView blurFollowBg, @NonNull TextView cityTV,
      @NonNull TextView collectNumTV, @NonNull TextView collectTV, @NonNull ImageView createBtn,
      @NonNull TextView designerMoreTV, @NonNull ConstraintLayout designerStyleCSL,
      @NonNull ConstraintLayout designerTagLL, @NonNull RecyclerView excellentRV,
      @NonNull TextView excellentStyleTV, @NonNull ImageView extraIV,
      @NonNull FrameLayout extraIcon, @NonNull TextView fansNumTV, @NonNull TextView fansTV,
      @NonNull TextView followBtn, @NonNull TextView followNumTV, @NonNull TextView followTV,
      @NonNull ImageView fullPlayIV, @NonNull TextView go1TV,
      @NonNull ConstraintLayout goToLoginCSL, @NonNull TextView jobTV, @NonNull View line1,
      @NonNull View line1v, @NonNull View line2v, @NonNull MagicIndicator magicIndicator,
      @NonNull CoordinatorLayout mainCDL, @NonNull TextView qualificationListTV,
      @NonNull TextView serviceYearTV, @NonNull ImageView settingIV,
      @NonNull FrameLayout settingIcon, @NonNull ConstraintLayout sexCSL, @NonNull ImageView sexIV,
      @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon,
      @NonNull NoCircleMaterialHeader smartHeader, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView soundIV, @NonNull ConstraintLayout tabParentLayout,
      @NonNull TagFlowLayout tagTFL, @NonNull ConstraintLayout toolBar,
      @NonNull ConstraintLayout topPicCSL, @NonNull ImageView userAvatar, @NonNull ImageView userBg,
      @NonNull LinearLayout userNameLl, @NonNull TextView userNameTV,
      @NonNull TextView userProTagTV, @NonNull ConstraintLayout videoCoverCSL,
      @NonNull ConstraintLayout videoPlayView, @NonNull DesignerHeaderVideoView videoView,
      @NonNull ViewPager2 viewPager2) {
    // Plain field stores with no copying or validation. The fields point at the live views in the
    // hierarchy, so any change made through them shows in the displayed layout.
    this.rootView = rootView;
    this.appBar = appBar;
    this.askBtn = askBtn;
    this.askCSL = askCSL;
    this.awardListTV = awardListTV;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.blurBg = blurBg;
    this.blurFollowBg = blurFollowBg;
    this.cityTV = cityTV;
    this.collectNumTV = collectNumTV;
    this.collectTV = collectTV;
    this.createBtn = createBtn;
    this.designerMoreTV = designerMoreTV;
    this.designerStyleCSL = designerStyleCSL;
    this.designerTagLL = designerTagLL;
    this.excellentRV = excellentRV;
    this.excellentStyleTV = excellentStyleTV;
    this.extraIV = extraIV;
    this.extraIcon = extraIcon;
    this.fansNumTV = fansNumTV;
    this.fansTV = fansTV;
    this.followBtn = followBtn;
    this.followNumTV = followNumTV;
    this.followTV = followTV;
    this.fullPlayIV = fullPlayIV;
    this.go1TV = go1TV;
    this.goToLoginCSL = goToLoginCSL;
    this.jobTV = jobTV;
    this.line1 = line1;
    this.line1v = line1v;
    this.line2v = line2v;
    this.magicIndicator = magicIndicator;
    this.mainCDL = mainCDL;
    this.qualificationListTV = qualificationListTV;
    this.serviceYearTV = serviceYearTV;
    this.settingIV = settingIV;
    this.settingIcon = settingIcon;
    this.sexCSL = sexCSL;
    this.sexIV = sexIV;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.soundIV = soundIV;
    this.tabParentLayout = tabParentLayout;
    this.tagTFL = tagTFL;
    this.toolBar = toolBar;
    this.topPicCSL = topPicCSL;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userNameLl = userNameLl;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
    this.videoCoverCSL = videoCoverCSL;
    this.videoPlayView = videoPlayView;
    this.videoView = videoView;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same ConstraintLayout passed to bind. The narrower return type than ViewBinding's
   * View means callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached. It delegates to the three-argument form with null and false.
   */
  @NonNull
  public static FragmentDesingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, since attaching calls parent.addView.
   */
  @NonNull
  public static FragmentDesingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when the caller wants attaching, because LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the inflated
    // root itself. Supplying parent still lets the inflater build layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_desinger, parent, false);
    // Attaching after inflation gives the same hierarchy as attaching during it, while keeping
    // root as the view that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so this method never hands back a partly
    // bound object.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws
   * NullPointerException naming the first id not found. It works on any root that is already
   * inflated from this layout, not only on one produced by inflate.
   */
  @NonNull
  public static FragmentDesingerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Labeled block. Each failed lookup breaks to the code after the block, where id still holds
    // the id just tried. The block's only normal exit is the return, so reaching the throw always
    // means some lookup came back null.
    missingId: {
      // id is assigned before each lookup so the error path can report it. Lookups run in field
      // order, so if both askBtn and viewPager2 were absent the message would name askBtn, the
      // earlier one.
      id = R.id.appBar;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Its generic result is cast to the local's type, so a view of another class with this
      // id throws ClassCastException here rather than reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.askBtn;
      TextView askBtn = ViewBindings.findChildViewById(rootView, id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.askCSL;
      ConstraintLayout askCSL = ViewBindings.findChildViewById(rootView, id);
      if (askCSL == null) {
        break missingId;
      }

      id = R.id.awardListTV;
      TextView awardListTV = ViewBindings.findChildViewById(rootView, id);
      if (awardListTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backIcon;
      FrameLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.blurBg;
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.blurFollowBg;
      RealtimeBlurView blurFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (blurFollowBg == null) {
        break missingId;
      }

      id = R.id.cityTV;
      TextView cityTV = ViewBindings.findChildViewById(rootView, id);
      if (cityTV == null) {
        break missingId;
      }

      id = R.id.collectNumTV;
      TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectNumTV == null) {
        break missingId;
      }

      id = R.id.collectTV;
      TextView collectTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTV == null) {
        break missingId;
      }

      id = R.id.createBtn;
      ImageView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.designerMoreTV;
      TextView designerMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (designerMoreTV == null) {
        break missingId;
      }

      id = R.id.designerStyleCSL;
      ConstraintLayout designerStyleCSL = ViewBindings.findChildViewById(rootView, id);
      if (designerStyleCSL == null) {
        break missingId;
      }

      id = R.id.designerTagLL;
      ConstraintLayout designerTagLL = ViewBindings.findChildViewById(rootView, id);
      if (designerTagLL == null) {
        break missingId;
      }

      id = R.id.excellentRV;
      RecyclerView excellentRV = ViewBindings.findChildViewById(rootView, id);
      if (excellentRV == null) {
        break missingId;
      }

      id = R.id.excellentStyleTV;
      TextView excellentStyleTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentStyleTV == null) {
        break missingId;
      }

      id = R.id.extraIV;
      ImageView extraIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIV == null) {
        break missingId;
      }

      id = R.id.extraIcon;
      FrameLayout extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.fansNumTV;
      TextView fansNumTV = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTV == null) {
        break missingId;
      }

      id = R.id.fansTV;
      TextView fansTV = ViewBindings.findChildViewById(rootView, id);
      if (fansTV == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followNumTV;
      TextView followNumTV = ViewBindings.findChildViewById(rootView, id);
      if (followNumTV == null) {
        break missingId;
      }

      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.fullPlayIV;
      ImageView fullPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayIV == null) {
        break missingId;
      }

      id = R.id.go1TV;
      TextView go1TV = ViewBindings.findChildViewById(rootView, id);
      if (go1TV == null) {
        break missingId;
      }

      id = R.id.goToLoginCSL;
      ConstraintLayout goToLoginCSL = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginCSL == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so this lookup only checks that the id is present, not what class the view
      // is.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1v;
      View line1v = ViewBindings.findChildViewById(rootView, id);
      if (line1v == null) {
        break missingId;
      }

      id = R.id.line2v;
      View line2v = ViewBindings.findChildViewById(rootView, id);
      if (line2v == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.qualificationListTV;
      TextView qualificationListTV = ViewBindings.findChildViewById(rootView, id);
      if (qualificationListTV == null) {
        break missingId;
      }

      id = R.id.serviceYearTV;
      TextView serviceYearTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceYearTV == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      FrameLayout settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.sexCSL;
      ConstraintLayout sexCSL = ViewBindings.findChildViewById(rootView, id);
      if (sexCSL == null) {
        break missingId;
      }

      id = R.id.sexIV;
      ImageView sexIV = ViewBindings.findChildViewById(rootView, id);
      if (sexIV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      FrameLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.smartHeader;
      NoCircleMaterialHeader smartHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartHeader == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Like every lookup here, a missing view stops binding at once. Later ids such as soundIV or
      // viewPager2 are then never looked up, and the error names only this first gap.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.soundIV;
      ImageView soundIV = ViewBindings.findChildViewById(rootView, id);
      if (soundIV == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      ConstraintLayout tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topPicCSL;
      ConstraintLayout topPicCSL = ViewBindings.findChildViewById(rootView, id);
      if (topPicCSL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userNameLl;
      LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userProTagTV;
      TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
      if (userProTagTV == null) {
        break missingId;
      }

      id = R.id.videoCoverCSL;
      ConstraintLayout videoCoverCSL = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverCSL == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      ConstraintLayout videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.videoView;
      DesignerHeaderVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all 57 lookups succeeded. The cast of rootView to ConstraintLayout
      // happens only here, after the lookups, so a root of the wrong class fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentDesingerBinding((ConstraintLayout) rootView, appBar, askBtn, askCSL,
          awardListTV, backIV, backIcon, blurBg, blurFollowBg, cityTV, collectNumTV, collectTV,
          createBtn, designerMoreTV, designerStyleCSL, designerTagLL, excellentRV, excellentStyleTV,
          extraIV, extraIcon, fansNumTV, fansTV, followBtn, followNumTV, followTV, fullPlayIV,
          go1TV, goToLoginCSL, jobTV, line1, line1v, line2v, magicIndicator, mainCDL,
          qualificationListTV, serviceYearTV, settingIV, settingIcon, sexCSL, sexIV, shareIV,
          shareIcon, smartHeader, smartRefreshLayout, soundIV, tabParentLayout, tagTFL, toolBar,
          topPicCSL, userAvatar, userBg, userNameLl, userNameTV, userProTagTV, videoCoverCSL,
          videoPlayView, videoView, viewPager2);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form, so the message
    // points at the layout id rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as NullPointerException. Its message is the fixed prefix followed
    // by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
