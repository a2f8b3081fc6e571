/*
 * Turns the activity_design_stage_confirm layout into one object that holds a typed reference to
 * each required child view, so callers don't have to call findViewById themselves. Control runs
 * from either inflate overload into bind. bind looks up every required id beneath the root and
 * either builds the binding or throws with the name of the first id it could not find. The object
 * only holds references set once in the private constructor and never reassigned. Callers show the
 * hierarchy by passing getRoot() to the screen or parent, for example through setContentView.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.MyScrollTextView;
import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.MaxLengthEditText;
import uni.UNI6E20F6C.widget.start.BaseRatingBar;

/**
 * Instances can only be created through bind, directly or via inflate, because the constructor is
 * private. So a caller never holds a binding that is missing a view.
 */
public final class ActivityDesignStageConfirmBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, cast to ConstraintLayout in bind. It is kept private and
   * exposed only through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null because bind leaves before construction when any lookup returns
   * null. Code that uses these fields does not need null checks, but a view removed from the
   * layout makes bind throw for every screen that uses this binding.
   */
  @NonNull
  public final AppCompatImageView aIV;

  @NonNull
  public final AppCompatTextView aTV;

  /**
   * Custom edit text from the app's widget package. This class only stores the reference and sets
   * none of its properties.
   */
  @NonNull
  public final MaxLengthEditText adviseET;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ConstraintLayout bgBottom;

  /**
   * Looked up under R.id.bg_content, so the field name and the layout id differ; search the layout
   * for bg_content, not bgContent.
   */
  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final TextView callSuperTv;

  @NonNull
  public final TextView callSuperiorTV;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final TextView confirmTimeTV;

  @NonNull
  public final MyScrollTextView contentTv2;

  /**
   * One of three BaseRatingBar fields, each looked up by its own id. The binding sets no rating or
   * listener on them.
   */
  @NonNull
  public final BaseRatingBar designSchemeSatisfactionStar;

  @NonNull
  public final TextView designSchemeSatisfactionTip;

  @NonNull
  public final TextView designSchemeSatisfactionTv;

  @NonNull
  public final TextView giveAdviseTV;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final TextView helpTitle;

  /**
   * Bound as a plain View, so any view class with this id satisfies the lookup. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView meetAddressIV;

  @NonNull
  public final TextView meetAddressTV;

  @NonNull
  public final ConstraintLayout meetImgCSL;

  @NonNull
  public final ImageView meetImgIV;

  /**
   * Only the RecyclerView reference is stored here. Any adapter or layout manager has to be
   * attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView meetImgRV;

  @NonNull
  public final ImageView meetTimeIV;

  @NonNull
  public final TextView meetTimeTV;

  @NonNull
  public final ImageView meetTwoImg1IV;

  @NonNull
  public final ImageView meetTwoImg2IV;

  @NonNull
  public final ImageView membersIV;

  @NonNull
  public final TextView membersTV;

  @NonNull
  public final ConstraintLayout needHelpContent;

  @NonNull
  public final ConstraintLayout newStartContent;

  /**
   * Banner widget from an external library, held by reference only. Its setup, such as adapter and
   * lifecycle, is left to the caller.
   */
  @NonNull
  public final BannerViewPager newStartScroll;

  @NonNull
  public final TextView nextFaceTimeTV;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final BaseRatingBar punctualitySatisfactionStar;

  @NonNull
  public final TextView punctualitySatisfactionTip;

  @NonNull
  public final TextView punctualitySatisfactionTv;

  @NonNull
  public final ConstraintLayout starCl;

  /**
   * Looked up under R.id.star_content, another case where the field name is the camel-case form of
   * an underscored id.
   */
  @NonNull
  public final ConstraintLayout starContent;

  @NonNull
  public final FrameLayout starRootFl;

  /**
   * Like line1, typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View starShadeView;

  @NonNull
  public final TextView starTitle;

  @NonNull
  public final TextView startText1;

  @NonNull
  public final TextView startText2;

  @NonNull
  public final RelativeLayout superiorContactRoot;

  @NonNull
  public final BaseRatingBar teamServiceSatisfactionStar;

  @NonNull
  public final TextView teamServiceSatisfactionTip;

  @NonNull
  public final TextView teamServiceSatisfactionTv;

  /**
   * Shares the MyScrollTextView type with contentTv2. The two differ only by the id they were
   * found under.
   */
  @NonNull
  public final MyScrollTextView textContent;

  @NonNull
  public final LinearLayout textContentLl;

  @NonNull
  public final LinearLayout topTipRoot;

  @NonNull
  public final TextView topTipText;

  /**
   * Takes the root and each view in one fixed order that must match the argument list in bind
   * exactly. Many parameters share a type such as TextView, so swapping two arguments would still
   * compile and silently bind the wrong views.
   */
  private ActivityDesignStageConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aIV, @NonNull AppCompatTextView aTV,
      @NonNull MaxLengthEditText adviseET, @NonNull ConstraintLayout allrl,
      @NonNull ConstraintLayout bgBottom, @NonNull ConstraintLayout bgContent,
      @NonNull TextView callSuperTv, @NonNull TextView callSuperiorTV,
      @NonNull AppCompatTextView cancelTv, @NonNull TextView confirmTimeTV,
      @NonNull MyScrollTextView contentTv2,
      @NonNull BaseRatingBar designSchemeSatisfactionStar,
      @NonNull TextView designSchemeSatisfactionTip,
      @NonNull TextView designSchemeSatisfactionTv, @NonNull TextView giveAdviseTV,
      @NonNull AppCompatTextView goTv, @NonNull TextView helpTitle, @NonNull View line1,
      @NonNull ImageView meetAddressIV, @NonNull TextView meetAddressTV,
      @NonNull ConstraintLayout meetImgCSL, @NonNull ImageView meetImgIV,
      @NonNull RecyclerView meetImgRV, @NonNull ImageView meetTimeIV,
      @NonNull TextView meetTimeTV, @NonNull ImageView meetTwoImg1IV,
      @NonNull ImageView meetTwoImg2IV, @NonNull ImageView membersIV,
      @NonNull TextView membersTV, @NonNull ConstraintLayout needHelpContent,
      @NonNull ConstraintLayout newStartContent, @NonNull BannerViewPager newStartScroll,
      @NonNull TextView nextFaceTimeTV, @NonNull ImageView notificationIcon,
      @NonNull BaseRatingBar punctualitySatisfactionStar,
      @NonNull TextView punctualitySatisfactionTip,
      @NonNull TextView punctualitySatisfactionTv, @NonNull ConstraintLayout starCl,
      @NonNull ConstraintLayout starContent, @NonNull FrameLayout starRootFl,
      @NonNull View starShadeView, @NonNull TextView starTitle, @NonNull TextView startText1,
      @NonNull TextView startText2, @NonNull RelativeLayout superiorContactRoot,
      @NonNull BaseRatingBar teamServiceSatisfactionStar,
      @NonNull TextView teamServiceSatisfactionTip,
      @NonNull TextView teamServiceSatisfactionTv, @NonNull MyScrollTextView textContent,
      @NonNull LinearLayout textContentLl, @NonNull LinearLayout topTipRoot,
      @NonNull TextView topTipText) {
    // Stored without checks; bind has already proven that every argument is non-null before
    // calling here.
    this.rootView = rootView;
    this.aIV = aIV;
    this.aTV = aTV;
    this.adviseET = adviseET;
    this.allrl = allrl;
    this.bgBottom = bgBottom;
    this.bgContent = bgContent;
    this.callSuperTv = callSuperTv;
    this.callSuperiorTV = callSuperiorTV;
    this.cancelTv = cancelTv;
    this.confirmTimeTV = confirmTimeTV;
    this.contentTv2 = contentTv2;
    this.designSchemeSatisfactionStar = designSchemeSatisfactionStar;
    this.designSchemeSatisfactionTip = designSchemeSatisfactionTip;
    this.designSchemeSatisfactionTv = designSchemeSatisfactionTv;
    this.giveAdviseTV = giveAdviseTV;
    this.goTv = goTv;
    this.helpTitle = helpTitle;
    this.line1 = line1;
    this.meetAddressIV = meetAddressIV;
    this.meetAddressTV = meetAddressTV;
    this.meetImgCSL = meetImgCSL;
    this.meetImgIV = meetImgIV;
    this.meetImgRV = meetImgRV;
    this.meetTimeIV = meetTimeIV;
    this.meetTimeTV = meetTimeTV;
    this.meetTwoImg1IV = meetTwoImg1IV;
    this.meetTwoImg2IV = meetTwoImg2IV;
    this.membersIV = membersIV;
    this.membersTV = membersTV;
    this.needHelpContent = needHelpContent;
    this.newStartContent = newStartContent;
    this.newStartScroll = newStartScroll;
    this.nextFaceTimeTV = nextFaceTimeTV;
    this.notificationIcon = notificationIcon;
    this.punctualitySatisfactionStar = punctualitySatisfactionStar;
    this.punctualitySatisfactionTip = punctualitySatisfactionTip;
    this.punctualitySatisfactionTv = punctualitySatisfactionTv;
    this.starCl = starCl;
    this.starContent = starContent;
    this.starRootFl = starRootFl;
    this.starShadeView = starShadeView;
    this.starTitle = starTitle;
    this.startText1 = startText1;
    this.startText2 = startText2;
    this.superiorContactRoot = superiorContactRoot;
    this.teamServiceSatisfactionStar = teamServiceSatisfactionStar;
    this.teamServiceSatisfactionTip = teamServiceSatisfactionTip;
    this.teamServiceSatisfactionTv = teamServiceSatisfactionTv;
    this.textContent = textContent;
    this.textContentLl = textContentLl;
    this.topTipRoot = topTipRoot;
    this.topTipText = topTipText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. That is the view to attach or set
   * as content, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no container
   * to build LayoutParams for the root, so the root element's layout_ attributes are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityDesignStageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true. Passing a parent with false still
   * lets the root get LayoutParams that fit that parent, without adding it.
   */
  @NonNull
  public static ActivityDesignStageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is requested, so inflate returns the
    // layout's own root rather than the parent. Attachment is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_design_stage_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, before any
      // binding takes place.
      parent.addView(root);
    }
    // Binding happens after the optional addView. If bind throws because a view is missing, the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root ConstraintLayout. Each required id is found beneath
   * it, and the cast to ConstraintLayout happens only after every lookup has succeeded. A root of
   * another class passes all lookups and then fails with ClassCastException at construction.
   */
  @NonNull
  public static ActivityDesignStageConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every miss breaks out of this labeled block, which skips the return and falls through to the
    // throw, with id still holding the id that failed. For example, if aIV and aTV are found but
    // adviseET is not, id equals R.id.adviseET at the break, and no later lookup runs.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first missing one in this sequence appears in the exception message.
      id = R.id.aIV;
      // findChildViewById infers its return type from the assignment. A view that has this id but
      // an unrelated class fails with ClassCastException here instead of taking the missing-view
      // path.
      AppCompatImageView aIV = ViewBindings.findChildViewById(rootView, id);
      if (aIV == null) {
        break missingId;
      }

      id = R.id.aTV;
      AppCompatTextView aTV = ViewBindings.findChildViewById(rootView, id);
      if (aTV == null) {
        break missingId;
      }

      id = R.id.adviseET;
      MaxLengthEditText adviseET = ViewBindings.findChildViewById(rootView, id);
      if (adviseET == null) {
        break missingId;
      }

      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      ConstraintLayout bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      // The id is bg_content while the local and field are bgContent; the two names must be kept
      // in sync by hand.
      id = R.id.bg_content;
      ConstraintLayout bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.callSuperTv;
      TextView callSuperTv = ViewBindings.findChildViewById(rootView, id);
      if (callSuperTv == null) {
        break missingId;
      }

      id = R.id.callSuperiorTV;
      TextView callSuperiorTV = ViewBindings.findChildViewById(rootView, id);
      if (callSuperiorTV == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTimeTV;
      TextView confirmTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeTV == null) {
        break missingId;
      }

      id = R.id.contentTv2;
      MyScrollTextView contentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.designSchemeSatisfactionStar;
      BaseRatingBar designSchemeSatisfactionStar = ViewBindings.findChildViewById(rootView, id);
      if (designSchemeSatisfactionStar == null) {
        break missingId;
      }

      id = R.id.designSchemeSatisfactionTip;
      TextView designSchemeSatisfactionTip = ViewBindings.findChildViewById(rootView, id);
      if (designSchemeSatisfactionTip == null) {
        break missingId;
      }

      id = R.id.designSchemeSatisfactionTv;
      TextView designSchemeSatisfactionTv = ViewBindings.findChildViewById(rootView, id);
      if (designSchemeSatisfactionTv == null) {
        break missingId;
      }

      id = R.id.giveAdviseTV;
      TextView giveAdviseTV = ViewBindings.findChildViewById(rootView, id);
      if (giveAdviseTV == null) {
        break missingId;
      }

      id = R.id.goTv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      // A plain View target accepts whatever view class the layout uses for line1, so this lookup
      // fails only when the id is absent.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.meetAddressIV;
      ImageView meetAddressIV = ViewBindings.findChildViewById(rootView, id);
      if (meetAddressIV == null) {
        break missingId;
      }

      id = R.id.meetAddressTV;
      TextView meetAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (meetAddressTV == null) {
        break missingId;
      }

      id = R.id.meetImgCSL;
      ConstraintLayout meetImgCSL = ViewBindings.findChildViewById(rootView, id);
      if (meetImgCSL == null) {
        break missingId;
      }

      id = R.id.meetImgIV;
      ImageView meetImgIV = ViewBindings.findChildViewById(rootView, id);
      if (meetImgIV == null) {
        break missingId;
      }

      id = R.id.meetImgRV;
      // The type check makes the layout element with id meetImgRV have to be a RecyclerView or a
      // subclass.
      RecyclerView meetImgRV = ViewBindings.findChildViewById(rootView, id);
      if (meetImgRV == null) {
        break missingId;
      }

      id = R.id.meetTimeIV;
      ImageView meetTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (meetTimeIV == null) {
        break missingId;
      }

      id = R.id.meetTimeTV;
      TextView meetTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (meetTimeTV == null) {
        break missingId;
      }

      id = R.id.meetTwoImg1IV;
      ImageView meetTwoImg1IV = ViewBindings.findChildViewById(rootView, id);
      if (meetTwoImg1IV == null) {
        break missingId;
      }

      id = R.id.meetTwoImg2IV;
      ImageView meetTwoImg2IV = ViewBindings.findChildViewById(rootView, id);
      if (meetTwoImg2IV == null) {
        break missingId;
      }

      id = R.id.membersIV;
      ImageView membersIV = ViewBindings.findChildViewById(rootView, id);
      if (membersIV == null) {
        break missingId;
      }

      id = R.id.membersTV;
      TextView membersTV = ViewBindings.findChildViewById(rootView, id);
      if (membersTV == null) {
        break missingId;
      }

      id = R.id.needHelpContent;
      ConstraintLayout needHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (needHelpContent == null) {
        break missingId;
      }

      id = R.id.newStartContent;
      ConstraintLayout newStartContent = ViewBindings.findChildViewById(rootView, id);
      if (newStartContent == null) {
        break missingId;
      }

      id = R.id.newStartScroll;
      // The lookup requires the element with id newStartScroll to be a BannerViewPager or a
      // subclass; any other class fails at this assignment.
      BannerViewPager newStartScroll = ViewBindings.findChildViewById(rootView, id);
      if (newStartScroll == null) {
        break missingId;
      }

      id = R.id.nextFaceTimeTV;
      TextView nextFaceTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (nextFaceTimeTV == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.punctualitySatisfactionStar;
      BaseRatingBar punctualitySatisfactionStar = ViewBindings.findChildViewById(rootView, id);
      if (punctualitySatisfactionStar == null) {
        break missingId;
      }

      id = R.id.punctualitySatisfactionTip;
      TextView punctualitySatisfactionTip = ViewBindings.findChildViewById(rootView, id);
      if (punctualitySatisfactionTip == null) {
        break missingId;
      }

      id = R.id.punctualitySatisfactionTv;
      TextView punctualitySatisfactionTv = ViewBindings.findChildViewById(rootView, id);
      if (punctualitySatisfactionTv == null) {
        break missingId;
      }

      id = R.id.starCl;
      ConstraintLayout starCl = ViewBindings.findChildViewById(rootView, id);
      if (starCl == null) {
        break missingId;
      }

      // Looked up as R.id.star_content; renaming the id in the layout means changing this line,
      // not just the field.
      id = R.id.star_content;
      ConstraintLayout starContent = ViewBindings.findChildViewById(rootView, id);
      if (starContent == null) {
        break missingId;
      }

      id = R.id.starRootFl;
      FrameLayout starRootFl = ViewBindings.findChildViewById(rootView, id);
      if (starRootFl == null) {
        break missingId;
      }

      id = R.id.starShadeView;
      // Like line1, bound as a plain View, so only the id's presence is checked.
      View starShadeView = ViewBindings.findChildViewById(rootView, id);
      if (starShadeView == null) {
        break missingId;
      }

      id = R.id.starTitle;
      TextView starTitle = ViewBindings.findChildViewById(rootView, id);
      if (starTitle == null) {
        break missingId;
      }

      id = R.id.startText1;
      TextView startText1 = ViewBindings.findChildViewById(rootView, id);
      if (startText1 == null) {
        break missingId;
      }

      id = R.id.startText2;
      TextView startText2 = ViewBindings.findChildViewById(rootView, id);
      if (startText2 == null) {
        break missingId;
      }

      id = R.id.superiorContactRoot;
      RelativeLayout superiorContactRoot = ViewBindings.findChildViewById(rootView, id);
      if (superiorContactRoot == null) {
        break missingId;
      }

      id = R.id.teamServiceSatisfactionStar;
      BaseRatingBar teamServiceSatisfactionStar = ViewBindings.findChildViewById(rootView, id);
      if (teamServiceSatisfactionStar == null) {
        break missingId;
      }

      id = R.id.teamServiceSatisfactionTip;
      TextView teamServiceSatisfactionTip = ViewBindings.findChildViewById(rootView, id);
      if (teamServiceSatisfactionTip == null) {
        break missingId;
      }

      id = R.id.teamServiceSatisfactionTv;
      TextView teamServiceSatisfactionTv = ViewBindings.findChildViewById(rootView, id);
      if (teamServiceSatisfactionTv == null) {
        break missingId;
      }

      id = R.id.textContent;
      MyScrollTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textContentLl;
      LinearLayout textContentLl = ViewBindings.findChildViewById(rootView, id);
      if (textContentLl == null) {
        break missingId;
      }

      id = R.id.topTipRoot;
      LinearLayout topTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (topTipRoot == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every view found earlier in the block
      // is non-null and can be passed to the constructor.
      id = R.id.topTipText;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      // The cast and the constructor call run only on the success path. The argument order here
      // mirrors the constructor parameters one for one, so adding a view means adding it in the
      // same position in the field list, the constructor and this call.
      return new ActivityDesignStageConfirmBinding((ConstraintLayout) rootView, aIV, aTV, adviseET,
          allrl, bgBottom, bgContent, callSuperTv, callSuperiorTV, cancelTv, confirmTimeTV,
          contentTv2, designSchemeSatisfactionStar, designSchemeSatisfactionTip,
          designSchemeSatisfactionTv, giveAdviseTV, goTv, helpTitle, line1, meetAddressIV,
          meetAddressTV, meetImgCSL, meetImgIV, meetImgRV, meetTimeIV, meetTimeTV, meetTwoImg1IV,
          meetTwoImg2IV, membersIV, membersTV, needHelpContent, newStartContent, newStartScroll,
          nextFaceTimeTV, notificationIcon, punctualitySatisfactionStar, punctualitySatisfactionTip,
          punctualitySatisfactionTv, starCl, starContent, starRootFl, starShadeView, starTitle,
          startText1, startText2, superiorContactRoot, teamServiceSatisfactionStar,
          teamServiceSatisfactionTip, teamServiceSatisfactionTv, textContent, textContentLl,
          topTipRoot, topTipText);
    }
    // Reached only through a break, so id is the first id that failed. Resources.getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/adviseET when
    // adviseET was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException with the resolved name appended. Code calling
    // bind or inflate has to expect this type when a layout variant lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
