/*
 * Wraps the view tree of the activity_edituser layout in one object whose public final fields
 * point at its descendants, each found by resource id. Callers either inflate the layout through
 * an inflate overload or hand an existing tree to bind, and both routes end in bind. Bind resolves
 * every id in a fixed order and only then calls the private constructor. If any id has no matching
 * descendant, bind throws before an instance exists, so a returned object never holds a null
 * field. The instance keeps no other state and does no work after construction.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.ScrollEditTextJava;

/**
 * Implements ViewBinding so generic code can reach the top-level view through getRoot. The class
 * is final and its constructor private, so bind is the one way to build an instance.
 */
public final class ActivityEdituserBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object bind received, cast to ConstraintLayout, and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accountLine;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final TextView accountTXT;

  /**
   * Typed as ConstraintLayout, so the allrl id must sit on a ConstraintLayout in the layout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout allrl;

  /**
   * One of five TagFlowLayout fields (award, house type, label, qualifications and style lists)
   * from the com.zhy flow-layout library; this class only stores them and sets no adapter on any
   * of them.
   */
  @NonNull
  public final TagFlowLayout awardListFL;

  @NonNull
  public final View awardListLine;

  @NonNull
  public final TextView awardListTXT;

  @NonNull
  public final View companyLine;

  @NonNull
  public final TextView companyTV;

  @NonNull
  public final TextView companyTXT;

  @NonNull
  public final AppCompatImageView headIV;

  @NonNull
  public final TagFlowLayout houseTypeListFL;

  @NonNull
  public final View houseTypeListLine;

  @NonNull
  public final TextView houseTypeListTV;

  @NonNull
  public final TextView houseTypeListTXT;

  /**
   * Typed as the app's own ScrollEditTextJava widget, so the layout must use that class for this
   * id; any other class fails the implicit cast in bind.
   */
  @NonNull
  public final ScrollEditTextJava introductionET;

  @NonNull
  public final TextView introductionNumTV;

  @NonNull
  public final TextView introductionTXT;

  @NonNull
  public final View jobLine;

  @NonNull
  public final TextView jobTV;

  @NonNull
  public final TextView jobTXT;

  @NonNull
  public final TagFlowLayout labelListFL;

  @NonNull
  public final View labelListLine;

  @NonNull
  public final TextView labelListTV;

  @NonNull
  public final TextView labelListTXT;

  @NonNull
  public final View line1;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView nameTXT;

  @NonNull
  public final AppCompatImageView nickNameIcon;

  @NonNull
  public final TextView nickNameTV;

  @NonNull
  public final TextView nickNameTXT;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TagFlowLayout qualificationsListFL;

  @NonNull
  public final View qualificationsListLine;

  @NonNull
  public final TextView qualificationsListTXT;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TagFlowLayout styleListFL;

  @NonNull
  public final View styleListLine;

  @NonNull
  public final TextView styleListTV;

  @NonNull
  public final TextView styleListTXT;

  /**
   * Not a view but a nested binding that bind builds from the title bar view, so the title bar's
   * contents are reached through that object rather than through this class.
   */
  @NonNull
  public final BaseTitleBarBinding titleBar;

  @NonNull
  public final TextView userLocationTV;

  @NonNull
  public final TextView userLocationTXT;

  @NonNull
  public final TextView userSexTV;

  @NonNull
  public final TextView userSexTXT;

  @NonNull
  public final AppCompatImageView weIcon;

  /**
   * This class sets no adapter or layout manager on this RecyclerView, and a RecyclerView without
   * a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView weRV;

  @NonNull
  public final TextView weTXT;

  @NonNull
  public final View yearLine;

  @NonNull
  public final TextView yearTV;

  @NonNull
  public final TextView yearTXT;

  /**
   * Takes every view already resolved and non-null, and bind is its only caller. Bind's argument
   * order must match this parameter list exactly: many parameters share the type TextView or View,
   * so a swap would still compile and would quietly point fields at the wrong widgets.
   */
  private ActivityEdituserBinding(@NonNull ConstraintLayout rootView, @NonNull View accountLine,
      @NonNull TextView accountTV, @NonNull TextView accountTXT, @NonNull ConstraintLayout allrl,
      @NonNull TagFlowLayout awardListFL, @NonNull View awardListLine,
      @NonNull TextView awardListTXT, @NonNull View companyLine, @NonNull TextView companyTV,
      @NonNull TextView companyTXT, @NonNull AppCompatImageView headIV,
      @NonNull TagFlowLayout houseTypeListFL, @NonNull View houseTypeListLine,
      @NonNull TextView houseTypeListTV, @NonNull TextView houseTypeListTXT,
      @NonNull ScrollEditTextJava introductionET, @NonNull TextView introductionNumTV,
      @NonNull TextView introductionTXT, @NonNull View jobLine, @NonNull TextView jobTV,
      @NonNull TextView jobTXT, @NonNull TagFlowLayout labelListFL, @NonNull View labelListLine,
      @NonNull TextView labelListTV, @NonNull TextView labelListTXT, @NonNull View line1,
      @NonNull View nameLine, @NonNull TextView nameTV, @NonNull TextView nameTXT,
      @NonNull AppCompatImageView nickNameIcon, @NonNull TextView nickNameTV,
      @NonNull TextView nickNameTXT, @NonNull TextView okBtn, @NonNull TextView phoneTV,
      @NonNull TagFlowLayout qualificationsListFL, @NonNull View qualificationsListLine,
      @NonNull TextView qualificationsListTXT, @NonNull TextView skipBtn,
      @NonNull TagFlowLayout styleListFL, @NonNull View styleListLine, @NonNull TextView styleListTV,
      @NonNull TextView styleListTXT, @NonNull BaseTitleBarBinding titleBar,
      @NonNull TextView userLocationTV, @NonNull TextView userLocationTXT,
      @NonNull TextView userSexTV, @NonNull TextView userSexTXT, @NonNull AppCompatImageView weIcon,
      @NonNull RecyclerView weRV, @NonNull TextView weTXT, @NonNull View yearLine,
      @NonNull TextView yearTV, @NonNull TextView yearTXT) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each lookup first.
    this.rootView = rootView;
    this.accountLine = accountLine;
    this.accountTV = accountTV;
    this.accountTXT = accountTXT;
    this.allrl = allrl;
    this.awardListFL = awardListFL;
    this.awardListLine = awardListLine;
    this.awardListTXT = awardListTXT;
    this.companyLine = companyLine;
    this.companyTV = companyTV;
    this.companyTXT = companyTXT;
    this.headIV = headIV;
    this.houseTypeListFL = houseTypeListFL;
    this.houseTypeListLine = houseTypeListLine;
    this.houseTypeListTV = houseTypeListTV;
    this.houseTypeListTXT = houseTypeListTXT;
    this.introductionET = introductionET;
    this.introductionNumTV = introductionNumTV;
    this.introductionTXT = introductionTXT;
    this.jobLine = jobLine;
    this.jobTV = jobTV;
    this.jobTXT = jobTXT;
    this.labelListFL = labelListFL;
    this.labelListLine = labelListLine;
    this.labelListTV = labelListTV;
    this.labelListTXT = labelListTXT;
    this.line1 = line1;
    this.nameLine = nameLine;
    this.nameTV = nameTV;
    this.nameTXT = nameTXT;
    this.nickNameIcon = nickNameIcon;
    this.nickNameTV = nickNameTV;
    this.nickNameTXT = nickNameTXT;
    this.okBtn = okBtn;
    this.phoneTV = phoneTV;
    this.qualificationsListFL = qualificationsListFL;
    this.qualificationsListLine = qualificationsListLine;
    this.qualificationsListTXT = qualificationsListTXT;
    this.skipBtn = skipBtn;
    this.styleListFL = styleListFL;
    this.styleListLine = styleListLine;
    this.styleListTV = styleListTV;
    this.styleListTXT = styleListTXT;
    this.titleBar = titleBar;
    this.userLocationTV = userLocationTV;
    this.userLocationTXT = userLocationTXT;
    this.userSexTV = userSexTV;
    this.userSexTXT = userSexTXT;
    this.weIcon = weIcon;
    this.weRV = weRV;
    this.weTXT = weTXT;
    this.yearLine = yearLine;
    this.yearTV = yearTV;
    this.yearTXT = yearTXT;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, which an activity can pass to setContentView
   * or a parent can hold as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent. With a null parent, LayoutInflater has nothing from which
   * to build layout params, so the XML root's layout_width and layout_height are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityEdituserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false so the parent only supplies layout params, then adds
   * the root by hand when attachToParent is true. In that case parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityEdituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edituser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the new root, not from parent, whether or not it was attached, so
    // lookups stay inside this layout's own tree.
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_edituser. The view passed in must itself be a
   * ConstraintLayout, because the constructor call below casts it.
   */
  @NonNull
  public static ActivityEdituserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block has a single failure exit: every failed lookup breaks out to the throw
    // below. Falling off the end cannot happen, because the block's last statement returns.
    missingId: {
      // Entries typed as plain View, such as accountLine, accept any widget class; only a missing
      // id can fail them.
      id = R.id.accountLine;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its generic result is cast to the declared type on assignment, so a view with the right id
      // but the wrong class throws ClassCastException here instead of reaching the missing-id
      // path.
      View accountLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLine == null) {
        break missingId;
      }

      id = R.id.accountTV;
      TextView accountTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTV == null) {
        break missingId;
      }

      id = R.id.accountTXT;
      TextView accountTXT = ViewBindings.findChildViewById(rootView, id);
      if (accountTXT == null) {
        break missingId;
      }

      // A nested container found like any other view; its own children are still reached through
      // rootView, not through allrl.
      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.awardListFL;
      TagFlowLayout awardListFL = ViewBindings.findChildViewById(rootView, id);
      if (awardListFL == null) {
        break missingId;
      }

      id = R.id.awardListLine;
      View awardListLine = ViewBindings.findChildViewById(rootView, id);
      if (awardListLine == null) {
        break missingId;
      }

      id = R.id.awardListTXT;
      TextView awardListTXT = ViewBindings.findChildViewById(rootView, id);
      if (awardListTXT == null) {
        break missingId;
      }

      id = R.id.companyLine;
      View companyLine = ViewBindings.findChildViewById(rootView, id);
      if (companyLine == null) {
        break missingId;
      }

      id = R.id.companyTV;
      TextView companyTV = ViewBindings.findChildViewById(rootView, id);
      if (companyTV == null) {
        break missingId;
      }

      id = R.id.companyTXT;
      TextView companyTXT = ViewBindings.findChildViewById(rootView, id);
      if (companyTXT == null) {
        break missingId;
      }

      id = R.id.headIV;
      AppCompatImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.houseTypeListFL;
      TagFlowLayout houseTypeListFL = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeListFL == null) {
        break missingId;
      }

      id = R.id.houseTypeListLine;
      View houseTypeListLine = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeListLine == null) {
        break missingId;
      }

      id = R.id.houseTypeListTV;
      TextView houseTypeListTV = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeListTV == null) {
        break missingId;
      }

      id = R.id.houseTypeListTXT;
      TextView houseTypeListTXT = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeListTXT == null) {
        break missingId;
      }

      // Here the implicit cast is to the custom ScrollEditTextJava class, so replacing that widget
      // in the layout with a plain EditText breaks bind at this line.
      id = R.id.introductionET;
      ScrollEditTextJava introductionET = ViewBindings.findChildViewById(rootView, id);
      if (introductionET == null) {
        break missingId;
      }

      id = R.id.introductionNumTV;
      TextView introductionNumTV = ViewBindings.findChildViewById(rootView, id);
      if (introductionNumTV == null) {
        break missingId;
      }

      id = R.id.introductionTXT;
      TextView introductionTXT = ViewBindings.findChildViewById(rootView, id);
      if (introductionTXT == null) {
        break missingId;
      }

      id = R.id.jobLine;
      View jobLine = ViewBindings.findChildViewById(rootView, id);
      if (jobLine == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      id = R.id.jobTXT;
      TextView jobTXT = ViewBindings.findChildViewById(rootView, id);
      if (jobTXT == null) {
        break missingId;
      }

      id = R.id.labelListFL;
      TagFlowLayout labelListFL = ViewBindings.findChildViewById(rootView, id);
      if (labelListFL == null) {
        break missingId;
      }

      id = R.id.labelListLine;
      View labelListLine = ViewBindings.findChildViewById(rootView, id);
      if (labelListLine == null) {
        break missingId;
      }

      id = R.id.labelListTV;
      TextView labelListTV = ViewBindings.findChildViewById(rootView, id);
      if (labelListTV == null) {
        break missingId;
      }

      id = R.id.labelListTXT;
      TextView labelListTXT = ViewBindings.findChildViewById(rootView, id);
      if (labelListTXT == null) {
        break missingId;
      }

      // The lookup order only decides which absent id gets reported when several are missing; a
      // successful bind gives the same result in any order.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameLine;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nameTXT;
      TextView nameTXT = ViewBindings.findChildViewById(rootView, id);
      if (nameTXT == null) {
        break missingId;
      }

      id = R.id.nickNameIcon;
      AppCompatImageView nickNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nickNameIcon == null) {
        break missingId;
      }

      id = R.id.nickNameTV;
      TextView nickNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTV == null) {
        break missingId;
      }

      id = R.id.nickNameTXT;
      TextView nickNameTXT = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTXT == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.qualificationsListFL;
      TagFlowLayout qualificationsListFL = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsListFL == null) {
        break missingId;
      }

      id = R.id.qualificationsListLine;
      View qualificationsListLine = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsListLine == null) {
        break missingId;
      }

      id = R.id.qualificationsListTXT;
      TextView qualificationsListTXT = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsListTXT == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.styleListFL;
      TagFlowLayout styleListFL = ViewBindings.findChildViewById(rootView, id);
      if (styleListFL == null) {
        break missingId;
      }

      id = R.id.styleListLine;
      View styleListLine = ViewBindings.findChildViewById(rootView, id);
      if (styleListLine == null) {
        break missingId;
      }

      id = R.id.styleListTV;
      TextView styleListTV = ViewBindings.findChildViewById(rootView, id);
      if (styleListTV == null) {
        break missingId;
      }

      id = R.id.styleListTXT;
      TextView styleListTXT = ViewBindings.findChildViewById(rootView, id);
      if (styleListTXT == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View because only its presence is checked here.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This call runs before userLocationTV and every later id are looked up, so anything it
      // throws surfaces ahead of a missing view further down the list.
      BaseTitleBarBinding binding_titleBar = BaseTitleBarBinding.bind(titleBar);

      id = R.id.userLocationTV;
      TextView userLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTV == null) {
        break missingId;
      }

      id = R.id.userLocationTXT;
      TextView userLocationTXT = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTXT == null) {
        break missingId;
      }

      id = R.id.userSexTV;
      TextView userSexTV = ViewBindings.findChildViewById(rootView, id);
      if (userSexTV == null) {
        break missingId;
      }

      id = R.id.userSexTXT;
      TextView userSexTXT = ViewBindings.findChildViewById(rootView, id);
      if (userSexTXT == null) {
        break missingId;
      }

      id = R.id.weIcon;
      AppCompatImageView weIcon = ViewBindings.findChildViewById(rootView, id);
      if (weIcon == null) {
        break missingId;
      }

      id = R.id.weRV;
      // Declared as RecyclerView, so the view behind this id must be a RecyclerView or a subclass
      // of it.
      RecyclerView weRV = ViewBindings.findChildViewById(rootView, id);
      if (weRV == null) {
        break missingId;
      }

      id = R.id.weTXT;
      TextView weTXT = ViewBindings.findChildViewById(rootView, id);
      if (weTXT == null) {
        break missingId;
      }

      id = R.id.yearLine;
      View yearLine = ViewBindings.findChildViewById(rootView, id);
      if (yearLine == null) {
        break missingId;
      }

      id = R.id.yearTV;
      TextView yearTV = ViewBindings.findChildViewById(rootView, id);
      if (yearTV == null) {
        break missingId;
      }

      // Last lookup; past this point every id above has resolved to a non-null view of its
      // declared type.
      id = R.id.yearTXT;
      TextView yearTXT = ViewBindings.findChildViewById(rootView, id);
      if (yearTXT == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView still throws
      // ClassCastException if the caller passed a view that is not a ConstraintLayout, even though
      // all its children were found.
      return new ActivityEdituserBinding((ConstraintLayout) rootView, accountLine, accountTV,
          accountTXT, allrl, awardListFL, awardListLine, awardListTXT, companyLine, companyTV,
          companyTXT, headIV, houseTypeListFL, houseTypeListLine, houseTypeListTV,
          houseTypeListTXT, introductionET, introductionNumTV, introductionTXT, jobLine, jobTV,
          jobTXT, labelListFL, labelListLine, labelListTV, labelListTXT, line1, nameLine, nameTV,
          nameTXT, nickNameIcon, nickNameTV, nickNameTXT, okBtn, phoneTV, qualificationsListFL,
          qualificationsListLine, qualificationsListTXT, skipBtn, styleListFL, styleListLine,
          styleListTV, styleListTXT, binding_titleBar, userLocationTV, userLocationTXT, userSexTV,
          userSexTXT, weIcon, weRV, weTXT, yearLine, yearTV, yearTXT);
    }
    // id still holds the value set just before the failed lookup. For example, if accountLine and
    // accountTV are found but accountTXT is not, id equals R.id.accountTXT and getResourceName
    // yields a name of the form package:id/accountTXT.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name rather than a raw integer. Later ids are never
    // checked, so restoring one missing view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
