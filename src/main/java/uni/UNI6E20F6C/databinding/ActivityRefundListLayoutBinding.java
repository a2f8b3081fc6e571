/*
 * Binds the refund screen's layout to typed fields so callers can reach its views without repeated
 * lookups. Callers either use one of the two inflate methods, both of which end in bind, or pass
 * an already inflated root straight to bind. bind looks up the 24 child views by id in a fixed
 * order and builds an instance only when every one is found; otherwise it throws, naming the first
 * id it could not find. The root view must be a ConstraintLayout, and because every field is
 * final, an instance keeps the same view references for its whole life.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.SymbolTextView;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after every lookup has returned a view.
 */
public final class ActivityRefundListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout that bind cast
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControlRoot;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView currentStage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView receivedDesignFee;

  @NonNull
  public final RelativeLayout receiverAccountRoot;

  @NonNull
  public final SymbolTextView receiverAccountTitle;

  /**
   * Declared as EditText, so the layout must hold an editable field under this id; receiverBankTv
   * and receiverBranchTv are plain TextViews.
   */
  @NonNull
  public final EditText receiverAccountTv;

  @NonNull
  public final RelativeLayout receiverBankRoot;

  @NonNull
  public final SymbolTextView receiverBankTitle;

  @NonNull
  public final TextView receiverBankTv;

  @NonNull
  public final RelativeLayout receiverBranchRoot;

  @NonNull
  public final SymbolTextView receiverBranchTitle;

  @NonNull
  public final TextView receiverBranchTv;

  @NonNull
  public final EditText receiverEt;

  @NonNull
  public final RelativeLayout receiverRoot;

  @NonNull
  public final SymbolTextView receiverTitle;

  @NonNull
  public final ConstraintLayout refundInfoRoot;

  @NonNull
  public final TextView refundInfoTitle;

  @NonNull
  public final TextView refundTipMessage;

  @NonNull
  public final RelativeLayout refundTipRoot;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topInfoRoot;

  /**
   * Stores the references without checking them; bind has already ruled out null for each one
   * before it calls this.
   */
  private ActivityRefundListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControlRoot, @NonNull TextView cancelBtn,
      @NonNull TextView currentStage, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView receivedDesignFee, @NonNull RelativeLayout receiverAccountRoot,
      @NonNull SymbolTextView receiverAccountTitle, @NonNull EditText receiverAccountTv,
      @NonNull RelativeLayout receiverBankRoot, @NonNull SymbolTextView receiverBankTitle,
      @NonNull TextView receiverBankTv, @NonNull RelativeLayout receiverBranchRoot,
      @NonNull SymbolTextView receiverBranchTitle, @NonNull TextView receiverBranchTv,
      @NonNull EditText receiverEt, @NonNull RelativeLayout receiverRoot,
      @NonNull SymbolTextView receiverTitle, @NonNull ConstraintLayout refundInfoRoot,
      @NonNull TextView refundInfoTitle, @NonNull TextView refundTipMessage,
      @NonNull RelativeLayout refundTipRoot, @NonNull TextView submitBtn,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout topInfoRoot) {
    this.rootView = rootView;
    this.bottomControlRoot = bottomControlRoot;
    this.cancelBtn = cancelBtn;
    this.currentStage = currentStage;
    this.nestedScrollView = nestedScrollView;
    this.receivedDesignFee = receivedDesignFee;
    this.receiverAccountRoot = receiverAccountRoot;
    this.receiverAccountTitle = receiverAccountTitle;
    this.receiverAccountTv = receiverAccountTv;
    this.receiverBankRoot = receiverBankRoot;
    this.receiverBankTitle = receiverBankTitle;
    this.receiverBankTv = receiverBankTv;
    this.receiverBranchRoot = receiverBranchRoot;
    this.receiverBranchTitle = receiverBranchTitle;
    this.receiverBranchTv = receiverBranchTv;
    this.receiverEt = receiverEt;
    this.receiverRoot = receiverRoot;
    this.receiverTitle = receiverTitle;
    this.refundInfoRoot = refundInfoRoot;
    this.refundInfoTitle = refundInfoTitle;
    this.refundTipMessage = refundTipMessage;
    this.refundTipRoot = refundTipRoot;
    this.submitBtn = submitBtn;
    this.topBar = topBar;
    this.topInfoRoot = topInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // attach binding.getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because
    // LayoutInflater returns the parent rather than the new layout when it attaches, and bind
    // needs the layout's own root. The parent is still passed so the root gets layout params that
    // match the parent's type.
    View root = inflater.inflate(R.layout.activity_refund_list_layout, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    // Any failure to find a view surfaces here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. For
      // example, if bottomControlRoot is found but cancelBtn is not, the block exits with id equal
      // to R.id.cancelBtn. If both cancelBtn and topBar are missing, only cancelBtn is reported,
      // because it is checked first.
      id = R.id.bottomControlRoot;
      // findChildViewById returns null when no view has this id. Its result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout bottomControlRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlRoot == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.currentStage;
      TextView currentStage = ViewBindings.findChildViewById(rootView, id);
      if (currentStage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.receivedDesignFee;
      TextView receivedDesignFee = ViewBindings.findChildViewById(rootView, id);
      if (receivedDesignFee == null) {
        break missingId;
      }

      id = R.id.receiverAccountRoot;
      RelativeLayout receiverAccountRoot = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountRoot == null) {
        break missingId;
      }

      id = R.id.receiverAccountTitle;
      SymbolTextView receiverAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountTitle == null) {
        break missingId;
      }

      id = R.id.receiverAccountTv;
      EditText receiverAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountTv == null) {
        break missingId;
      }

      id = R.id.receiverBankRoot;
      RelativeLayout receiverBankRoot = ViewBindings.findChildViewById(rootView, id);
      if (receiverBankRoot == null) {
        break missingId;
      }

      id = R.id.receiverBankTitle;
      SymbolTextView receiverBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverBankTitle == null) {
        break missingId;
      }

      id = R.id.receiverBankTv;
      TextView receiverBankTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverBankTv == null) {
        break missingId;
      }

      id = R.id.receiverBranchRoot;
      RelativeLayout receiverBranchRoot = ViewBindings.findChildViewById(rootView, id);
      if (receiverBranchRoot == null) {
        break missingId;
      }

      id = R.id.receiverBranchTitle;
      SymbolTextView receiverBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverBranchTitle == null) {
        break missingId;
      }

      id = R.id.receiverBranchTv;
      TextView receiverBranchTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverBranchTv == null) {
        break missingId;
      }

      id = R.id.receiverEt;
      EditText receiverEt = ViewBindings.findChildViewById(rootView, id);
      if (receiverEt == null) {
        break missingId;
      }

      id = R.id.receiverRoot;
      RelativeLayout receiverRoot = ViewBindings.findChildViewById(rootView, id);
      if (receiverRoot == null) {
        break missingId;
      }

      id = R.id.receiverTitle;
      SymbolTextView receiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitle == null) {
        break missingId;
      }

      id = R.id.refundInfoRoot;
      ConstraintLayout refundInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoRoot == null) {
        break missingId;
      }

      id = R.id.refundInfoTitle;
      TextView refundInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoTitle == null) {
        break missingId;
      }

      id = R.id.refundTipMessage;
      TextView refundTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (refundTipMessage == null) {
        break missingId;
      }

      id = R.id.refundTipRoot;
      RelativeLayout refundTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (refundTipRoot == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topInfoRoot;
      RelativeLayout topInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (topInfoRoot == null) {
        break missingId;
      }

      // All children exist at this point; the cast still throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ActivityRefundListLayoutBinding((ConstraintLayout) rootView, bottomControlRoot,
          cancelBtn, currentStage, nestedScrollView, receivedDesignFee, receiverAccountRoot,
          receiverAccountTitle, receiverAccountTv, receiverBankRoot, receiverBankTitle,
          receiverBankTv, receiverBranchRoot, receiverBranchTitle, receiverBranchTv, receiverEt,
          receiverRoot, receiverTitle, refundInfoRoot, refundInfoTitle, refundTipMessage,
          refundTipRoot, submitBtn, topBar, topInfoRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced; code that catches
    // this failure has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
