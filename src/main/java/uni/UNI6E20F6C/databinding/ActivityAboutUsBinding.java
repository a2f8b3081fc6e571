/*
 * Gives typed access to the views of the about-us layout. inflate always inflates
 * activity_about_us unattached, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up each required child by ID in a fixed order. The first child that is absent stops
 * the lookup with an exception naming its resource. If every child is found, the private
 * constructor stores them all. getRoot then returns the layout root, which bind casts to
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's root view; it is returned by getRoot and is never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView authenticationBtn;

  @NonNull
  public final TextView authenticationTV;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final TextView cancelAccountTv;

  @NonNull
  public final TextView clearCacheBtn;

  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final TextView filingsTV;

  @NonNull
  public final TextView filingsTXT;

  /**
   * The line views are typed as plain View, so callers get only base View methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView logOutTv;

  /**
   * The only child typed as ImageView; every other widget field is a TextView or a plain View.
   */
  @NonNull
  public final ImageView personalizationBtn;

  @NonNull
  public final TextView personalizationTxt;

  @NonNull
  public final TextView privicyAgreeTv;

  @NonNull
  public final TextView serviceAgreeTv;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final TextView versionInfoTv;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView authenticationBtn, @NonNull TextView authenticationTV,
      @NonNull TextView cacheSizeTv, @NonNull TextView cancelAccountTv,
      @NonNull TextView clearCacheBtn, @NonNull TextView errorBtn, @NonNull TextView filingsTV,
      @NonNull TextView filingsTXT, @NonNull View line1, @NonNull View line11, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull TextView logOutTv, @NonNull ImageView personalizationBtn,
      @NonNull TextView personalizationTxt, @NonNull TextView privicyAgreeTv,
      @NonNull TextView serviceAgreeTv, @NonNull TextView versionCodeTv,
      @NonNull TextView versionInfoTv) {
    // The constructor only stores references; all lookups and null checks happen in bind before it
    // runs.
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.authenticationBtn = authenticationBtn;
    this.authenticationTV = authenticationTV;
    this.cacheSizeTv = cacheSizeTv;
    this.cancelAccountTv = cancelAccountTv;
    this.clearCacheBtn = clearCacheBtn;
    this.errorBtn = errorBtn;
    this.filingsTV = filingsTV;
    this.filingsTXT = filingsTXT;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.logOutTv = logOutTv;
    this.personalizationBtn = personalizationBtn;
    this.personalizationTxt = personalizationTxt;
    this.privicyAgreeTv = privicyAgreeTv;
    this.serviceAgreeTv = serviceAgreeTv;
    this.versionCodeTv = versionCodeTv;
    this.versionInfoTv = versionInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block, skips the return at its end and reaches the exception
    // below.
    missingId: {
      id = R.id.about_us_tv;
      // The lookup searches under rootView for a child with this ID and yields null when there is
      // none.
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.authenticationBtn;
      TextView authenticationBtn = ViewBindings.findChildViewById(rootView, id);
      if (authenticationBtn == null) {
        break missingId;
      }

      id = R.id.authenticationTV;
      TextView authenticationTV = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTV == null) {
        break missingId;
      }

      id = R.id.cacheSizeTv;
      TextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.cancel_account_tv;
      TextView cancelAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountTv == null) {
        break missingId;
      }

      id = R.id.clearCacheBtn;
      TextView clearCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBtn == null) {
        break missingId;
      }

      id = R.id.errorBtn;
      TextView errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.filingsTV;
      TextView filingsTV = ViewBindings.findChildViewById(rootView, id);
      if (filingsTV == null) {
        break missingId;
      }

      id = R.id.filingsTXT;
      TextView filingsTXT = ViewBindings.findChildViewById(rootView, id);
      if (filingsTXT == null) {
        break missingId;
      }

      id = R.id.line1;
      // The line views are required as well, so a layout without one of them fails here just like
      // a missing text view.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.log_out_tv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.personalizationBtn;
      // The ID lookup is generic, so the result is taken as an ImageView here to match the field
      // type.
      ImageView personalizationBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalizationBtn == null) {
        break missingId;
      }

      id = R.id.personalizationTxt;
      TextView personalizationTxt = ViewBindings.findChildViewById(rootView, id);
      if (personalizationTxt == null) {
        break missingId;
      }

      id = R.id.privicy_agree_tv;
      TextView privicyAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (privicyAgreeTv == null) {
        break missingId;
      }

      id = R.id.service_agree_tv;
      TextView serviceAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreeTv == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      id = R.id.version_info_tv;
      TextView versionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsTv, authenticationBtn,
          authenticationTV, cacheSizeTv, cancelAccountTv, clearCacheBtn, errorBtn, filingsTV,
          filingsTXT, line1, line11, line2, line3, line4, line5, line6, line7, logOutTv,
          personalizationBtn, personalizationTxt, privicyAgreeTv, serviceAgreeTv, versionCodeTv,
          versionInfoTv);
    }
    // Turns the numeric ID into its resource name for the message. For example, if log_out_tv is
    // absent, every check up to line7 passes, id still holds R.id.log_out_tv, and the message
    // reads "Missing required view with ID: " followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding does not return a partial result; a layout missing any required view always
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
