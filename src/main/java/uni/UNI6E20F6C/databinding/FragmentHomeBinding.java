/*
 * Gives typed, final access to the views of the fragment_home layout so callers need no repeated
 * id lookups. A caller either calls inflate, which builds the view tree and passes its root to
 * bind, or calls bind on a tree it already has. bind looks up each of the twenty-four child views
 * by id in a fixed order and passes them, with the root, to the private constructor only when
 * every lookup succeeded. If any lookup returns null, no binding is built and bind throws, naming
 * the resource of the first id that was not found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.NewOverScrollView;

import uni.UNI6E20F6C.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot on every call; it is cast rather than looked up
   * by id, so it is never checked for null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ConstraintLayout bgHomeStage;

  @NonNull
  public final ConstraintLayout bgTitle;

  @NonNull
  public final TextView constructDoc;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView customerServiceIv;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TextView gotoHomeKeepMainBtn;

  @NonNull
  public final TextView gotoHomeKeepOrderBtn;

  @NonNull
  public final TextView homeTitleTv;

  @NonNull
  public final AppCompatImageView homeTopIv;

  @NonNull
  public final TextView houseLiveTv;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final TextView lastUpdataTv;

  @NonNull
  public final TextView myContractTv;

  @NonNull
  public final NewOverScrollView newOverScrollView;

  @NonNull
  public final TextView payRecordTv;

  @NonNull
  public final TextView projectStatusTv;

  /**
   * Found under R.id.recycler_view, while the invoice-list and message bindings look up their
   * RecyclerView under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serverTeamTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView stageNameTv;

  @NonNull
  public final TextView welcome1Tv;

  @NonNull
  public final TextView welcomeTv;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull ConstraintLayout bgHomeStage, @NonNull ConstraintLayout bgTitle,
      @NonNull TextView constructDoc, @NonNull RelativeLayout coordinatorLayout,
      @NonNull AppCompatImageView customerServiceIv, @NonNull FrameLayout frameContent,
      @NonNull TextView gotoHomeKeepMainBtn, @NonNull TextView gotoHomeKeepOrderBtn,
      @NonNull TextView homeTitleTv, @NonNull AppCompatImageView homeTopIv,
      @NonNull TextView houseLiveTv, @NonNull TextView houseNameTv, @NonNull TextView lastUpdataTv,
      @NonNull TextView myContractTv, @NonNull NewOverScrollView newOverScrollView,
      @NonNull TextView payRecordTv, @NonNull TextView projectStatusTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView serverTeamTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView stageNameTv,
      @NonNull TextView welcome1Tv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bgHomeStage = bgHomeStage;
    this.bgTitle = bgTitle;
    this.constructDoc = constructDoc;
    this.coordinatorLayout = coordinatorLayout;
    this.customerServiceIv = customerServiceIv;
    this.frameContent = frameContent;
    this.gotoHomeKeepMainBtn = gotoHomeKeepMainBtn;
    this.gotoHomeKeepOrderBtn = gotoHomeKeepOrderBtn;
    this.homeTitleTv = homeTitleTv;
    this.homeTopIv = homeTopIv;
    this.houseLiveTv = houseLiveTv;
    this.houseNameTv = houseNameTv;
    this.lastUpdataTv = lastUpdataTv;
    this.myContractTv = myContractTv;
    this.newOverScrollView = newOverScrollView;
    this.payRecordTv = payRecordTv;
    this.projectStatusTv = projectStatusTv;
    this.recyclerView = recyclerView;
    this.serverTeamTv = serverTeamTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stageNameTv = stageNameTv;
    this.welcome1Tv = welcome1Tv;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to apply to and
   * the root is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params for the
    // root from parent's type without attaching it; attaching, when asked, is done only by the
    // addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on break id holds exactly the lookup that failed,
    // and views after it are never searched. For example, if allrl and bg_home_stage are found but
    // bg_title is not, id is R.id.bg_title when control leaves the block.
    missingId: {
      id = R.id.allrl;
      // ViewBindings.findChildViewById searches the views under rootView and returns null, rather
      // than throwing, when none has this id.
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bg_home_stage;
      ConstraintLayout bgHomeStage = ViewBindings.findChildViewById(rootView, id);
      if (bgHomeStage == null) {
        break missingId;
      }

      id = R.id.bg_title;
      ConstraintLayout bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.construct_doc;
      TextView constructDoc = ViewBindings.findChildViewById(rootView, id);
      if (constructDoc == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      RelativeLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.customer_service_iv;
      AppCompatImageView customerServiceIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIv == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.gotoHomeKeepMainBtn;
      TextView gotoHomeKeepMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoHomeKeepMainBtn == null) {
        break missingId;
      }

      id = R.id.gotoHomeKeepOrderBtn;
      TextView gotoHomeKeepOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoHomeKeepOrderBtn == null) {
        break missingId;
      }

      id = R.id.home_title_tv;
      TextView homeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTv == null) {
        break missingId;
      }

      id = R.id.home_top_iv;
      AppCompatImageView homeTopIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTopIv == null) {
        break missingId;
      }

      id = R.id.house_live_tv;
      TextView houseLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (houseLiveTv == null) {
        break missingId;
      }

      id = R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.last_updata_tv;
      TextView lastUpdataTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdataTv == null) {
        break missingId;
      }

      id = R.id.my_contract_tv;
      TextView myContractTv = ViewBindings.findChildViewById(rootView, id);
      if (myContractTv == null) {
        break missingId;
      }

      id = R.id.newOverScrollView;
      NewOverScrollView newOverScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newOverScrollView == null) {
        break missingId;
      }

      id = R.id.pay_record_tv;
      TextView payRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (payRecordTv == null) {
        break missingId;
      }

      id = R.id.projectStatusTv;
      TextView projectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.server_team_tv;
      TextView serverTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTeamTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stage_name_tv;
      TextView stageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stageNameTv == null) {
        break missingId;
      }

      id = R.id.welcome_1_tv;
      TextView welcome1Tv = ViewBindings.findChildViewById(rootView, id);
      if (welcome1Tv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout; any other root type fails here with a ClassCastException, not
      // with the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, allrl, bgHomeStage, bgTitle,
          constructDoc, coordinatorLayout, customerServiceIv, frameContent, gotoHomeKeepMainBtn,
          gotoHomeKeepOrderBtn, homeTitleTv, homeTopIv, houseLiveTv, houseNameTv, lastUpdataTv,
          myContractTv, newOverScrollView, payRecordTv, projectStatusTv, recyclerView, serverTeamTv,
          smartRefreshLayout, stageNameTv, welcome1Tv, welcomeTv);
    }
    // getResourceName gives the full package:type/entry form, so the bg_title case above produces
    // a message ending in ":id/bg_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
