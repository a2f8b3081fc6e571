/*
 * Binds the refund confirm popup layout to typed fields for its twelve required children under a
 * ConstraintLayout root. These are title and value text pairs for the bank branch, bank name,
 * payee account and payee name, plus the popup title, the refundTipRoot text, the submit text and
 * the close button container. Inflate creates the tree from the layout resource, optionally
 * attaches it, and passes the root to bind. Bind looks up every child by id in a fixed order and
 * returns a binding only if all twelve are found. The first missing one is reported in a
 * NullPointerException by resource name. All fields are final and assigned once in the private
 * constructor, so the binding keeps pointing at the views it was built from.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * View binding for {@code layout/refund_confirm_popup_layout.xml}.
 */
public final class RefundConfirmPopupLayoutBinding implements ViewBinding {
  /**
   * The popup's outer ConstraintLayout, the same view bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankBranchTitle;

  @NonNull
  public final TextView bankBranchTv;

  @NonNull
  public final TextView bankNameTitle;

  @NonNull
  public final TextView bankNameTv;

  /**
   * The only FrameLayout among the children; every other field is a TextView.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView payeeAccountTitle;

  @NonNull
  public final TextView payeeAccountTv;

  @NonNull
  public final TextView payeeNameTitle;

  @NonNull
  public final TextView payeeNameTv;

  @NonNull
  public final TextView popupTitle;

  /**
   * A TextView found by id under the root like the others; it is not the layout root.
   */
  @NonNull
  public final TextView refundTipRoot;

  @NonNull
  public final TextView submitBtn;

  /**
   * Arguments come in the same order bind finds the views, so adding a field means changing the
   * field list, this signature, the assignments and bind together.
   */
  private RefundConfirmPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankBranchTitle, @NonNull TextView bankBranchTv,
      @NonNull TextView bankNameTitle, @NonNull TextView bankNameTv,
      @NonNull FrameLayout closeBtn, @NonNull TextView payeeAccountTitle,
      @NonNull TextView payeeAccountTv, @NonNull TextView payeeNameTitle,
      @NonNull TextView payeeNameTv, @NonNull TextView popupTitle, @NonNull TextView refundTipRoot,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.bankBranchTitle = bankBranchTitle;
    this.bankBranchTv = bankBranchTv;
    this.bankNameTitle = bankNameTitle;
    this.bankNameTv = bankNameTv;
    this.closeBtn = closeBtn;
    this.payeeAccountTitle = payeeAccountTitle;
    this.payeeAccountTv = payeeAccountTv;
    this.payeeNameTitle = payeeNameTitle;
    this.payeeNameTv = payeeNameTv;
    this.popupTitle = popupTitle;
    this.refundTipRoot = refundTipRoot;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundConfirmPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundConfirmPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the popup root even when a parent is given; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.refund_confirm_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundConfirmPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ids, so if both closeBtn and submitBtn are absent
    // the block exits at closeBtn and the message names closeBtn.
    missingId: {
      id = R.id.bankBranchTitle;
      TextView bankBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchTitle == null) {
        break missingId;
      }

      id = R.id.bankBranchTv;
      TextView bankBranchTv = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchTv == null) {
        break missingId;
      }

      id = R.id.bankNameTitle;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      // The lookup's generic return type is inferred from this declaration, so a child with this
      // id that is not a FrameLayout fails with ClassCastException rather than a missing-view
      // error.
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.payeeAccountTitle;
      TextView payeeAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountTitle == null) {
        break missingId;
      }

      id = R.id.payeeAccountTv;
      TextView payeeAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountTv == null) {
        break missingId;
      }

      id = R.id.payeeNameTitle;
      TextView payeeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTitle == null) {
        break missingId;
      }

      id = R.id.payeeNameTv;
      TextView payeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTv == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.refundTipRoot;
      TextView refundTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (refundTipRoot == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast requires the root element
      // to be a ConstraintLayout.
      return new RefundConfirmPopupLayoutBinding((ConstraintLayout) rootView, bankBranchTitle,
          bankBranchTv, bankNameTitle, bankNameTv, closeBtn, payeeAccountTitle, payeeAccountTv,
          payeeNameTitle, payeeNameTv, popupTitle, refundTipRoot, submitBtn);
    }
    // id holds the failed lookup's id when control arrives here via break, and is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, so callers catching only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
