/*
 * Maps the views of fragment_submit_invoice_layout to typed, final fields so callers reach them
 * without repeated findViewById calls. Both inflate overloads build the tree from the layout
 * resource, optionally add it to a parent, and then pass the root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up every child by id inside a labeled
 * block and throws at the first one it cannot find. Otherwise it casts the root and calls the
 * private constructor, which only stores the found views, so nothing is looked up again after
 * construction.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.SymbolTextView;

/**
 * Holds the views of fragment_submit_invoice_layout. Every field is required: bind throws rather
 * than leave one null, so callers never need null checks. The root must be a ConstraintLayout.
 */
public final class FragmentSubmitInvoiceLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type is ConstraintLayout, so callers
   * get the concrete class without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types are fixed by the binding. A view with this id but of an unrelated class fails
   * in bind, not later at field access.
   */
  @NonNull
  public final RadioButton companyTypeRb;

  @NonNull
  public final EditText invoiceCompanyEt;

  @NonNull
  public final RelativeLayout invoiceCompanyRl;

  /**
   * SymbolTextView is a project widget, so the view with this id must be an instance of that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SymbolTextView invoiceCompanyTitle;

  @NonNull
  public final RelativeLayout invoiceDetailRoot;

  /**
   * This is one of two RadioGroup fields. Keep the pairing with its title and root fields in mind
   * when renaming, because bind refers to each id separately.
   */
  @NonNull
  public final RadioGroup invoiceHeaderTypeRg;

  @NonNull
  public final RelativeLayout invoiceHeaderTypeRoot;

  @NonNull
  public final SymbolTextView invoiceHeaderTypeTitle;

  @NonNull
  public final TextView invoiceInfoTitle;

  @NonNull
  public final EditText invoiceInputMoneyEt;

  @NonNull
  public final RelativeLayout invoiceInputMoneyRoot;

  @NonNull
  public final TextView invoiceInputMoneyTitle;

  @NonNull
  public final RelativeLayout invoiceReceiverRoot;

  @NonNull
  public final TextView invoiceReceiverTitle;

  @NonNull
  public final EditText invoiceTaxEt;

  @NonNull
  public final RelativeLayout invoiceTaxRl;

  @NonNull
  public final SymbolTextView invoiceTaxTitle;

  @NonNull
  public final RadioGroup invoiceTypeRg;

  @NonNull
  public final RelativeLayout invoiceTypeRoot;

  @NonNull
  public final SymbolTextView invoiceTypeTitle;

  @NonNull
  public final TextView moreContentTitle;

  @NonNull
  public final RelativeLayout moreInfoRoot;

  @NonNull
  public final RadioButton normalTypeRb;

  @NonNull
  public final RadioButton personalTypeRb;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final RadioButton proTypeRb;

  @NonNull
  public final TextView receiverHint;

  @NonNull
  public final TextView selectOrderTv;

  /**
   * The field is typed as TextView, so only TextView methods are visible through it, even if the
   * layout declares a subclass.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView usableMoney;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentSubmitInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton companyTypeRb, @NonNull EditText invoiceCompanyEt,
      @NonNull RelativeLayout invoiceCompanyRl, @NonNull SymbolTextView invoiceCompanyTitle,
      @NonNull RelativeLayout invoiceDetailRoot, @NonNull RadioGroup invoiceHeaderTypeRg,
      @NonNull RelativeLayout invoiceHeaderTypeRoot,
      @NonNull SymbolTextView invoiceHeaderTypeTitle, @NonNull TextView invoiceInfoTitle,
      @NonNull EditText invoiceInputMoneyEt, @NonNull RelativeLayout invoiceInputMoneyRoot,
      @NonNull TextView invoiceInputMoneyTitle, @NonNull RelativeLayout invoiceReceiverRoot,
      @NonNull TextView invoiceReceiverTitle, @NonNull EditText invoiceTaxEt,
      @NonNull RelativeLayout invoiceTaxRl, @NonNull SymbolTextView invoiceTaxTitle,
      @NonNull RadioGroup invoiceTypeRg, @NonNull RelativeLayout invoiceTypeRoot,
      @NonNull SymbolTextView invoiceTypeTitle, @NonNull TextView moreContentTitle,
      @NonNull RelativeLayout moreInfoRoot, @NonNull RadioButton normalTypeRb,
      @NonNull RadioButton personalTypeRb, @NonNull EditText phoneNumberEt,
      @NonNull TextView phoneNumberTitle, @NonNull RadioButton proTypeRb,
      @NonNull TextView receiverHint, @NonNull TextView selectOrderTv,
      @NonNull TextView submitBtn, @NonNull TextView usableMoney) {
    // The assignments store the same view objects that bind found. Changes made through a field
    // therefore show up in the displayed tree.
    this.rootView = rootView;
    this.companyTypeRb = companyTypeRb;
    this.invoiceCompanyEt = invoiceCompanyEt;
    this.invoiceCompanyRl = invoiceCompanyRl;
    this.invoiceCompanyTitle = invoiceCompanyTitle;
    this.invoiceDetailRoot = invoiceDetailRoot;
    this.invoiceHeaderTypeRg = invoiceHeaderTypeRg;
    this.invoiceHeaderTypeRoot = invoiceHeaderTypeRoot;
    this.invoiceHeaderTypeTitle = invoiceHeaderTypeTitle;
    this.invoiceInfoTitle = invoiceInfoTitle;
    this.invoiceInputMoneyEt = invoiceInputMoneyEt;
    this.invoiceInputMoneyRoot = invoiceInputMoneyRoot;
    this.invoiceInputMoneyTitle = invoiceInputMoneyTitle;
    this.invoiceReceiverRoot = invoiceReceiverRoot;
    this.invoiceReceiverTitle = invoiceReceiverTitle;
    this.invoiceTaxEt = invoiceTaxEt;
    this.invoiceTaxRl = invoiceTaxRl;
    this.invoiceTaxTitle = invoiceTaxTitle;
    this.invoiceTypeRg = invoiceTypeRg;
    this.invoiceTypeRoot = invoiceTypeRoot;
    this.invoiceTypeTitle = invoiceTypeTitle;
    this.moreContentTitle = moreContentTitle;
    this.moreInfoRoot = moreInfoRoot;
    this.normalTypeRb = normalTypeRb;
    this.personalTypeRb = personalTypeRb;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberTitle = phoneNumberTitle;
    this.proTypeRb = proTypeRb;
    this.receiverHint = receiverHint;
    this.selectOrderTv = selectOrderTv;
    this.submitBtn = submitBtn;
    this.usableMoney = usableMoney;
  }

  /**
   * This covariant override narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every call returns the same instance that was passed to bind.
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The result is detached, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSubmitInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the three-argument overload never reaches addView, so this path cannot
    // attach anything.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it without a check.
   */
  @NonNull
  public static FragmentSubmitInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs.
    // The parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_submit_invoice_layout, parent, false);
    // For example, with attachToParent true and a parent that already has two children, root
    // becomes that parent's third child.
    if (attachToParent) {
      // addView without an index appends root after the existing children and keeps the layout
      // params generated for it during inflation.
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Does no inflation and only searches beneath rootView. It can therefore bind a tree produced by
   * any inflater, as long as that tree contains every required id.
   */
  @NonNull
  public static FragmentSubmitInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // The label and the later String local are both named missingId. Java keeps labels and
    // variables in separate namespaces, so the two names do not clash.
    missingId: {
      // The order decides only which id is reported when several are missing. id always holds the
      // id of the lookup in progress.
      id = R.id.companyTypeRb;
      // findChildViewById is generic, so the cast to RadioButton happens at this assignment. A
      // non-null view of another class with this id throws ClassCastException here instead of the
      // missing-view NullPointerException.
      RadioButton companyTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeRb == null) {
        break missingId;
      }

      id = R.id.invoiceCompanyEt;
      EditText invoiceCompanyEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyEt == null) {
        break missingId;
      }

      id = R.id.invoiceCompanyRl;
      RelativeLayout invoiceCompanyRl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyRl == null) {
        break missingId;
      }

      id = R.id.invoiceCompanyTitle;
      SymbolTextView invoiceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyTitle == null) {
        break missingId;
      }

      // Each null check sits directly after its lookup. A break therefore leaves id set to the
      // lookup that failed, before any later id is assigned.
      id = R.id.invoiceDetailRoot;
      RelativeLayout invoiceDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailRoot == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderTypeRg;
      RadioGroup invoiceHeaderTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderTypeRg == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderTypeRoot;
      RelativeLayout invoiceHeaderTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderTypeRoot == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderTypeTitle;
      SymbolTextView invoiceHeaderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderTypeTitle == null) {
        break missingId;
      }

      id = R.id.invoiceInfoTitle;
      TextView invoiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoTitle == null) {
        break missingId;
      }

      id = R.id.invoiceInputMoneyEt;
      EditText invoiceInputMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInputMoneyEt == null) {
        break missingId;
      }

      id = R.id.invoiceInputMoneyRoot;
      RelativeLayout invoiceInputMoneyRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInputMoneyRoot == null) {
        break missingId;
      }

      id = R.id.invoiceInputMoneyTitle;
      TextView invoiceInputMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInputMoneyTitle == null) {
        break missingId;
      }

      id = R.id.invoiceReceiverRoot;
      RelativeLayout invoiceReceiverRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverRoot == null) {
        break missingId;
      }

      id = R.id.invoiceReceiverTitle;
      TextView invoiceReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverTitle == null) {
        break missingId;
      }

      // For example, if invoiceTaxEt and phoneNumberEt are both absent, the loop breaks here and
      // the exception names only invoiceTaxEt. phoneNumberEt is never looked up.
      id = R.id.invoiceTaxEt;
      EditText invoiceTaxEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxEt == null) {
        break missingId;
      }

      id = R.id.invoiceTaxRl;
      RelativeLayout invoiceTaxRl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxRl == null) {
        break missingId;
      }

      id = R.id.invoiceTaxTitle;
      SymbolTextView invoiceTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxTitle == null) {
        break missingId;
      }

      id = R.id.invoiceTypeRg;
      RadioGroup invoiceTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeRg == null) {
        break missingId;
      }

      id = R.id.invoiceTypeRoot;
      RelativeLayout invoiceTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeRoot == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTitle;
      SymbolTextView invoiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.moreContentTitle;
      TextView moreContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreContentTitle == null) {
        break missingId;
      }

      id = R.id.moreInfoRoot;
      RelativeLayout moreInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoRoot == null) {
        break missingId;
      }

      // The four RadioButton fields are looked up one by one by id. bind checks none of them for
      // membership in a particular RadioGroup.
      id = R.id.normalTypeRb;
      RadioButton normalTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (normalTypeRb == null) {
        break missingId;
      }

      id = R.id.personalTypeRb;
      RadioButton personalTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (personalTypeRb == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.proTypeRb;
      RadioButton proTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (proTypeRb == null) {
        break missingId;
      }

      id = R.id.receiverHint;
      TextView receiverHint = ViewBindings.findChildViewById(rootView, id);
      if (receiverHint == null) {
        break missingId;
      }

      id = R.id.selectOrderTv;
      TextView selectOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderTv == null) {
        break missingId;
      }

      // submitBtn is looked up as a plain TextView, so any TextView subclass placed under this id
      // binds successfully.
      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // This is the last of 31 lookups. If only this view is missing, the 30 earlier lookups
      // succeed and the exception names usableMoney.
      id = R.id.usableMoney;
      TextView usableMoney = ViewBindings.findChildViewById(rootView, id);
      if (usableMoney == null) {
        break missingId;
      }

      // The cast runs after all lookups. A root of another type whose children are all present
      // fails with ClassCastException, not with the missing-view message.
      return new FragmentSubmitInvoiceLayoutBinding((ConstraintLayout) rootView, companyTypeRb,
          invoiceCompanyEt, invoiceCompanyRl, invoiceCompanyTitle, invoiceDetailRoot,
          invoiceHeaderTypeRg, invoiceHeaderTypeRoot, invoiceHeaderTypeTitle, invoiceInfoTitle,
          invoiceInputMoneyEt, invoiceInputMoneyRoot, invoiceInputMoneyTitle, invoiceReceiverRoot,
          invoiceReceiverTitle, invoiceTaxEt, invoiceTaxRl, invoiceTaxTitle, invoiceTypeRg,
          invoiceTypeRoot, invoiceTypeTitle, moreContentTitle, moreInfoRoot, normalTypeRb,
          personalTypeRb, phoneNumberEt, phoneNumberTitle, proTypeRb, receiverHint, selectOrderTv,
          submitBtn, usableMoney);
    }
    // Reached only by break, when id holds the id that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form. An unchecked
    // NullPointerException means no throws clause is needed, and a layout mismatch surfaces at the
    // first bind or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
