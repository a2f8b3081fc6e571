/*
 * Binds the R.layout.popup_invoice_confirm_layout tree, rooted at a ConstraintLayout, to fourteen
 * typed final fields: an ImageView, a RelativeLayout and twelve TextViews. Callers either inflate
 * a new tree or hand an existing root to bind. Both paths meet in bind, which looks up every ID
 * and builds the instance through the private constructor, or throws if an ID is missing. Because
 * the fields are final and set once, a held instance keeps pointing at the same views for its
 * whole life, even if the tree is later changed.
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

public final class PopupInvoiceConfirmLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it with that narrower type, which
   * the ViewBinding interface allows as a covariant return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView invoiceBuyerDutyNumberTitle;

  @NonNull
  public final TextView invoiceBuyerDutyNumberTv;

  @NonNull
  public final TextView invoiceBuyerTitle;

  @NonNull
  public final TextView invoiceBuyerTv;

  @NonNull
  public final TextView invoiceLookOutContent;

  /**
   * A RelativeLayout rather than a TextView, yet still a required lookup, so its absence fails
   * bind like any other.
   */
  @NonNull
  public final RelativeLayout invoiceLookOutRoot;

  @NonNull
  public final TextView invoiceLookOutTitle;

  @NonNull
  public final TextView invoicePhoneMobileTitle;

  @NonNull
  public final TextView invoicePhoneMobileTv;

  @NonNull
  public final TextView invoiceTypeTitle;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private; reached only from bind once all fourteen lookups have returned non-null views, and it
   * copies each argument into its field without checks.
   */
  private PopupInvoiceConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView invoiceBuyerDutyNumberTitle,
      @NonNull TextView invoiceBuyerDutyNumberTv, @NonNull TextView invoiceBuyerTitle,
      @NonNull TextView invoiceBuyerTv, @NonNull TextView invoiceLookOutContent,
      @NonNull RelativeLayout invoiceLookOutRoot, @NonNull TextView invoiceLookOutTitle,
      @NonNull TextView invoicePhoneMobileTitle, @NonNull TextView invoicePhoneMobileTv,
      @NonNull TextView invoiceTypeTitle, @NonNull TextView invoiceTypeTv,
      @NonNull TextView popupTitle, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.invoiceBuyerDutyNumberTitle = invoiceBuyerDutyNumberTitle;
    this.invoiceBuyerDutyNumberTv = invoiceBuyerDutyNumberTv;
    this.invoiceBuyerTitle = invoiceBuyerTitle;
    this.invoiceBuyerTv = invoiceBuyerTv;
    this.invoiceLookOutContent = invoiceLookOutContent;
    this.invoiceLookOutRoot = invoiceLookOutRoot;
    this.invoiceLookOutTitle = invoiceLookOutTitle;
    this.invoicePhoneMobileTitle = invoicePhoneMobileTitle;
    this.invoicePhoneMobileTv = invoicePhoneMobileTv;
    this.invoiceTypeTitle = invoiceTypeTitle;
    this.invoiceTypeTv = invoiceTypeTv;
    this.popupTitle = popupTitle;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvoiceConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvoiceConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent.
    // The parent, if given, still lends its layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.popup_invoice_confirm_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check; the
    // view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvoiceConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // missing view. The order is the field order: with popupTitle and submitBtn both absent, the
    // thirteenth lookup breaks, the error names popupTitle, and submitBtn is never tried.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.invoiceBuyerDutyNumberTitle;
      TextView invoiceBuyerDutyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBuyerDutyNumberTitle == null) {
        break missingId;
      }

      id = R.id.invoiceBuyerDutyNumberTv;
      TextView invoiceBuyerDutyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBuyerDutyNumberTv == null) {
        break missingId;
      }

      id = R.id.invoiceBuyerTitle;
      TextView invoiceBuyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBuyerTitle == null) {
        break missingId;
      }

      id = R.id.invoiceBuyerTv;
      TextView invoiceBuyerTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBuyerTv == null) {
        break missingId;
      }

      id = R.id.invoiceLookOutContent;
      TextView invoiceLookOutContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLookOutContent == null) {
        break missingId;
      }

      id = R.id.invoiceLookOutRoot;
      RelativeLayout invoiceLookOutRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLookOutRoot == null) {
        break missingId;
      }

      id = R.id.invoiceLookOutTitle;
      TextView invoiceLookOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLookOutTitle == null) {
        break missingId;
      }

      id = R.id.invoicePhoneMobileTitle;
      TextView invoicePhoneMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoicePhoneMobileTitle == null) {
        break missingId;
      }

      id = R.id.invoicePhoneMobileTv;
      TextView invoicePhoneMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (invoicePhoneMobileTv == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTitle;
      TextView invoiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PopupInvoiceConfirmLayoutBinding((ConstraintLayout) rootView, closeBtn,
          invoiceBuyerDutyNumberTitle, invoiceBuyerDutyNumberTv, invoiceBuyerTitle, invoiceBuyerTv,
          invoiceLookOutContent, invoiceLookOutRoot, invoiceLookOutTitle, invoicePhoneMobileTitle,
          invoicePhoneMobileTv, invoiceTypeTitle, invoiceTypeTv, popupTitle, submitBtn);
    }
    // The numeric ID is resolved to its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
