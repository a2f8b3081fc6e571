/*
 * Gives typed access to the views of the pay-record layout, including a title bar view wrapped in
 * its own binding class. Either inflate overload builds the tree and calls bind. Bind looks up
 * each required child in alphabetical id order, wraps the title bar through
 * BaseTitleBarBinding.bind, and throws naming the first id it cannot find. Only after all lookups
 * succeed does the private constructor store the references. getRoot hands back the
 * ConstraintLayout root for the caller to attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view, so the title bar's children are reached through its
   * members instead of through fields here.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView designMoneyNumTv;

  @NonNull
  public final TextView designMoneyTv;

  @NonNull
  public final TextView invoiceBtn;

  @NonNull
  public final TextView productMoneyNumTv;

  @NonNull
  public final TextView productMoneyTv;

  @NonNull
  public final TextView projectMoneyNumTv;

  @NonNull
  public final TextView projectMoneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so the lookup at its id fails with
   * ClassCastException if the layout holds another view type there.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPayRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarBinding baseTitleBar, @NonNull RelativeLayout container,
      @NonNull TextView designMoneyNumTv, @NonNull TextView designMoneyTv,
      @NonNull TextView invoiceBtn, @NonNull TextView productMoneyNumTv,
      @NonNull TextView productMoneyTv, @NonNull TextView projectMoneyNumTv,
      @NonNull TextView projectMoneyTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.container = container;
    this.designMoneyNumTv = designMoneyNumTv;
    this.designMoneyTv = designMoneyTv;
    this.invoiceBtn = invoiceBtn;
    this.productMoneyNumTv = productMoneyNumTv;
    this.productMoneyTv = productMoneyTv;
    this.projectMoneyNumTv = projectMoneyNumTv;
    this.projectMoneyTv = projectMoneyTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view as the
    // layout root, which bind requires, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every null lookup breaks out here with id still naming that view, so the code after the
    // block can report it; later lookups never run.
    missingId: {
      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The nested bind runs before container is looked up, so any exception it throws escapes
      // bind directly, before the remaining ids here are checked.
      BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.design_money_num_tv;
      TextView designMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (designMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.design_money_tv;
      TextView designMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (designMoneyTv == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.product_money_num_tv;
      TextView productMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.product_money_tv;
      TextView productMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyTv == null) {
        break missingId;
      }

      id = R.id.project_money_num_tv;
      TextView projectMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (projectMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.project_money_tv;
      TextView projectMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (projectMoneyTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ActivityPayRecordBinding((ConstraintLayout) rootView, binding_baseTitleBar,
          container, designMoneyNumTv, designMoneyTv, invoiceBtn, productMoneyNumTv,
          productMoneyTv, projectMoneyNumTv, projectMoneyTv, recyclerView, smartRefreshLayout);
    }
    // The id is converted to its resource name, of the form package:id/entry, so a missing
    // design_money_tv is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
