/*
 * Holds typed references to the views of the activity_schedule_sg layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twenty-eight child views by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first id that was absent. Once built, each field points
 * at one view for the life of the object, and getRoot returns the ConstraintLayout that bind
 * received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind, directly or through inflate, and never changes afterwards.
 */
public final class ActivityScheduleSgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so a layout
   * whose root is another class fails with ClassCastException even after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterAllProjectTv;

  @NonNull
  public final TextView afterEndProjectDayTv;

  @NonNull
  public final TextView afterStartProjectDayTv;

  @NonNull
  public final TextView allProjectDayTv;

  @NonNull
  public final TextView beforeAllProjectTv;

  @NonNull
  public final TextView beforeEndProjectDayTv;

  @NonNull
  public final TextView beforeStartProjectDayTv;

  @NonNull
  public final TextView callBtn;

  /**
   * Typed as plain View, as are vLine through vLine3, so any view class under these ids satisfies
   * bind.
   */
  @NonNull
  public final View contentBar;

  /**
   * A second ConstraintLayout found by id beneath the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView delayAfter;

  @NonNull
  public final TextView delayBefore;

  @NonNull
  public final FrameLayout delayResultRoot;

  @NonNull
  public final TextView delayTips;

  @NonNull
  public final TextView endProjectDayTv;

  @NonNull
  public final ConstraintLayout projectDelayRoot;

  @NonNull
  public final View r1;

  @NonNull
  public final RecyclerView recyclerviewRV;

  /**
   * Typed with the SmartRefreshLayout class from the com.scwang refresh library, so the view under
   * this id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView startProjectDayTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private so that only bind calls it, after each argument has been checked for null; it only
   * stores the references it is given.
   */
  private ActivityScheduleSgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterAllProjectTv, @NonNull TextView afterEndProjectDayTv,
      @NonNull TextView afterStartProjectDayTv, @NonNull TextView allProjectDayTv,
      @NonNull TextView beforeAllProjectTv, @NonNull TextView beforeEndProjectDayTv,
      @NonNull TextView beforeStartProjectDayTv, @NonNull TextView callBtn,
      @NonNull View contentBar, @NonNull ConstraintLayout contentRoot, @NonNull TextView delayAfter,
      @NonNull TextView delayBefore, @NonNull FrameLayout delayResultRoot,
      @NonNull TextView delayTips, @NonNull TextView endProjectDayTv,
      @NonNull ConstraintLayout projectDelayRoot, @NonNull View r1,
      @NonNull RecyclerView recyclerviewRV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView startProjectDayTv, @NonNull TextView submitBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView titleTV, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.afterAllProjectTv = afterAllProjectTv;
    this.afterEndProjectDayTv = afterEndProjectDayTv;
    this.afterStartProjectDayTv = afterStartProjectDayTv;
    this.allProjectDayTv = allProjectDayTv;
    this.beforeAllProjectTv = beforeAllProjectTv;
    this.beforeEndProjectDayTv = beforeEndProjectDayTv;
    this.beforeStartProjectDayTv = beforeStartProjectDayTv;
    this.callBtn = callBtn;
    this.contentBar = contentBar;
    this.contentRoot = contentRoot;
    this.delayAfter = delayAfter;
    this.delayBefore = delayBefore;
    this.delayResultRoot = delayResultRoot;
    this.delayTips = delayTips;
    this.endProjectDayTv = endProjectDayTv;
    this.projectDelayRoot = projectDelayRoot;
    this.r1 = r1;
    this.recyclerviewRV = recyclerviewRV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startProjectDayTv = startProjectDayTv;
    this.submitBtn = submitBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.titleTV = titleTV;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the same view object that bind received, so changes made through it act on the live
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached; the caller
   * must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityScheduleSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root rather than
    // the parent; a non-null parent here only supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_schedule_sg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout's views; the order of the lookups below
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityScheduleSgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break out of this labeled block still holds the id
    // that was not found; the return at the end of the block is the only exit on success.
    missingId: {
      // Example: if contentRoot is absent but the nine views before it are present, id ends as
      // R.id.contentRoot, the message names that resource, and no later id is looked up.
      id = R.id.afterAllProjectTv;
      // The declared type of each local is the target of the generic lookup, so a view of the
      // wrong class under an id throws ClassCastException at the assignment instead of being
      // treated as missing.
      TextView afterAllProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (afterAllProjectTv == null) {
        break missingId;
      }

      id = R.id.afterEndProjectDayTv;
      TextView afterEndProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (afterEndProjectDayTv == null) {
        break missingId;
      }

      id = R.id.afterStartProjectDayTv;
      TextView afterStartProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (afterStartProjectDayTv == null) {
        break missingId;
      }

      id = R.id.allProjectDayTv;
      TextView allProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (allProjectDayTv == null) {
        break missingId;
      }

      id = R.id.beforeAllProjectTv;
      TextView beforeAllProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeAllProjectTv == null) {
        break missingId;
      }

      id = R.id.beforeEndProjectDayTv;
      TextView beforeEndProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeEndProjectDayTv == null) {
        break missingId;
      }

      id = R.id.beforeStartProjectDayTv;
      TextView beforeStartProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeStartProjectDayTv == null) {
        break missingId;
      }

      id = R.id.callBtn;
      TextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.contentBar;
      View contentBar = ViewBindings.findChildViewById(rootView, id);
      if (contentBar == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.delayAfter;
      TextView delayAfter = ViewBindings.findChildViewById(rootView, id);
      if (delayAfter == null) {
        break missingId;
      }

      id = R.id.delayBefore;
      TextView delayBefore = ViewBindings.findChildViewById(rootView, id);
      if (delayBefore == null) {
        break missingId;
      }

      id = R.id.delayResultRoot;
      FrameLayout delayResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (delayResultRoot == null) {
        break missingId;
      }

      id = R.id.delayTips;
      TextView delayTips = ViewBindings.findChildViewById(rootView, id);
      if (delayTips == null) {
        break missingId;
      }

      id = R.id.endProjectDayTv;
      TextView endProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (endProjectDayTv == null) {
        break missingId;
      }

      id = R.id.projectDelayRoot;
      ConstraintLayout projectDelayRoot = ViewBindings.findChildViewById(rootView, id);
      if (projectDelayRoot == null) {
        break missingId;
      }

      id = R.id.r1;
      View r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      RecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.startProjectDayTv;
      TextView startProjectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (startProjectDayTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root is taken as given and cast, not looked up by id; only its descendants are
      // searched.
      return new ActivityScheduleSgBinding((ConstraintLayout) rootView, afterAllProjectTv,
          afterEndProjectDayTv, afterStartProjectDayTv, allProjectDayTv, beforeAllProjectTv,
          beforeEndProjectDayTv, beforeStartProjectDayTv, callBtn, contentBar, contentRoot,
          delayAfter, delayBefore, delayResultRoot, delayTips, endProjectDayTv, projectDelayRoot, r1,
          recyclerviewRV, smartRefreshLayout, startProjectDayTv, submitBtn, text1, text2, titleTV,
          vLine, vLine1, vLine2, vLine3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; no binding is built in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
