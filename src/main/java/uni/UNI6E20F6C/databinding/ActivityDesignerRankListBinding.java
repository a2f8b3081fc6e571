/*
 * Holds typed references to the views of the activity_designer_rank_list layout so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up all seventeen required children by id and only then
 * calls the private constructor, which stores them in final fields. Callers then show getRoot and
 * read the public fields. No instance can hold a null field, because bind throws before
 * construction if any lookup fails.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityDesignerRankListBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind casts the root to ConstraintLayout,
   * so a layout with another top element fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView flower1IV;

  @NonNull
  public final ImageView flower2IV;

  @NonNull
  public final TextView lastUpdateTV;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final TextView rankTitleTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scjIcon;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout tabCSL;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView topBgIV;

  /**
   * Private, so bind is the only way to build an instance. bind passes arguments only after
   * checking each one, so the constructor just stores them.
   */
  private ActivityDesignerRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv, @NonNull TextView barTitle,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView flower1IV,
      @NonNull ImageView flower2IV, @NonNull TextView lastUpdateTV,
      @NonNull CoordinatorLayout mainCDL, @NonNull TextView rankTitleTV,
      @NonNull RecyclerView recyclerView, @NonNull ImageView scjIcon, @NonNull ImageView shareIv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout tabCSL,
      @NonNull RecyclerView tabRV, @NonNull RelativeLayout titleBar, @NonNull ImageView topBgIV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.barTitle = barTitle;
    this.collapsing = collapsing;
    this.flower1IV = flower1IV;
    this.flower2IV = flower2IV;
    this.lastUpdateTV = lastUpdateTV;
    this.mainCDL = mainCDL;
    this.rankTitleTV = rankTitleTV;
    this.recyclerView = recyclerView;
    this.scjIcon = scjIcon;
    this.shareIv = shareIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabCSL = tabCSL;
    this.tabRV = tabRV;
    this.titleBar = titleBar;
    this.topBgIV = topBgIV;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * own type without casting. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and its layout_ attributes have no container to
   * resolve against. This suits a caller that supplies its own container, such as setContentView.
   */
  @NonNull
  public static ActivityDesignerRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root afterwards, so the result passed to bind
   * is the layout root and not the parent. Passing the parent still builds the root's layout
   * parameters for that container. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityDesignerRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designer_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported. For
    // example, if appBarLayout is found but backIv is not, id still holds R.id.backIv at the break
    // and no later id is searched. A view found with a class other than the declared one fails
    // with ClassCastException and does not take this path.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.flower1IV;
      ImageView flower1IV = ViewBindings.findChildViewById(rootView, id);
      if (flower1IV == null) {
        break missingId;
      }

      id = R.id.flower2IV;
      ImageView flower2IV = ViewBindings.findChildViewById(rootView, id);
      if (flower2IV == null) {
        break missingId;
      }

      id = R.id.lastUpdateTV;
      TextView lastUpdateTV = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTV == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.rankTitleTV;
      TextView rankTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scjIcon;
      ImageView scjIcon = ViewBindings.findChildViewById(rootView, id);
      if (scjIcon == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabCSL;
      ConstraintLayout tabCSL = ViewBindings.findChildViewById(rootView, id);
      if (tabCSL == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBgIV;
      ImageView topBgIV = ViewBindings.findChildViewById(rootView, id);
      if (topBgIV == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, which is what makes the @NonNull fields
      // hold.
      return new ActivityDesignerRankListBinding((ConstraintLayout) rootView, appBarLayout, backIv,
          barTitle, collapsing, flower1IV, flower2IV, lastUpdateTV, mainCDL, rankTitleTV,
          recyclerView, scjIcon, shareIv, smartRefreshLayout, tabCSL, tabRV, titleBar, topBgIV);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, so in
    // the example above the message ends in id/backIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
