/*
 * Wraps the inflated invoice extra-info layout and gives typed access to its views. These are a
 * ConstraintLayout root, a top bar, and an EditText, TextView title and RelativeLayout container
 * for each of company address, phone, bank, bank account and note. There are also two wrapper
 * containers, a print-info text and a save text view. Callers either use inflate, which builds the
 * layout from R.layout.activity_invoice_more_info_layout and passes it to bind, or call bind on a
 * root they already have. bind either returns an object whose every field is a non-null view or
 * throws, so code holding an instance never needs null checks on these fields.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityInvoiceMoreInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, so callers read the
   * views directly but cannot swap them; every field holds the descendant found under the R.id of
   * the same name.
   */
  @NonNull
  public final RelativeLayout companyAddressAndPhoneRoot;

  @NonNull
  public final EditText companyAddressEt;

  @NonNull
  public final RelativeLayout companyAddressRoot;

  @NonNull
  public final TextView companyAddressTitle;

  @NonNull
  public final EditText companyBankAccountEt;

  @NonNull
  public final RelativeLayout companyBankAccountRoot;

  @NonNull
  public final TextView companyBankAccountTitle;

  @NonNull
  public final RelativeLayout companyBankAndBankAccountRoot;

  @NonNull
  public final EditText companyBankEt;

  @NonNull
  public final RelativeLayout companyBankRoot;

  @NonNull
  public final TextView companyBankTitle;

  @NonNull
  public final EditText companyPhoneEt;

  @NonNull
  public final RelativeLayout companyPhoneRoot;

  @NonNull
  public final TextView companyPhoneTitle;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final RelativeLayout noteRoot;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView printInfo;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * twenty lookups have returned non-null views.
   */
  private ActivityInvoiceMoreInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout companyAddressAndPhoneRoot, @NonNull EditText companyAddressEt,
      @NonNull RelativeLayout companyAddressRoot, @NonNull TextView companyAddressTitle,
      @NonNull EditText companyBankAccountEt, @NonNull RelativeLayout companyBankAccountRoot,
      @NonNull TextView companyBankAccountTitle,
      @NonNull RelativeLayout companyBankAndBankAccountRoot, @NonNull EditText companyBankEt,
      @NonNull RelativeLayout companyBankRoot, @NonNull TextView companyBankTitle,
      @NonNull EditText companyPhoneEt, @NonNull RelativeLayout companyPhoneRoot,
      @NonNull TextView companyPhoneTitle, @NonNull EditText noteEt, @NonNull RelativeLayout noteRoot,
      @NonNull TextView noteTitle, @NonNull TextView printInfo, @NonNull TextView saveBtn,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.companyAddressAndPhoneRoot = companyAddressAndPhoneRoot;
    this.companyAddressEt = companyAddressEt;
    this.companyAddressRoot = companyAddressRoot;
    this.companyAddressTitle = companyAddressTitle;
    this.companyBankAccountEt = companyBankAccountEt;
    this.companyBankAccountRoot = companyBankAccountRoot;
    this.companyBankAccountTitle = companyBankAccountTitle;
    this.companyBankAndBankAccountRoot = companyBankAndBankAccountRoot;
    this.companyBankEt = companyBankEt;
    this.companyBankRoot = companyBankRoot;
    this.companyBankTitle = companyBankTitle;
    this.companyPhoneEt = companyPhoneEt;
    this.companyPhoneRoot = companyPhoneRoot;
    this.companyPhoneTitle = companyPhoneTitle;
    this.noteEt = noteEt;
    this.noteRoot = noteRoot;
    this.noteTitle = noteTitle;
    this.printInfo = printInfo;
    this.saveBtn = saveBtn;
    this.topBar = topBar;
  }

  /**
   * Returns the top-level view, which is what an activity passes to setContentView or a parent
   * adds to its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is built without parent layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityInvoiceMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false so the root can take layout
   * parameters from it without being added; when attachToParent is true the view is added
   * afterwards with addView. If attachToParent is true while parent is null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityInvoiceMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_more_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order; the labeled block
   * lets the first failed lookup jump straight to the error path. For example, if companyAddressEt
   * is absent, the block is left after the second lookup, the exception names that id, and the
   * remaining eighteen views are never searched.
   */
  @NonNull
  public static ActivityInvoiceMoreInfoLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last assigned value, the id that failed, is still
    // available after the break.
    int id;
    missingId: {
      id = R.id.companyAddressAndPhoneRoot;
      RelativeLayout companyAddressAndPhoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressAndPhoneRoot == null) {
        break missingId;
      }

      id = R.id.companyAddressEt;
      EditText companyAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressEt == null) {
        break missingId;
      }

      id = R.id.companyAddressRoot;
      RelativeLayout companyAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressRoot == null) {
        break missingId;
      }

      id = R.id.companyAddressTitle;
      TextView companyAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressTitle == null) {
        break missingId;
      }

      id = R.id.companyBankAccountEt;
      EditText companyBankAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAccountEt == null) {
        break missingId;
      }

      id = R.id.companyBankAccountRoot;
      RelativeLayout companyBankAccountRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAccountRoot == null) {
        break missingId;
      }

      id = R.id.companyBankAccountTitle;
      TextView companyBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.companyBankAndBankAccountRoot;
      RelativeLayout companyBankAndBankAccountRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAndBankAccountRoot == null) {
        break missingId;
      }

      id = R.id.companyBankEt;
      EditText companyBankEt = ViewBindings.findChildViewById(rootView, id);
      if (companyBankEt == null) {
        break missingId;
      }

      id = R.id.companyBankRoot;
      RelativeLayout companyBankRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyBankRoot == null) {
        break missingId;
      }

      id = R.id.companyBankTitle;
      TextView companyBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyBankTitle == null) {
        break missingId;
      }

      id = R.id.companyPhoneEt;
      EditText companyPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneEt == null) {
        break missingId;
      }

      id = R.id.companyPhoneRoot;
      RelativeLayout companyPhoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneRoot == null) {
        break missingId;
      }

      id = R.id.companyPhoneTitle;
      TextView companyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneTitle == null) {
        break missingId;
      }

      id = R.id.noteEt;
      EditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.noteRoot;
      RelativeLayout noteRoot = ViewBindings.findChildViewById(rootView, id);
      if (noteRoot == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.printInfo;
      TextView printInfo = ViewBindings.findChildViewById(rootView, id);
      if (printInfo == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityInvoiceMoreInfoLayoutBinding((ConstraintLayout) rootView,
          companyAddressAndPhoneRoot, companyAddressEt, companyAddressRoot, companyAddressTitle,
          companyBankAccountEt, companyBankAccountRoot, companyBankAccountTitle,
          companyBankAndBankAccountRoot, companyBankEt, companyBankRoot, companyBankTitle,
          companyPhoneEt, companyPhoneRoot, companyPhoneTitle, noteEt, noteRoot, noteTitle,
          printInfo, saveBtn, topBar);
    }
    // Turns the numeric id into its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
