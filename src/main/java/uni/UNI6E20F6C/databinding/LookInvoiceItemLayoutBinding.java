/*
 * Binds the rows of look_invoice_item_layout, which show an invoice's money, name, status, type
 * and time, a divider and a look button, to final fields. Either inflate method inflates the
 * layout and passes the root to bind, which finds the seven children by ID in order before
 * constructing the holder. If a child is absent, no instance is built and a NullPointerException
 * names the first absent ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class LookInvoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceMoney;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after all seven
   * views are found.
   */
  private LookInvoiceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceMoney, @NonNull TextView invoiceName,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceType, @NonNull View line,
      @NonNull TextView lookBtn, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.invoiceMoney = invoiceMoney;
    this.invoiceName = invoiceName;
    this.invoiceStatus = invoiceStatus;
    this.invoiceType = invoiceType;
    this.line = line;
    this.lookBtn = lookBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookInvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookInvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row layout params suited to that
    // parent without adding it; for a list row the parent is typically the list container, and the
    // caller leaves attachToParent false.
    View root = inflater.inflate(R.layout.look_invoice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookInvoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it to the shared error path, while success
    // returns from inside it.
    missingId: {
      id = R.id.invoiceMoney;
      TextView invoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoney == null) {
        break missingId;
      }

      id = R.id.invoiceName;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      // The divider is held as a plain View because only its presence is required, not any
      // particular widget type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lookBtn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Casting requires the row's root to be a ConstraintLayout; otherwise a ClassCastException
      // follows after every lookup has passed.
      return new LookInvoiceItemLayoutBinding((ConstraintLayout) rootView, invoiceMoney, invoiceName,
          invoiceStatus, invoiceType, line, lookBtn, timeTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example ending in
    // id/timeTv when timeTv was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
