/*
 * Gives typed access to the views of the invoice success layout: a ConstraintLayout root, a top
 * bar, two image views, three text views and a RelativeLayout container. inflate builds
 * R.layout.activity_invoice_success_layout and hands it to bind, and bind may also be called on an
 * existing root. bind checks each of the seven children and either returns a fully populated,
 * immutable object or throws.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityInvoiceSuccessLayoutBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot; it is the view given to bind after a
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goHistoryBtn;

  @NonNull
  public final RelativeLayout invoiceSuccessInfoRoot;

  @NonNull
  public final TextView invoiceSuccessInfoTv;

  @NonNull
  public final TextView invoiceSuccessTv;

  @NonNull
  public final ImageView invoiceTipIcon;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Reachable only from bind, which supplies arguments that have already been checked against
   * null.
   */
  private ActivityInvoiceSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goHistoryBtn, @NonNull RelativeLayout invoiceSuccessInfoRoot,
      @NonNull TextView invoiceSuccessInfoTv, @NonNull TextView invoiceSuccessTv,
      @NonNull ImageView invoiceTipIcon, @NonNull ImageView successIcon,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.goHistoryBtn = goHistoryBtn;
    this.invoiceSuccessInfoRoot = invoiceSuccessInfoRoot;
    this.invoiceSuccessInfoTv = invoiceSuccessInfoTv;
    this.invoiceSuccessTv = invoiceSuccessTv;
    this.invoiceTipIcon = invoiceTipIcon;
    this.successIcon = successIcon;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so layout parameters come from parent without adding the
   * view, then adds it with addView only when attachToParent is true; a true flag with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static ActivityInvoiceSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child by id under rootView in the listed order and stops at the first one missing,
   * leaving that id in id for the message; later views are not looked up.
   */
  @NonNull
  public static ActivityInvoiceSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goHistoryBtn;
      TextView goHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (goHistoryBtn == null) {
        break missingId;
      }

      id = R.id.invoiceSuccessInfoRoot;
      RelativeLayout invoiceSuccessInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSuccessInfoRoot == null) {
        break missingId;
      }

      id = R.id.invoiceSuccessInfoTv;
      TextView invoiceSuccessInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSuccessInfoTv == null) {
        break missingId;
      }

      id = R.id.invoiceSuccessTv;
      TextView invoiceSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSuccessTv == null) {
        break missingId;
      }

      id = R.id.invoiceTipIcon;
      ImageView invoiceTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTipIcon == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing view is reported before a wrong root type
      // would raise ClassCastException.
      return new ActivityInvoiceSuccessLayoutBinding((ConstraintLayout) rootView, goHistoryBtn,
          invoiceSuccessInfoRoot, invoiceSuccessInfoTv, invoiceSuccessTv, invoiceTipIcon,
          successIcon, topBar);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
