/*
 * Binds the views of the pop_achieve_confirm_feedback layout, a ConstraintLayout holding a close
 * icon, titles, an action text and three groups of rating bar, tip and label, to typed final
 * fields. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated root to bind. Both inflate paths end in bind, which looks up each required
 * child by id in a fixed order and fails fast on the first one that is absent. Once built, the
 * object only holds references to views that live in the root's tree, and getRoot returns that
 * root for adding to a window or dialog.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.start.BaseRatingBar;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the same root.
 */
public final class PopAchieveConfirmFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BaseRatingBar designSchemeSatisfactionStar;

  @NonNull
  public final TextView designSchemeSatisfactionTip;

  @NonNull
  public final TextView designSchemeSatisfactionTv;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final BaseRatingBar punctualitySatisfactionStar;

  @NonNull
  public final TextView punctualitySatisfactionTip;

  @NonNull
  public final TextView punctualitySatisfactionTv;

  /**
   * A container nested inside the root. Its own children, such as the star views, are still found
   * by bind because the lookups search the whole subtree below the root.
   */
  @NonNull
  public final ConstraintLayout starContent;

  @NonNull
  public final TextView starTip;

  @NonNull
  public final TextView starTitle;

  @NonNull
  public final BaseRatingBar teamServiceSatisfactionStar;

  @NonNull
  public final TextView teamServiceSatisfactionTip;

  @NonNull
  public final TextView teamServiceSatisfactionTv;

  /**
   * Private, so the only caller is bind, after all seventeen views have passed their null checks.
   * It only stores references and does no work of its own.
   */
  private PopAchieveConfirmFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull BaseRatingBar designSchemeSatisfactionStar,
      @NonNull TextView designSchemeSatisfactionTip, @NonNull TextView designSchemeSatisfactionTv,
      @NonNull AppCompatTextView goTv, @NonNull View line, @NonNull TextView popupTitle,
      @NonNull BaseRatingBar punctualitySatisfactionStar,
      @NonNull TextView punctualitySatisfactionTip, @NonNull TextView punctualitySatisfactionTv,
      @NonNull ConstraintLayout starContent, @NonNull TextView starTip, @NonNull TextView starTitle,
      @NonNull BaseRatingBar teamServiceSatisfactionStar,
      @NonNull TextView teamServiceSatisfactionTip, @NonNull TextView teamServiceSatisfactionTv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.designSchemeSatisfactionStar = designSchemeSatisfactionStar;
    this.designSchemeSatisfactionTip = designSchemeSatisfactionTip;
    this.designSchemeSatisfactionTv = designSchemeSatisfactionTv;
    this.goTv = goTv;
    this.line = line;
    this.popupTitle = popupTitle;
    this.punctualitySatisfactionStar = punctualitySatisfactionStar;
    this.punctualitySatisfactionTip = punctualitySatisfactionTip;
    this.punctualitySatisfactionTv = punctualitySatisfactionTv;
    this.starContent = starContent;
    this.starTip = starTip;
    this.starTitle = starTitle;
    this.teamServiceSatisfactionStar = teamServiceSatisfactionStar;
    this.teamServiceSatisfactionTip = teamServiceSatisfactionTip;
    this.teamServiceSatisfactionTv = teamServiceSatisfactionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the layout_ attributes on the root
   * tag get no LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static PopAchieveConfirmFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's LayoutParams and, when asked, to receive the root.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PopAchieveConfirmFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so adding the view is left to the explicit
    // addView below and happens at most once.
    View root = inflater.inflate(R.layout.pop_achieve_confirm_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share the same lookup code, so a layout that lacks an id fails here
    // just as it would for a direct bind call.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order and builds the binding only if every one resolves.
   * The given view must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PopAchieveConfirmFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break out of this block skips the return and falls through to the exception below. Only
    // a full run of lookups reaches the constructor.
    missingId: {
      // The id is stored before each lookup, which is what lets the error name the exact view that
      // was missing.
      id = R.id.closeIcon;
      // ViewBindings.findChildViewById searches the root's children and their descendants, so it
      // finds views at any depth but does not match the root itself.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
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

      id = R.id.goTv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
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

      id = R.id.starContent;
      ConstraintLayout starContent = ViewBindings.findChildViewById(rootView, id);
      if (starContent == null) {
        break missingId;
      }

      id = R.id.starTip;
      TextView starTip = ViewBindings.findChildViewById(rootView, id);
      if (starTip == null) {
        break missingId;
      }

      id = R.id.starTitle;
      TextView starTitle = ViewBindings.findChildViewById(rootView, id);
      if (starTitle == null) {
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

      // Reached only when all sixteen lookups succeeded. The root is cast rather than looked up,
      // since it is the view passed in.
      return new PopAchieveConfirmFeedbackBinding((ConstraintLayout) rootView, closeIcon,
          designSchemeSatisfactionStar, designSchemeSatisfactionTip, designSchemeSatisfactionTv,
          goTv, line, popupTitle, punctualitySatisfactionStar, punctualitySatisfactionTip,
          punctualitySatisfactionTv, starContent, starTip, starTitle, teamServiceSatisfactionStar,
          teamServiceSatisfactionTip, teamServiceSatisfactionTv);
    }
    // Turns the failing id into its full resource name. For example, a layout lacking goTv gives a
    // name of the form package:id/goTv.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException, and only the first missing id in lookup
    // order is named, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
