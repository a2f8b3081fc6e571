/*
 * Gives typed access to the views of advice_payment_item_layout, whose root is a ConstraintLayout.
 * inflate creates the view tree and forwards it to bind. bind resolves six required children by
 * id, from bottomTxt to stageRlv, and builds an instance only when all of them are present. The
 * public fields then point into that one tree, and getRoot returns its top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class AdvicePaymentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTxt;

  /**
   * This is a RelativeLayout nested somewhere under the root; it is not the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final RecyclerView stageRlv;

  private AdvicePaymentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTxt, @NonNull RelativeLayout contentRoot, @NonNull ImageView itemIcon,
      @NonNull View line, @NonNull TextView stageName, @NonNull RecyclerView stageRlv) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.contentRoot = contentRoot;
    this.itemIcon = itemIcon;
    this.line = line;
    this.stageName = stageName;
    this.stageRlv = stageRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvicePaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvicePaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, and passing false makes
    // the call return the layout root itself. Attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.advice_payment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvicePaymentItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a search returns null the break leaves id on that
    // view. Example: with stageName missing, the message names stageName even if stageRlv is
    // missing too.
    missingId: {
      id = R.id.bottomTxt;
      TextView bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.stageRlv;
      RecyclerView stageRlv = ViewBindings.findChildViewById(rootView, id);
      if (stageRlv == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new AdvicePaymentItemLayoutBinding((ConstraintLayout) rootView, bottomTxt, contentRoot,
          itemIcon, line, stageName, stageRlv);
    }
    // Turns the failed id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
