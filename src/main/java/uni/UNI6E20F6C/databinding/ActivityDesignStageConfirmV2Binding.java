/*
 * Binds the views of the activity_design_stage_confirm_v2 layout into one object that has a typed,
 * non-null field for each required child view. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up every child id under the root, and it calls the private constructor only
 * when all of them are found. The constructor stores each view in a final field, and getRoot
 * returns the root ConstraintLayout. Because the fields are final, each binding stays tied to the
 * one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.MyScrollTextView;
import com.zhpan.bannerview.BannerViewPager;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.MaxLengthEditText;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;
import uni.UNI6E20F6C.widget.TextDisorderListWidget;
import uni.UNI6E20F6C.widget.start.BaseRatingBar;

/**
 * Holds the top-level view and one reference per child view that bind requires. The layout sets
 * which views exist, so adding, removing or retyping a view in the layout also means changing the
 * matching field, constructor parameter, lookup and constructor call here.
 */
public final class ActivityDesignStageConfirmV2Binding implements ViewBinding {
  /**
   * The view that bind received, stored as a ConstraintLayout. The cast in bind means a layout
   * whose top-level element has any other type fails before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned exactly once, in the constructor. bind throws before it
   * constructs anything if any lookup returns null, so a binding that exists never holds a null
   * field.
   */
  @NonNull
  public final MaxLengthEditText adviseET;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final LinearLayout bgBottom;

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

  /**
   * This rating bar is grouped with the Tip and Tv text views that follow it. punctuality and
   * teamService use the same three-field pattern, and each field is still looked up separately in
   * bind.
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

  @NonNull
  public final NonConsumingRecyclerView imgRlv;

  /**
   * line1, line2 and line3 are declared as plain View, so the lookups for them accept whatever
   * view class the layout uses under those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView meetAddressIV;

  @NonNull
  public final TextView meetAddressTV;

  @NonNull
  public final ImageView meetTimeIV;

  @NonNull
  public final TextView meetTimeTV;

  @NonNull
  public final ImageView membersIV;

  @NonNull
  public final TextView membersTV;

  @NonNull
  public final ConstraintLayout needHelpContent;

  @NonNull
  public final ConstraintLayout newStartContent;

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
  public final TextView reportContentTitle;

  @NonNull
  public final TextDisorderListWidget reportContentTv;

  @NonNull
  public final TextView reportSummaryTitle;

  @NonNull
  public final HtmlTextView reportSummaryTv;

  @NonNull
  public final ConstraintLayout starCl;

  @NonNull
  public final ConstraintLayout starContent;

  @NonNull
  public final FrameLayout starRootFl;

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

  @NonNull
  public final MyScrollTextView textContent;

  @NonNull
  public final LinearLayout textContentLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView todoTitle;

  @NonNull
  public final HtmlTextView todoTv;

  @NonNull
  public final RelativeLayout topBarRoot;

  @NonNull
  public final LinearLayout topTipRoot;

  @NonNull
  public final TextView topTipText;

  /**
   * The constructor is private, so bind is the only way to build an instance. That keeps the
   * no-null rule in force, because bind passes only views it has already checked.
   */
  private ActivityDesignStageConfirmV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLengthEditText adviseET, @NonNull ConstraintLayout allrl,
      @NonNull LinearLayout bgBottom, @NonNull ConstraintLayout bgContent,
      @NonNull TextView callSuperTv, @NonNull TextView callSuperiorTV,
      @NonNull AppCompatTextView cancelTv, @NonNull TextView confirmTimeTV,
      @NonNull BaseRatingBar designSchemeSatisfactionStar,
      @NonNull TextView designSchemeSatisfactionTip, @NonNull TextView designSchemeSatisfactionTv,
      @NonNull TextView giveAdviseTV, @NonNull AppCompatTextView goTv,
      @NonNull TextView helpTitle, @NonNull NonConsumingRecyclerView imgRlv, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull ImageView meetAddressIV,
      @NonNull TextView meetAddressTV, @NonNull ImageView meetTimeIV, @NonNull TextView meetTimeTV,
      @NonNull ImageView membersIV, @NonNull TextView membersTV,
      @NonNull ConstraintLayout needHelpContent, @NonNull ConstraintLayout newStartContent,
      @NonNull BannerViewPager newStartScroll, @NonNull TextView nextFaceTimeTV,
      @NonNull ImageView notificationIcon, @NonNull BaseRatingBar punctualitySatisfactionStar,
      @NonNull TextView punctualitySatisfactionTip, @NonNull TextView punctualitySatisfactionTv,
      @NonNull TextView reportContentTitle, @NonNull TextDisorderListWidget reportContentTv,
      @NonNull TextView reportSummaryTitle, @NonNull HtmlTextView reportSummaryTv,
      @NonNull ConstraintLayout starCl, @NonNull ConstraintLayout starContent,
      @NonNull FrameLayout starRootFl, @NonNull View starShadeView, @NonNull TextView starTitle,
      @NonNull TextView startText1, @NonNull TextView startText2,
      @NonNull RelativeLayout superiorContactRoot,
      @NonNull BaseRatingBar teamServiceSatisfactionStar,
      @NonNull TextView teamServiceSatisfactionTip, @NonNull TextView teamServiceSatisfactionTv,
      @NonNull MyScrollTextView textContent, @NonNull LinearLayout textContentLl,
      @NonNull TextView titleTv, @NonNull TextView todoTitle, @NonNull HtmlTextView todoTv,
      @NonNull RelativeLayout topBarRoot, @NonNull LinearLayout topTipRoot,
      @NonNull TextView topTipText) {
    // The parameters are copied in the same order they are declared. The constructor does no
    // checks of its own and relies entirely on bind for validation.
    this.rootView = rootView;
    this.adviseET = adviseET;
    this.allrl = allrl;
    this.bgBottom = bgBottom;
    this.bgContent = bgContent;
    this.callSuperTv = callSuperTv;
    this.callSuperiorTV = callSuperiorTV;
    this.cancelTv = cancelTv;
    this.confirmTimeTV = confirmTimeTV;
    this.designSchemeSatisfactionStar = designSchemeSatisfactionStar;
    this.designSchemeSatisfactionTip = designSchemeSatisfactionTip;
    this.designSchemeSatisfactionTv = designSchemeSatisfactionTv;
    this.giveAdviseTV = giveAdviseTV;
    this.goTv = goTv;
    this.helpTitle = helpTitle;
    this.imgRlv = imgRlv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.meetAddressIV = meetAddressIV;
    this.meetAddressTV = meetAddressTV;
    this.meetTimeIV = meetTimeIV;
    this.meetTimeTV = meetTimeTV;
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
    this.reportContentTitle = reportContentTitle;
    this.reportContentTv = reportContentTv;
    this.reportSummaryTitle = reportSummaryTitle;
    this.reportSummaryTv = reportSummaryTv;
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
    this.titleTv = titleTv;
    this.todoTitle = todoTitle;
    this.todoTv = todoTv;
    this.topBarRoot = topBarRoot;
    this.topTipRoot = topTipRoot;
    this.topTipText = topTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind was given, without a new lookup, so it always matches
    // the tree the child fields came from.
    return rootView;
  }

  @NonNull
  public static ActivityDesignStageConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. Without a parent, the inflater creates no
    // LayoutParams from the root element's layout attributes, so the caller has to supply them
    // when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignStageConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when a parent is given. LayoutInflater
    // returns the parent rather than the new view when attachToRoot is true, and bind needs the
    // inflated root itself. Passing the parent still lets the inflater build matching LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_design_stage_confirm_v2, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's root is the new view
    // whichever way the flag is set. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run through bind, so freshly inflated views face the same lookup, type
    // check and missing-view check as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityDesignStageConfirmV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A successful pass runs to the return at the end of this block. Any break skips that return
    // and lands on the code after the block, where id still holds the identifier of the lookup
    // that failed. For example, if allrl and topTipText were both absent, the break for allrl
    // happens first and topTipText is never searched for.
    missingId: {
      // id is reassigned just before each lookup, because the error path after the block reads
      // whatever value it holds at the moment of the break.
      id = R.id.adviseET;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast to the declared type on assignment, so a view with the right id but an
      // unrelated class fails with ClassCastException here, not with the NullPointerException
      // below.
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
      LinearLayout bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      // The resource name is bg_content while the field and local are called bgContent. Renaming
      // the id in the layout means updating this constant, or the build fails on the missing R.id
      // entry.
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

      id = R.id.imgRlv;
      NonConsumingRecyclerView imgRlv = ViewBindings.findChildViewById(rootView, id);
      if (imgRlv == null) {
        break missingId;
      }

      // line1 to line3 are checked for null like every other entry. A divider missing from the
      // layout aborts binding just as a missing input field would.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.reportContentTitle;
      TextView reportContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportContentTitle == null) {
        break missingId;
      }

      id = R.id.reportContentTv;
      TextDisorderListWidget reportContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reportContentTv == null) {
        break missingId;
      }

      id = R.id.reportSummaryTitle;
      TextView reportSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportSummaryTitle == null) {
        break missingId;
      }

      id = R.id.reportSummaryTv;
      HtmlTextView reportSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (reportSummaryTv == null) {
        break missingId;
      }

      id = R.id.starCl;
      ConstraintLayout starCl = ViewBindings.findChildViewById(rootView, id);
      if (starCl == null) {
        break missingId;
      }

      // Like bg_content above, this resource name uses an underscore (star_content) while the
      // field is starContent. The two spellings must be kept in step by hand.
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.todoTitle;
      TextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      id = R.id.todoTv;
      HtmlTextView todoTv = ViewBindings.findChildViewById(rootView, id);
      if (todoTv == null) {
        break missingId;
      }

      id = R.id.topBarRoot;
      RelativeLayout topBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (topBarRoot == null) {
        break missingId;
      }

      id = R.id.topTipRoot;
      LinearLayout topTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (topTipRoot == null) {
        break missingId;
      }

      // This is the last lookup, and it is the only one whose failure can be reported after every
      // other view has already been found.
      id = R.id.topTipText;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException if rootView is some other view type, so bind accepts only roots of this
      // layout's top-level class. The arguments follow the constructor's parameter order exactly,
      // and swapping two of the same type, such as two TextViews, would compile but bind the wrong
      // views.
      return new ActivityDesignStageConfirmV2Binding((ConstraintLayout) rootView, adviseET, allrl,
          bgBottom, bgContent, callSuperTv, callSuperiorTV, cancelTv, confirmTimeTV,
          designSchemeSatisfactionStar, designSchemeSatisfactionTip, designSchemeSatisfactionTv,
          giveAdviseTV, goTv, helpTitle, imgRlv, line1, line2, line3, meetAddressIV, meetAddressTV,
          meetTimeIV, meetTimeTV, membersIV, membersTV, needHelpContent, newStartContent,
          newStartScroll, nextFaceTimeTV, notificationIcon, punctualitySatisfactionStar,
          punctualitySatisfactionTip, punctualitySatisfactionTv, reportContentTitle,
          reportContentTv, reportSummaryTitle, reportSummaryTv, starCl, starContent, starRootFl,
          starShadeView, starTitle, startText1, startText2, superiorContactRoot,
          teamServiceSatisfactionStar, teamServiceSatisfactionTip, teamServiceSatisfactionTv,
          textContent, textContentLl, titleTv, todoTitle, todoTv, topBarRoot, topTipRoot,
          topTipText);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, so the
    // message names the view and not a raw integer. For example, a missing cancelTv gives a
    // message ending in id/cancelTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the name of the first view that
    // could not be found. No partial binding is returned, and no other missing views are listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
