/*
 * Holds typed references to the views of the pop_designer_more_new_1 layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up 44 descendants by resource ID, then passes them, with the root
 * cast to ConstraintLayout, to the private constructor. bind is the only caller of that
 * constructor and stops at the first missing view, so every field of a returned binding refers to
 * a real view. The binding keeps no other state and does not change the views; it only stores the
 * references found at bind time.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import uni.UNI6E20F6C.widget.DotIndicatorView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final
 * and set once in the constructor, so a binding always points at the views of the single tree it
 * was bound to.
 */
public final class PopDesignerMoreNew1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root view to ConstraintLayout
   * before storing it here, so a root of another type fails at that cast with ClassCastException
   * and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager aboutUsBanner;

  @NonNull
  public final TextView aboutUsBannerIndicatorNum;

  @NonNull
  public final ConstraintLayout aboutUsCSL;

  @NonNull
  public final DotIndicatorView aboutUsDotIndicator;

  @NonNull
  public final TextView aboutUsTV;

  @NonNull
  public final ConstraintLayout awardListCSL;

  @NonNull
  public final TextView awardListDesTV;

  @NonNull
  public final RecyclerView awardListRV;

  /**
   * banner, bannerIndicatorNum and dotIndicator have the same types as aboutUsBanner,
   * aboutUsBannerIndicatorNum and aboutUsDotIndicator but are looked up under their own IDs. This
   * class does not link either group to the other.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView bannerIndicatorNum;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final ConstraintLayout designThinkCSL;

  @NonNull
  public final TextView designThinkDesTV;

  @NonNull
  public final ConstraintLayout designThinkFilesCSL;

  @NonNull
  public final TextView designThinkTV;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final ConstraintLayout excellentLayoutCSL;

  @NonNull
  public final TextView excellentLayoutDesTV;

  @NonNull
  public final TextView excellentLayoutTV;

  @NonNull
  public final ConstraintLayout excellentStyleCSL;

  @NonNull
  public final TextView excellentStyleDesTV;

  @NonNull
  public final TextView excellentStyleTV;

  @NonNull
  public final TextView jobTV;

  /**
   * line1 through line4, line1v and line2v are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line1v;

  @NonNull
  public final View line2;

  @NonNull
  public final View line2v;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final ConstraintLayout projectExperienceCSL;

  @NonNull
  public final TextView projectExperienceDesTV;

  @NonNull
  public final TextView projectExperienceTV;

  @NonNull
  public final ConstraintLayout qualificationListCSL;

  @NonNull
  public final TextView qualificationListDesTV;

  @NonNull
  public final TextView qualificationListTV;

  /**
   * scrollView is one of the looked-up descendants, not the root. Views placed inside it are still
   * found, because each lookup searches the whole tree under the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceYearTV;

  @NonNull
  public final ImageView sexIV;

  @NonNull
  public final ConstraintLayout tagCSL;

  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  /**
   * Private, so bind is the only way to get an instance. Many neighbouring parameters share a type
   * such as TextView or View, so the argument order in bind's return statement must match this
   * list exactly; a swap would still compile but would store the wrong view in a field.
   */
  private PopDesignerMoreNew1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager aboutUsBanner, @NonNull TextView aboutUsBannerIndicatorNum,
      @NonNull ConstraintLayout aboutUsCSL, @NonNull DotIndicatorView aboutUsDotIndicator,
      @NonNull TextView aboutUsTV, @NonNull ConstraintLayout awardListCSL,
      @NonNull TextView awardListDesTV, @NonNull RecyclerView awardListRV,
      @NonNull BannerViewPager banner, @NonNull TextView bannerIndicatorNum,
      @NonNull TextView cityTV, @NonNull ConstraintLayout designThinkCSL,
      @NonNull TextView designThinkDesTV, @NonNull ConstraintLayout designThinkFilesCSL,
      @NonNull TextView designThinkTV, @NonNull DotIndicatorView dotIndicator,
      @NonNull ConstraintLayout excellentLayoutCSL, @NonNull TextView excellentLayoutDesTV,
      @NonNull TextView excellentLayoutTV, @NonNull ConstraintLayout excellentStyleCSL,
      @NonNull TextView excellentStyleDesTV, @NonNull TextView excellentStyleTV,
      @NonNull TextView jobTV, @NonNull View line1, @NonNull View line1v, @NonNull View line2,
      @NonNull View line2v, @NonNull View line3, @NonNull View line4, @NonNull ImageView popxBtn,
      @NonNull ConstraintLayout projectExperienceCSL, @NonNull TextView projectExperienceDesTV,
      @NonNull TextView projectExperienceTV, @NonNull ConstraintLayout qualificationListCSL,
      @NonNull TextView qualificationListDesTV, @NonNull TextView qualificationListTV,
      @NonNull NestedScrollView scrollView, @NonNull TextView serviceYearTV,
      @NonNull ImageView sexIV, @NonNull ConstraintLayout tagCSL, @NonNull TagFlowLayout tagTFL,
      @NonNull ImageView userAvatar, @NonNull TextView userNameTV,
      @NonNull TextView userProTagTV) {
    // Plain reference assignments with no checks; the non-null guarantee comes from bind, not from
    // this constructor.
    this.rootView = rootView;
    this.aboutUsBanner = aboutUsBanner;
    this.aboutUsBannerIndicatorNum = aboutUsBannerIndicatorNum;
    this.aboutUsCSL = aboutUsCSL;
    this.aboutUsDotIndicator = aboutUsDotIndicator;
    this.aboutUsTV = aboutUsTV;
    this.awardListCSL = awardListCSL;
    this.awardListDesTV = awardListDesTV;
    this.awardListRV = awardListRV;
    this.banner = banner;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.cityTV = cityTV;
    this.designThinkCSL = designThinkCSL;
    this.designThinkDesTV = designThinkDesTV;
    this.designThinkFilesCSL = designThinkFilesCSL;
    this.designThinkTV = designThinkTV;
    this.dotIndicator = dotIndicator;
    this.excellentLayoutCSL = excellentLayoutCSL;
    this.excellentLayoutDesTV = excellentLayoutDesTV;
    this.excellentLayoutTV = excellentLayoutTV;
    this.excellentStyleCSL = excellentStyleCSL;
    this.excellentStyleDesTV = excellentStyleDesTV;
    this.excellentStyleTV = excellentStyleTV;
    this.jobTV = jobTV;
    this.line1 = line1;
    this.line1v = line1v;
    this.line2 = line2;
    this.line2v = line2v;
    this.line3 = line3;
    this.line4 = line4;
    this.popxBtn = popxBtn;
    this.projectExperienceCSL = projectExperienceCSL;
    this.projectExperienceDesTV = projectExperienceDesTV;
    this.projectExperienceTV = projectExperienceTV;
    this.qualificationListCSL = qualificationListCSL;
    this.qualificationListDesTV = qualificationListDesTV;
    this.qualificationListTV = qualificationListTV;
    this.scrollView = scrollView;
    this.serviceYearTV = serviceYearTV;
    this.sexIV = sexIV;
    this.tagCSL = tagCSL;
    this.tagTFL = tagTFL;
    this.userAvatar = userAvatar;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself. The narrower return type overrides ViewBinding's
    // View-typed getRoot, so callers holding this class need no cast.
    return rootView;
  }

  @NonNull
  public static PopDesignerMoreNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, and the inflater has no parent from which
    // to build LayoutParams for the root. Those params are only set once the caller adds the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDesignerMoreNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater give the root LayoutParams that suit that parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.pop_designer_more_new_1, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent with true reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * it contains every required ID.
   */
  @NonNull
  public static PopDesignerMoreNew1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    // When a break leaves this labeled block, id still holds the ID whose lookup returned null,
    // and the code after the block turns that into the message. Getting through the whole block
    // means every lookup succeeded, and the method returns from inside it.
    missingId: {
      // id is assigned before each lookup, not after. On a break it therefore names the view that
      // failed rather than the last one found.
      id = R.id.aboutUsBanner;
      // findChildViewById searches the descendants of rootView and returns a generic type. The
      // cast to the declared type happens at this assignment, so a view with this ID but a
      // different class fails here with ClassCastException, not with the missing-view error.
      BannerViewPager aboutUsBanner = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBanner == null) {
        break missingId;
      }

      id = R.id.aboutUsBannerIndicatorNum;
      TextView aboutUsBannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.aboutUsCSL;
      ConstraintLayout aboutUsCSL = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCSL == null) {
        break missingId;
      }

      id = R.id.aboutUsDotIndicator;
      DotIndicatorView aboutUsDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDotIndicator == null) {
        break missingId;
      }

      id = R.id.aboutUsTV;
      TextView aboutUsTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTV == null) {
        break missingId;
      }

      id = R.id.awardListCSL;
      ConstraintLayout awardListCSL = ViewBindings.findChildViewById(rootView, id);
      if (awardListCSL == null) {
        break missingId;
      }

      id = R.id.awardListDesTV;
      TextView awardListDesTV = ViewBindings.findChildViewById(rootView, id);
      if (awardListDesTV == null) {
        break missingId;
      }

      id = R.id.awardListRV;
      RecyclerView awardListRV = ViewBindings.findChildViewById(rootView, id);
      if (awardListRV == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerIndicatorNum;
      TextView bannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.cityTV;
      TextView cityTV = ViewBindings.findChildViewById(rootView, id);
      if (cityTV == null) {
        break missingId;
      }

      id = R.id.designThinkCSL;
      ConstraintLayout designThinkCSL = ViewBindings.findChildViewById(rootView, id);
      if (designThinkCSL == null) {
        break missingId;
      }

      id = R.id.designThinkDesTV;
      TextView designThinkDesTV = ViewBindings.findChildViewById(rootView, id);
      if (designThinkDesTV == null) {
        break missingId;
      }

      id = R.id.designThinkFilesCSL;
      ConstraintLayout designThinkFilesCSL = ViewBindings.findChildViewById(rootView, id);
      if (designThinkFilesCSL == null) {
        break missingId;
      }

      id = R.id.designThinkTV;
      TextView designThinkTV = ViewBindings.findChildViewById(rootView, id);
      if (designThinkTV == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.excellentLayoutCSL;
      ConstraintLayout excellentLayoutCSL = ViewBindings.findChildViewById(rootView, id);
      if (excellentLayoutCSL == null) {
        break missingId;
      }

      id = R.id.excellentLayoutDesTV;
      TextView excellentLayoutDesTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentLayoutDesTV == null) {
        break missingId;
      }

      id = R.id.excellentLayoutTV;
      TextView excellentLayoutTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentLayoutTV == null) {
        break missingId;
      }

      id = R.id.excellentStyleCSL;
      ConstraintLayout excellentStyleCSL = ViewBindings.findChildViewById(rootView, id);
      if (excellentStyleCSL == null) {
        break missingId;
      }

      id = R.id.excellentStyleDesTV;
      TextView excellentStyleDesTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentStyleDesTV == null) {
        break missingId;
      }

      id = R.id.excellentStyleTV;
      TextView excellentStyleTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentStyleTV == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      // Looked up as plain View, so a view of any class under this ID is accepted, and the same
      // holds for the other line lookups.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1v;
      View line1v = ViewBindings.findChildViewById(rootView, id);
      if (line1v == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2v;
      View line2v = ViewBindings.findChildViewById(rootView, id);
      if (line2v == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.projectExperienceCSL;
      ConstraintLayout projectExperienceCSL = ViewBindings.findChildViewById(rootView, id);
      if (projectExperienceCSL == null) {
        break missingId;
      }

      id = R.id.projectExperienceDesTV;
      TextView projectExperienceDesTV = ViewBindings.findChildViewById(rootView, id);
      if (projectExperienceDesTV == null) {
        break missingId;
      }

      id = R.id.projectExperienceTV;
      TextView projectExperienceTV = ViewBindings.findChildViewById(rootView, id);
      if (projectExperienceTV == null) {
        break missingId;
      }

      id = R.id.qualificationListCSL;
      ConstraintLayout qualificationListCSL = ViewBindings.findChildViewById(rootView, id);
      if (qualificationListCSL == null) {
        break missingId;
      }

      id = R.id.qualificationListDesTV;
      TextView qualificationListDesTV = ViewBindings.findChildViewById(rootView, id);
      if (qualificationListDesTV == null) {
        break missingId;
      }

      id = R.id.qualificationListTV;
      TextView qualificationListTV = ViewBindings.findChildViewById(rootView, id);
      if (qualificationListTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceYearTV;
      TextView serviceYearTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceYearTV == null) {
        break missingId;
      }

      id = R.id.sexIV;
      ImageView sexIV = ViewBindings.findChildViewById(rootView, id);
      if (sexIV == null) {
        break missingId;
      }

      id = R.id.tagCSL;
      ConstraintLayout tagCSL = ViewBindings.findChildViewById(rootView, id);
      if (tagCSL == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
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

      // Reached only when all 44 lookups returned non-null. The cast assumes the root is a
      // ConstraintLayout; a tree with a different root type throws ClassCastException here even
      // after every lookup passed. The arguments follow the constructor's parameter order.
      return new PopDesignerMoreNew1Binding((ConstraintLayout) rootView, aboutUsBanner,
          aboutUsBannerIndicatorNum, aboutUsCSL, aboutUsDotIndicator, aboutUsTV, awardListCSL,
          awardListDesTV, awardListRV, banner, bannerIndicatorNum, cityTV, designThinkCSL,
          designThinkDesTV, designThinkFilesCSL, designThinkTV, dotIndicator, excellentLayoutCSL,
          excellentLayoutDesTV, excellentLayoutTV, excellentStyleCSL, excellentStyleDesTV,
          excellentStyleTV, jobTV, line1, line1v, line2, line2v, line3, line4, popxBtn,
          projectExperienceCSL, projectExperienceDesTV, projectExperienceTV, qualificationListCSL,
          qualificationListDesTV, qualificationListTV, scrollView, serviceYearTV, sexIV, tagCSL,
          tagTFL, userAvatar, userNameTV, userProTagTV);
    }
    // Worked case: if every view through aboutUsTV is found but awardListCSL is not, id equals
    // R.id.awardListCSL, and getResourceName gives the full package:id/awardListCSL form used in
    // the message. getResourceName itself throws Resources.NotFoundException for an ID the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout lacking
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
