/*
 * Gives typed access to eighteen views of the activity_quotations_detail layout under a
 * LinearLayout root: three RecyclerViews with their title TextViews, two nested LinearLayouts, an
 * ImageView, a SmartRefreshLayout and further TextViews. inflate builds the tree and passes its
 * root to bind. bind resolves the children one at a time in field order and throws on the first
 * missing id. Only a fully resolved set of views reaches the private constructor, so each field of
 * a returned binding is non-null.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityQuotationsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView amountRV;

  @NonNull
  public final TextView amountTitleTV;

  @NonNull
  public final RecyclerView auxiliaryRV;

  @NonNull
  public final TextView auxiliaryTitleTV;

  @NonNull
  public final TextView backTV;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final TextView confirmWarningTV;

  @NonNull
  public final ImageView cusConfirmSignImgIV;

  @NonNull
  public final TextView cusConfirmStateTV;

  @NonNull
  public final TextView cusConfirmTimeTV;

  @NonNull
  public final LinearLayout customerConfirmLL;

  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final TextView itemTitleTV;

  @NonNull
  public final TextView nodeHandledNameTV;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView returnInfoTV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Arguments are positional and many share the type TextView, so reordering them here or at the
   * call in bind would still compile but put views in the wrong fields.
   */
  private ActivityQuotationsDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView amountRV, @NonNull TextView amountTitleTV, @NonNull RecyclerView auxiliaryRV, @NonNull TextView auxiliaryTitleTV, @NonNull TextView backTV, @NonNull LinearLayout bottomLL, @NonNull TextView confirmTV, @NonNull TextView confirmWarningTV, @NonNull ImageView cusConfirmSignImgIV, @NonNull TextView cusConfirmStateTV, @NonNull TextView cusConfirmTimeTV, @NonNull LinearLayout customerConfirmLL, @NonNull RecyclerView itemRV, @NonNull TextView itemTitleTV, @NonNull TextView nodeHandledNameTV, @NonNull TextView progressTV, @NonNull TextView returnInfoTV, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.amountRV = amountRV;
    this.amountTitleTV = amountTitleTV;
    this.auxiliaryRV = auxiliaryRV;
    this.auxiliaryTitleTV = auxiliaryTitleTV;
    this.backTV = backTV;
    this.bottomLL = bottomLL;
    this.confirmTV = confirmTV;
    this.confirmWarningTV = confirmWarningTV;
    this.cusConfirmSignImgIV = cusConfirmSignImgIV;
    this.cusConfirmStateTV = cusConfirmStateTV;
    this.cusConfirmTimeTV = cusConfirmTimeTV;
    this.customerConfirmLL = customerConfirmLL;
    this.itemRV = itemRV;
    this.itemTitleTV = itemTitleTV;
    this.nodeHandledNameTV = nodeHandledNameTV;
    this.progressTV = progressTV;
    this.returnInfoTV = returnInfoTV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root with LinearLayout methods and
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate returns the layout root because attachToParent is passed as false; a non-null parent
   * only lends layout parameters. Attaching is then done by addView, which needs parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityQuotationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quotations_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned ahead of each lookup so that a break leaves the failing view's id behind.
    // With eighteen sequential checks, the reported view is the earliest missing one in field
    // order; for example, amountRV is named even if smartRefreshLayout is also absent.
    missingId: {
      id = R.id.amountRV;
      RecyclerView amountRV = ViewBindings.findChildViewById(rootView, id);
      if (amountRV == null) {
        break missingId;
      }

      id = R.id.amountTitleTV;
      TextView amountTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTV == null) {
        break missingId;
      }

      id = R.id.auxiliaryRV;
      RecyclerView auxiliaryRV = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryRV == null) {
        break missingId;
      }

      id = R.id.auxiliaryTitleTV;
      TextView auxiliaryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryTitleTV == null) {
        break missingId;
      }

      id = R.id.backTV;
      TextView backTV = ViewBindings.findChildViewById(rootView, id);
      if (backTV == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.confirmWarningTV;
      TextView confirmWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmWarningTV == null) {
        break missingId;
      }

      id = R.id.cusConfirmSignImgIV;
      ImageView cusConfirmSignImgIV = ViewBindings.findChildViewById(rootView, id);
      if (cusConfirmSignImgIV == null) {
        break missingId;
      }

      id = R.id.cusConfirmStateTV;
      TextView cusConfirmStateTV = ViewBindings.findChildViewById(rootView, id);
      if (cusConfirmStateTV == null) {
        break missingId;
      }

      id = R.id.cusConfirmTimeTV;
      TextView cusConfirmTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (cusConfirmTimeTV == null) {
        break missingId;
      }

      id = R.id.customerConfirmLL;
      LinearLayout customerConfirmLL = ViewBindings.findChildViewById(rootView, id);
      if (customerConfirmLL == null) {
        break missingId;
      }

      id = R.id.itemRV;
      RecyclerView itemRV = ViewBindings.findChildViewById(rootView, id);
      if (itemRV == null) {
        break missingId;
      }

      id = R.id.itemTitleTV;
      TextView itemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTV == null) {
        break missingId;
      }

      id = R.id.nodeHandledNameTV;
      TextView nodeHandledNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nodeHandledNameTV == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.returnInfoTV;
      TextView returnInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoTV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root has another type;
      // the order of the arguments must match the constructor's parameter list.
      return new ActivityQuotationsDetailBinding((LinearLayout) rootView, amountRV, amountTitleTV, auxiliaryRV, auxiliaryTitleTV, backTV, bottomLL, confirmTV, confirmWarningTV, cusConfirmSignImgIV, cusConfirmStateTV, cusConfirmTimeTV, customerConfirmLL, itemRV, itemTitleTV, nodeHandledNameTV, progressTV, returnInfoTV, smartRefreshLayout);
    }
    // getResourceName converts the saved id to its package:id/name form so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
