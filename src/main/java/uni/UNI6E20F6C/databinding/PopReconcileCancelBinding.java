/*
 * Binds the pop_reconcile_cancel layout, whose tree has nine required child views: two
 * LinearLayouts, a FrameLayout, five TextViews and a plain View. inflate builds the tree from the
 * layout and passes the root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only once all nine are present. A missing child ends binding with a
 * NullPointerException naming its id, and the root must be a ConstraintLayout. The public fields
 * are final and assigned once, so they keep pointing at the views found at bind time.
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

public final class PopReconcileCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControl;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cancelStr;

  @NonNull
  public final LinearLayout cancelStrRoot;

  /**
   * The view found under this id must be a FrameLayout. A view of a different class makes bind
   * throw ClassCastException where the generic lookup result is assigned.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView popupTxt1;

  @NonNull
  public final View view4;

  private PopReconcileCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControl, @NonNull TextView cancelBtn, @NonNull TextView cancelStr,
      @NonNull LinearLayout cancelStrRoot, @NonNull FrameLayout closeBtn,
      @NonNull TextView confirmBtn, @NonNull TextView popupTitle, @NonNull TextView popupTxt1,
      @NonNull View view4) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.cancelBtn = cancelBtn;
    this.cancelStr = cancelStr;
    this.cancelStrRoot = cancelStrRoot;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.popupTitle = popupTitle;
    this.popupTxt1 = popupTxt1;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReconcileCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReconcileCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so attaching is done by the addView call below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_reconcile_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReconcileCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups follow, stopping at the first null. For example, with bottomControl and
      // cancelBtn found but cancelStr missing, id is R.id.cancelStr when the block exits.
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

      id = R.id.cancelStr;
      TextView cancelStr = ViewBindings.findChildViewById(rootView, id);
      if (cancelStr == null) {
        break missingId;
      }

      id = R.id.cancelStrRoot;
      LinearLayout cancelStrRoot = ViewBindings.findChildViewById(rootView, id);
      if (cancelStrRoot == null) {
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

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.popupTxt1;
      TextView popupTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (popupTxt1 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded.
      return new PopReconcileCancelBinding((ConstraintLayout) rootView, bottomControl, cancelBtn,
          cancelStr, cancelStrRoot, closeBtn, confirmBtn, popupTitle, popupTxt1, view4);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
