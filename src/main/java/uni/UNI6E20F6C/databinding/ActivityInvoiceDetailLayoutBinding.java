/*
 * Binds the activity_invoice_detail_layout resource to typed final fields: nineteen child views
 * plus the root ConstraintLayout. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by id
 * in field order. The private constructor runs only when all of them are found; otherwise a
 * NullPointerException names the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * No child here is a nested binding; every field holds the view object itself.
 */
public final class ActivityInvoiceDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadInvoiceBtn;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final TextView infoTv;

  /**
   * A ConstraintLayout below the root, separate from rootView. It is found by id like any other
   * child, and its own children are looked up from the root, not from it.
   */
  @NonNull
  public final ConstraintLayout invoiceInfoRoot;

  @NonNull
  public final RelativeLayout invoiceMoneyRoot;

  /**
   * Fields come in pairs named ...TitleTv and ...Tv. Each one is looked up on its own, so both
   * halves must carry ids in the layout.
   */
  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTitleTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView sellerTitleTv;

  @NonNull
  public final TextView sellerTv;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView totalTitleTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView typeTitleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Only assigns fields; bind has already ensured that no argument is null.
   */
  private ActivityInvoiceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadInvoiceBtn, @NonNull TextView infoTitleTv, @NonNull TextView infoTv,
      @NonNull ConstraintLayout invoiceInfoRoot, @NonNull RelativeLayout invoiceMoneyRoot,
      @NonNull TextView nameTitleTv, @NonNull TextView nameTv, @NonNull TextView numberTitleTv,
      @NonNull TextView numberTv, @NonNull TextView sellerTitleTv, @NonNull TextView sellerTv,
      @NonNull TextView timeTitleTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topBar, @NonNull TextView totalTitleTv, @NonNull TextView totalTv,
      @NonNull TextView typeTitleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.downloadInvoiceBtn = downloadInvoiceBtn;
    this.infoTitleTv = infoTitleTv;
    this.infoTv = infoTv;
    this.invoiceInfoRoot = invoiceInfoRoot;
    this.invoiceMoneyRoot = invoiceMoneyRoot;
    this.nameTitleTv = nameTitleTv;
    this.nameTv = nameTv;
    this.numberTitleTv = numberTitleTv;
    this.numberTv = numberTv;
    this.sellerTitleTv = sellerTitleTv;
    this.sellerTv = sellerTv;
    this.timeTitleTv = timeTitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topBar = topBar;
    this.totalTitleTv = totalTitleTv;
    this.totalTv = totalTv;
    this.typeTitleTv = typeTitleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params here. Attaching happens in the next step, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, from downloadInvoiceBtn to typeTv, and id is updated before each
    // one so a break reports the current view.
    missingId: {
      id = R.id.downloadInvoiceBtn;
      TextView downloadInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.invoiceInfoRoot;
      ConstraintLayout invoiceInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoRoot == null) {
        break missingId;
      }

      id = R.id.invoiceMoneyRoot;
      RelativeLayout invoiceMoneyRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoneyRoot == null) {
        break missingId;
      }

      id = R.id.nameTitleTv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTitleTv;
      TextView numberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTitleTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.sellerTitleTv;
      TextView sellerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleTv == null) {
        break missingId;
      }

      id = R.id.sellerTv;
      TextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      id = R.id.timeTitleTv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.totalTitleTv;
      TextView totalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.typeTitleTv;
      TextView typeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the arguments must stay in the
      // constructor's order, since most of them share the TextView type.
      return new ActivityInvoiceDetailLayoutBinding((ConstraintLayout) rootView,
          downloadInvoiceBtn, infoTitleTv, infoTv, invoiceInfoRoot, invoiceMoneyRoot, nameTitleTv,
          nameTv, numberTitleTv, numberTv, sellerTitleTv, sellerTv, timeTitleTv, timeTv, titleTv,
          topBar, totalTitleTv, totalTv, typeTitleTv, typeTv);
    }
    // Example: if every id is present except timeTv, the checks up to timeTitleTv pass, the break
    // leaves id equal to R.id.timeTv, and the message ends with id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
