/*
 * Typed access to the views of the activity_change_phone_layout layout: a label for the current
 * number, two input fields, and two text views used as buttons. inflate creates the views and
 * passes the root to bind. bind checks the five ids one after another and throws on the first one
 * that is missing, so a returned binding holds every view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityChangePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMobilePhoneTv;

  /**
   * Declared as a TextView, so the view under this id in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView getVerifyBtn;

  @NonNull
  public final EditText mobileEt;

  /**
   * Also a TextView, not a Button; the same type rule applies to its view in the layout.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Private, so the only way to get a binding is through bind or inflate, both of which pass
   * through the checks in bind.
   */
  private ActivityChangePhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentMobilePhoneTv, @NonNull TextView getVerifyBtn, @NonNull EditText mobileEt, @NonNull TextView submitBtn, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.currentMobilePhoneTv = currentMobilePhoneTv;
    this.getVerifyBtn = getVerifyBtn;
    this.mobileEt = mobileEt;
    this.submitBtn = submitBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_change_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order written. With several views missing, the exception names
    // only the first one.
    missingId: {
      id = R.id.currentMobilePhoneTv;
      TextView currentMobilePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMobilePhoneTv == null) {
        break missingId;
      }

      // Each step first stores the id it is about to look for, so a break leaves that id in place
      // for the error message.
      id = R.id.getVerifyBtn;
      TextView getVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyBtn == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // verifyEt is the last check, so reaching the return below means all five views were found.
      id = R.id.verifyEt;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChangePhoneLayoutBinding((ConstraintLayout) rootView, currentMobilePhoneTv, getVerifyBtn, mobileEt, submitBtn, verifyEt);
    }
    // The full resource name, including the package and the id type, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
