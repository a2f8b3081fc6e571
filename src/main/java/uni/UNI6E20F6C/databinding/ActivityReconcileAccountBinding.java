/*
 * Binds the activity_reconcile_account layout to typed final fields, so callers reach its child
 * views without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly with a root inflated elsewhere. bind
 * looks up each child by id in a fixed order, stops at the first one that is absent and throws.
 * Only when every lookup succeeds does it call the private constructor, which stores each view.
 * The root is cast to ConstraintLayout, so the layout's outermost view must be of that type.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Holds one reference per bound child plus the root. Every field is final and the constructor is
 * private, so bind is the only way to get an instance, and nothing is reassigned after
 * construction.
 */
public final class ActivityReconcileAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object handed to bind, only narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTV;

  @NonNull
  public final ConstraintLayout bottomBtnCL;

  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final RelativeLayout cancelRoot;

  @NonNull
  public final TextView cancelStr;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView confirmWarningTV;

  @NonNull
  public final TextView confrimTV;

  @NonNull
  public final ImageView cusConfirmSignImgIV;

  @NonNull
  public final TextView cusConfirmStateTV;

  @NonNull
  public final TextView cusConfirmTimeTV;

  @NonNull
  public final TextView cusconfirmationInfoTV;

  @NonNull
  public final ConstraintLayout customerConfirmCSL;

  @NonNull
  public final ConstraintLayout customerNoticeCSL;

  @NonNull
  public final TextView customerNoticeContent1;

  /**
   * Unlike customerNoticeContent1, which is a TextView, this field is a LinearLayout, so it has no
   * setText and content is placed in it as child views.
   */
  @NonNull
  public final LinearLayout customerNoticeContent2;

  @NonNull
  public final TextView customerNoticeTitle;

  @NonNull
  public final View customerNoticeViewLine;

  @NonNull
  public final ConstraintLayout customerResultCSL;

  @NonNull
  public final ConstraintLayout hadCollectCSL;

  /**
   * Only located here; this class sets no adapter on it or on the other RecyclerView fields, so
   * any items shown come from the caller.
   */
  @NonNull
  public final RecyclerView hadCollectRV;

  @NonNull
  public final TextView hadCollectTV;

  @NonNull
  public final TextView hadCollectionTotalTV;

  /**
   * This and the other View-typed fields accept a view of any class under their ids, because no
   * narrower cast is applied to them during lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line24;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout projectInfoCSL;

  @NonNull
  public final RecyclerView projectInfoRV;

  @NonNull
  public final TextView projectInfoTV;

  @NonNull
  public final ConstraintLayout shouldCollectCSL;

  @NonNull
  public final RecyclerView shouldCollectRV;

  /**
   * Typed as the refresh library's SmartRefreshLayout. The view under this id must be that class
   * or a subclass, or bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView stateIV;

  @NonNull
  public final TextView totalChangeAmount1TV;

  @NonNull
  public final TextView totalChangeAmountTV;

  @NonNull
  public final ConstraintLayout waitCollectCSL;

  @NonNull
  public final RecyclerView waitCollectRV;

  @NonNull
  public final TextView waitCollectTV;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument arrives null. Many
   * parameters share a type, so a swap in bind's argument list would still compile but would wire
   * the wrong view to a field; keep both orders identical.
   */
  private ActivityReconcileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTV, @NonNull ConstraintLayout bottomBtnCL,
      @NonNull ConstraintLayout bottomCL, @NonNull RelativeLayout cancelRoot,
      @NonNull TextView cancelStr, @NonNull TextView cancelTime,
      @NonNull TextView confirmWarningTV, @NonNull TextView confrimTV,
      @NonNull ImageView cusConfirmSignImgIV, @NonNull TextView cusConfirmStateTV,
      @NonNull TextView cusConfirmTimeTV, @NonNull TextView cusconfirmationInfoTV,
      @NonNull ConstraintLayout customerConfirmCSL, @NonNull ConstraintLayout customerNoticeCSL,
      @NonNull TextView customerNoticeContent1, @NonNull LinearLayout customerNoticeContent2,
      @NonNull TextView customerNoticeTitle, @NonNull View customerNoticeViewLine,
      @NonNull ConstraintLayout customerResultCSL, @NonNull ConstraintLayout hadCollectCSL,
      @NonNull RecyclerView hadCollectRV, @NonNull TextView hadCollectTV,
      @NonNull TextView hadCollectionTotalTV, @NonNull View line1, @NonNull View line13,
      @NonNull View line14, @NonNull View line15, @NonNull View line24, @NonNull View line3,
      @NonNull View line4, @NonNull ConstraintLayout projectInfoCSL,
      @NonNull RecyclerView projectInfoRV, @NonNull TextView projectInfoTV,
      @NonNull ConstraintLayout shouldCollectCSL, @NonNull RecyclerView shouldCollectRV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView stateIV,
      @NonNull TextView totalChangeAmount1TV, @NonNull TextView totalChangeAmountTV,
      @NonNull ConstraintLayout waitCollectCSL, @NonNull RecyclerView waitCollectRV,
      @NonNull TextView waitCollectTV) {
    // Assignments mirror the parameters one to one. With every field final, these are the only
    // writes each field ever receives.
    this.rootView = rootView;
    this.backTV = backTV;
    this.bottomBtnCL = bottomBtnCL;
    this.bottomCL = bottomCL;
    this.cancelRoot = cancelRoot;
    this.cancelStr = cancelStr;
    this.cancelTime = cancelTime;
    this.confirmWarningTV = confirmWarningTV;
    this.confrimTV = confrimTV;
    this.cusConfirmSignImgIV = cusConfirmSignImgIV;
    this.cusConfirmStateTV = cusConfirmStateTV;
    this.cusConfirmTimeTV = cusConfirmTimeTV;
    this.cusconfirmationInfoTV = cusconfirmationInfoTV;
    this.customerConfirmCSL = customerConfirmCSL;
    this.customerNoticeCSL = customerNoticeCSL;
    this.customerNoticeContent1 = customerNoticeContent1;
    this.customerNoticeContent2 = customerNoticeContent2;
    this.customerNoticeTitle = customerNoticeTitle;
    this.customerNoticeViewLine = customerNoticeViewLine;
    this.customerResultCSL = customerResultCSL;
    this.hadCollectCSL = hadCollectCSL;
    this.hadCollectRV = hadCollectRV;
    this.hadCollectTV = hadCollectTV;
    this.hadCollectionTotalTV = hadCollectionTotalTV;
    this.line1 = line1;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line24 = line24;
    this.line3 = line3;
    this.line4 = line4;
    this.projectInfoCSL = projectInfoCSL;
    this.projectInfoRV = projectInfoRV;
    this.projectInfoTV = projectInfoTV;
    this.shouldCollectCSL = shouldCollectCSL;
    this.shouldCollectRV = shouldCollectRV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateIV = stateIV;
    this.totalChangeAmount1TV = totalChangeAmount1TV;
    this.totalChangeAmountTV = totalChangeAmountTV;
    this.waitCollectCSL = waitCollectCSL;
    this.waitCollectRV = waitCollectRV;
    this.waitCollectTV = waitCollectTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReconcileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReconcileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still supplied so the root gets
    // layout params suited to it. Attaching is done by hand below because inflate, when it
    // attaches, returns the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_reconcile_account, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is invoked on null
    // and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so an exception here from a missing child leaves the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReconcileAccountBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw, with
    // id still holding the id that failed. For example, if backTV and bottomBtnCL are found but
    // bottomCL is not, id equals R.id.bottomCL when control leaves the block, and no later id is
    // checked.
    missingId: {
      id = R.id.backTV;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has this id. Its generic result is cast to the declared local type, so a
      // view of another class fails here with ClassCastException.
      TextView backTV = ViewBindings.findChildViewById(rootView, id);
      if (backTV == null) {
        break missingId;
      }

      id = R.id.bottomBtnCL;
      ConstraintLayout bottomBtnCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnCL == null) {
        break missingId;
      }

      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
        break missingId;
      }

      id = R.id.cancelRoot;
      RelativeLayout cancelRoot = ViewBindings.findChildViewById(rootView, id);
      if (cancelRoot == null) {
        break missingId;
      }

      id = R.id.cancelStr;
      TextView cancelStr = ViewBindings.findChildViewById(rootView, id);
      if (cancelStr == null) {
        break missingId;
      }

      id = R.id.cancelTime;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.confirmWarningTV;
      TextView confirmWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmWarningTV == null) {
        break missingId;
      }

      id = R.id.confrimTV;
      TextView confrimTV = ViewBindings.findChildViewById(rootView, id);
      if (confrimTV == null) {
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

      id = R.id.cusconfirmationInfoTV;
      TextView cusconfirmationInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (cusconfirmationInfoTV == null) {
        break missingId;
      }

      id = R.id.customerConfirmCSL;
      ConstraintLayout customerConfirmCSL = ViewBindings.findChildViewById(rootView, id);
      if (customerConfirmCSL == null) {
        break missingId;
      }

      id = R.id.customerNoticeCSL;
      ConstraintLayout customerNoticeCSL = ViewBindings.findChildViewById(rootView, id);
      if (customerNoticeCSL == null) {
        break missingId;
      }

      id = R.id.customerNoticeContent1;
      TextView customerNoticeContent1 = ViewBindings.findChildViewById(rootView, id);
      if (customerNoticeContent1 == null) {
        break missingId;
      }

      id = R.id.customerNoticeContent2;
      // The declared type is LinearLayout, so the view under this id must be a LinearLayout or
      // subclass for the implicit cast to pass.
      LinearLayout customerNoticeContent2 = ViewBindings.findChildViewById(rootView, id);
      if (customerNoticeContent2 == null) {
        break missingId;
      }

      id = R.id.customerNoticeTitle;
      TextView customerNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerNoticeTitle == null) {
        break missingId;
      }

      id = R.id.customerNoticeViewLine;
      // Declared as plain View like the line fields, so any view class found under this id is
      // accepted.
      View customerNoticeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (customerNoticeViewLine == null) {
        break missingId;
      }

      id = R.id.customerResultCSL;
      ConstraintLayout customerResultCSL = ViewBindings.findChildViewById(rootView, id);
      if (customerResultCSL == null) {
        break missingId;
      }

      id = R.id.hadCollectCSL;
      ConstraintLayout hadCollectCSL = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectCSL == null) {
        break missingId;
      }

      id = R.id.hadCollectRV;
      RecyclerView hadCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectRV == null) {
        break missingId;
      }

      id = R.id.hadCollectTV;
      TextView hadCollectTV = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectTV == null) {
        break missingId;
      }

      id = R.id.hadCollectionTotalTV;
      TextView hadCollectionTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectionTotalTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.projectInfoCSL;
      ConstraintLayout projectInfoCSL = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoCSL == null) {
        break missingId;
      }

      id = R.id.projectInfoRV;
      RecyclerView projectInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoRV == null) {
        break missingId;
      }

      id = R.id.projectInfoTV;
      TextView projectInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTV == null) {
        break missingId;
      }

      id = R.id.shouldCollectCSL;
      ConstraintLayout shouldCollectCSL = ViewBindings.findChildViewById(rootView, id);
      if (shouldCollectCSL == null) {
        break missingId;
      }

      id = R.id.shouldCollectRV;
      RecyclerView shouldCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (shouldCollectRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The only lookup that casts to a third-party class. Replacing that widget in the layout
      // without changing this type makes bind throw ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateIV;
      ImageView stateIV = ViewBindings.findChildViewById(rootView, id);
      if (stateIV == null) {
        break missingId;
      }

      id = R.id.totalChangeAmount1TV;
      TextView totalChangeAmount1TV = ViewBindings.findChildViewById(rootView, id);
      if (totalChangeAmount1TV == null) {
        break missingId;
      }

      id = R.id.totalChangeAmountTV;
      TextView totalChangeAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalChangeAmountTV == null) {
        break missingId;
      }

      id = R.id.waitCollectCSL;
      ConstraintLayout waitCollectCSL = ViewBindings.findChildViewById(rootView, id);
      if (waitCollectCSL == null) {
        break missingId;
      }

      id = R.id.waitCollectRV;
      RecyclerView waitCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (waitCollectRV == null) {
        break missingId;
      }

      id = R.id.waitCollectTV;
      TextView waitCollectTV = ViewBindings.findChildViewById(rootView, id);
      if (waitCollectTV == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null here.
      // The first argument is the unchecked root cast to ConstraintLayout.
      return new ActivityReconcileAccountBinding((ConstraintLayout) rootView, backTV, bottomBtnCL,
          bottomCL, cancelRoot, cancelStr, cancelTime, confirmWarningTV, confrimTV,
          cusConfirmSignImgIV, cusConfirmStateTV, cusConfirmTimeTV, cusconfirmationInfoTV,
          customerConfirmCSL, customerNoticeCSL, customerNoticeContent1, customerNoticeContent2,
          customerNoticeTitle, customerNoticeViewLine, customerResultCSL, hadCollectCSL, hadCollectRV,
          hadCollectTV, hadCollectionTotalTV, line1, line13, line14, line15, line24, line3, line4,
          projectInfoCSL, projectInfoRV, projectInfoTV, shouldCollectCSL, shouldCollectRV,
          smartRefreshLayout, stateIV, totalChangeAmount1TV, totalChangeAmountTV, waitCollectCSL,
          waitCollectRV, waitCollectTV);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. A layout that lacks a view
    // fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
