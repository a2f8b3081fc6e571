/*
 * Holds direct references to the views of the activity_designer_list layout, so callers use them
 * without repeated id lookups. A caller gets an instance from an inflate overload, which inflates
 * the layout and passes its root to bind, or calls bind on a view that already holds this layout.
 * bind looks up fifteen views by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all are found does it cast the root to ConstraintLayout and
 * build the instance. Every field is final and set once in the private constructor, so an instance
 * never changes which views it refers to.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityDesignerListBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached through getRoot; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout cityFilterLl;

  @NonNull
  public final TextView cityFilterTv;

  @NonNull
  public final CoordinatorLayout cood;

  @NonNull
  public final RecyclerView designerRlv;

  @NonNull
  public final LinearLayout jobFilterLl;

  @NonNull
  public final TextView jobFilterTv;

  @NonNull
  public final LinearLayout screeningMoreLl;

  @NonNull
  public final TextView screeningMoreTv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout workExpFilterLl;

  @NonNull
  public final TextView workExpFilterTv;

  /**
   * Private so that instances come only from bind, which has checked each argument for null before
   * calling it.
   */
  private ActivityDesignerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull LinearLayout cityFilterLl, @NonNull TextView cityFilterTv,
      @NonNull CoordinatorLayout cood, @NonNull RecyclerView designerRlv,
      @NonNull LinearLayout jobFilterLl, @NonNull TextView jobFilterTv,
      @NonNull LinearLayout screeningMoreLl, @NonNull TextView screeningMoreTv,
      @NonNull EditText searchEdit, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle, @NonNull LinearLayout workExpFilterLl,
      @NonNull TextView workExpFilterTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.cityFilterLl = cityFilterLl;
    this.cityFilterTv = cityFilterTv;
    this.cood = cood;
    this.designerRlv = designerRlv;
    this.jobFilterLl = jobFilterLl;
    this.jobFilterTv = jobFilterTv;
    this.screeningMoreLl = screeningMoreLl;
    this.screeningMoreTv = screeningMoreTv;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.workExpFilterLl = workExpFilterLl;
    this.workExpFilterTv = workExpFilterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return parent
    // rather than the layout root, and bind would then search the wrong view; giving parent still
    // lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_designer_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout; each lookup result is assigned to its declared
   * type, so a view of another class under a matching id throws ClassCastException.
   */
  @NonNull
  public static ActivityDesignerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order and the block is left at the first null, so if both backIv and
      // tvTitle were absent the exception would name backIv only.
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

      id = R.id.city_filter_ll;
      LinearLayout cityFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (cityFilterLl == null) {
        break missingId;
      }

      id = R.id.city_filter_tv;
      TextView cityFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (cityFilterTv == null) {
        break missingId;
      }

      id = R.id.cood;
      CoordinatorLayout cood = ViewBindings.findChildViewById(rootView, id);
      if (cood == null) {
        break missingId;
      }

      id = R.id.designerRlv;
      RecyclerView designerRlv = ViewBindings.findChildViewById(rootView, id);
      if (designerRlv == null) {
        break missingId;
      }

      id = R.id.job_filter_ll;
      LinearLayout jobFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (jobFilterLl == null) {
        break missingId;
      }

      id = R.id.job_filter_tv;
      TextView jobFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (jobFilterTv == null) {
        break missingId;
      }

      id = R.id.screening_more_ll;
      LinearLayout screeningMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (screeningMoreLl == null) {
        break missingId;
      }

      id = R.id.screening_more_tv;
      TextView screeningMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (screeningMoreTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.work_exp_filter_ll;
      LinearLayout workExpFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (workExpFilterLl == null) {
        break missingId;
      }

      id = R.id.work_exp_filter_tv;
      TextView workExpFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (workExpFilterTv == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new ActivityDesignerListBinding((ConstraintLayout) rootView, appBarLayout, backIv,
          cityFilterLl, cityFilterTv, cood, designerRlv, jobFilterLl, jobFilterTv, screeningMoreLl,
          screeningMoreTv, searchEdit, smartRefreshLayout, tvTitle, workExpFilterLl,
          workExpFilterTv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name such as package:id/backIv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
