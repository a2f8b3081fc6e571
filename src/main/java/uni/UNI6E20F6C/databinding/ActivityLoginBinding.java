/*
 * Gives typed access to the login layout's views: a phone field, a code field, an agreement
 * checkbox with its text, a timer text, several image and text views, and the ConstraintLayout
 * root. inflate builds R.layout.activity_login and passes the result to bind, and bind can also
 * wrap an existing root. The root is exposed twice, through getRoot and through the allrl field,
 * which refer to the same object.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes its root cast for both constructor
   * arguments, so changes made through allrl affect the root itself.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final AppCompatTextView autologinTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatTextView loginTv;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatEditText mobileEdt;

  @NonNull
  public final AppCompatEditText optEdt;

  @NonNull
  public final CheckBox serverAgreeCheckBox;

  @NonNull
  public final TextView serverAgreeTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final AppCompatTextView wxLoginTV;

  @NonNull
  public final ImageView xBtn;

  /**
   * Private; only bind creates instances, passing views it has already null-checked.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull AppCompatTextView autologinTv,
      @NonNull ImageView backIv, @NonNull AppCompatTextView loginTv,
      @NonNull AppCompatImageView logoIv, @NonNull AppCompatEditText mobileEdt,
      @NonNull AppCompatEditText optEdt, @NonNull CheckBox serverAgreeCheckBox,
      @NonNull TextView serverAgreeTv, @NonNull TextView timerTv,
      @NonNull AppCompatTextView wxLoginTV, @NonNull ImageView xBtn) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.autologinTv = autologinTv;
    this.backIv = backIv;
    this.loginTv = loginTv;
    this.logoIv = logoIv;
    this.mobileEdt = mobileEdt;
    this.optEdt = optEdt;
    this.serverAgreeCheckBox = serverAgreeCheckBox;
    this.serverAgreeTv = serverAgreeTv;
    this.timerTv = timerTv;
    this.wxLoginTV = wxLoginTV;
    this.xBtn = xBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters during inflation and adds the view with addView when
   * attachToParent is true; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing ids are checked. This root also fills allrl, because
    // findChildViewById searches only descendants and cannot return rootView itself.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Holds the id currently being searched so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.autologinTv;
      AppCompatTextView autologinTv = ViewBindings.findChildViewById(rootView, id);
      if (autologinTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      AppCompatTextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      // Several ids from here on are snake_case while the fields are camelCase, so renaming a
      // layout id means changing the R.id reference, not the field name.
      id = R.id.logo_iv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.mobile_edt;
      AppCompatEditText mobileEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.opt_edt;
      AppCompatEditText optEdt = ViewBindings.findChildViewById(rootView, id);
      if (optEdt == null) {
        break missingId;
      }

      id = R.id.server_agree_check_box;
      CheckBox serverAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.server_agree_tv;
      TextView serverAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.wxLoginTV;
      AppCompatTextView wxLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginTV == null) {
        break missingId;
      }

      id = R.id.xBtn;
      ImageView xBtn = ViewBindings.findChildViewById(rootView, id);
      if (xBtn == null) {
        break missingId;
      }

      // rootView and root are the same object, supplied once as the private root and once as
      // allrl.
      return new ActivityLoginBinding((ConstraintLayout) rootView, root, autologinTv, backIv,
          loginTv, logoIv, mobileEdt, optEdt, serverAgreeCheckBox, serverAgreeTv, timerTv, wxLoginTV,
          xBtn);
    }
    // Turns the failing id into its resource name so the NullPointerException message identifies
    // the missing view; lookups after it were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
