/*
 * Wraps the view tree of R.layout.popup_customer_notice, whose root is a ConstraintLayout, and
 * exposes eight of its descendants as typed final fields. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance holds all eight
 * references. If a view cannot be found, bind throws a NullPointerException naming the first
 * missing ID rather than returning a partial object.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopupCustomerNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControl;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView popupCustomerNoticeContent1;

  @NonNull
  public final LinearLayout popupCustomerNoticeContent2;

  @NonNull
  public final TextView popupCustomerNoticeTitle;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private PopupCustomerNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControl, @NonNull TextView cancelBtn,
      @NonNull FrameLayout closeBtn, @NonNull TextView confirmBtn,
      @NonNull TextView popupCustomerNoticeContent1,
      @NonNull LinearLayout popupCustomerNoticeContent2,
      @NonNull TextView popupCustomerNoticeTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.popupCustomerNoticeContent1 = popupCustomerNoticeContent1;
    this.popupCustomerNoticeContent2 = popupCustomerNoticeContent2;
    this.popupCustomerNoticeTitle = popupCustomerNoticeTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root layout attributes are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static PopupCustomerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by hand below. This makes root always
    // the layout's own root rather than the parent, which bind needs; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_customer_notice, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomerNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, leaving id set to the ID that failed.
    // Lookups run in field order, so if cancelBtn and view4 were both absent, the message would
    // name cancelBtn only.
    missingId: {
      id = R.id.bottomControl;
      LinearLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.popupCustomerNoticeContent1;
      TextView popupCustomerNoticeContent1 = ViewBindings.findChildViewById(rootView, id);
      if (popupCustomerNoticeContent1 == null) {
        break missingId;
      }

      id = R.id.popupCustomerNoticeContent2;
      LinearLayout popupCustomerNoticeContent2 = ViewBindings.findChildViewById(rootView, id);
      if (popupCustomerNoticeContent2 == null) {
        break missingId;
      }

      id = R.id.popupCustomerNoticeTitle;
      TextView popupCustomerNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupCustomerNoticeTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast is unchecked: a rootView that is not a ConstraintLayout throws
      // ClassCastException here even when all children were found.
      return new PopupCustomerNoticeBinding((ConstraintLayout) rootView, bottomControl, cancelBtn,
          closeBtn, confirmBtn, popupCustomerNoticeContent1, popupCustomerNoticeContent2,
          popupCustomerNoticeTitle, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
