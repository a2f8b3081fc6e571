/*
 * Holds typed references to the views of the new_item_design_progress_plan layout, so callers can
 * reach them without their own findViewById calls. An instance comes from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or from calling bind directly on a
 * root that is already inflated. bind looks up fifteen child views by id, in a fixed order, and
 * passes them with the root to the private constructor, which stores them in final fields. If any
 * of those ids is absent, no instance is made and bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;
import uni.UNI6E20F6C.widget.TextDisorderListWidget;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot.
 */
public final class NewItemDesignProgressPlanBinding implements ViewBinding {
  /**
   * The layout's top view is private and reached only through getRoot, whose ConstraintLayout
   * return type is why bind casts the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null on a built instance,
   * because bind refuses to construct when a lookup returns null.
   */
  @NonNull
  public final ImageView arrIV;

  @NonNull
  public final NonConsumingRecyclerView designPlanRlv;

  @NonNull
  public final ExpandableLayout expandRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout stageBarRoot;

  @NonNull
  public final ConstraintLayout stageInfoRoot;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final TextView stageNumTv;

  @NonNull
  public final TextView stageTimeTv;

  @NonNull
  public final TextView stageValueTv;

  @NonNull
  public final TextView workAchievementTitle;

  @NonNull
  public final TextDisorderListWidget workAchievementTv;

  @NonNull
  public final NonConsumingRecyclerView workConferenceRlv;

  @NonNull
  public final TextView workContentTitle;

  @NonNull
  public final TextDisorderListWidget workContentTv;

  /**
   * Private, so every instance comes from bind with all arguments already checked against null.
   */
  private NewItemDesignProgressPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrIV, @NonNull NonConsumingRecyclerView designPlanRlv,
      @NonNull ExpandableLayout expandRoot, @NonNull View line,
      @NonNull RelativeLayout stageBarRoot, @NonNull ConstraintLayout stageInfoRoot,
      @NonNull TextView stageName, @NonNull TextView stageNumTv, @NonNull TextView stageTimeTv,
      @NonNull TextView stageValueTv, @NonNull TextView workAchievementTitle,
      @NonNull TextDisorderListWidget workAchievementTv,
      @NonNull NonConsumingRecyclerView workConferenceRlv, @NonNull TextView workContentTitle,
      @NonNull TextDisorderListWidget workContentTv) {
    this.rootView = rootView;
    this.arrIV = arrIV;
    this.designPlanRlv = designPlanRlv;
    this.expandRoot = expandRoot;
    this.line = line;
    this.stageBarRoot = stageBarRoot;
    this.stageInfoRoot = stageInfoRoot;
    this.stageName = stageName;
    this.stageNumTv = stageNumTv;
    this.stageTimeTv = stageTimeTv;
    this.stageValueTv = stageValueTv;
    this.workAchievementTitle = workAchievementTitle;
    this.workAchievementTv = workAchievementTv;
    this.workConferenceRlv = workConferenceRlv;
    this.workContentTitle = workContentTitle;
    this.workContentTv = workContentTv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
   * and the view is returned unattached for the caller to place.
   */
  @NonNull
  public static NewItemDesignProgressPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDesignProgressPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; parent is used only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.new_item_design_progress_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; any other type passes every lookup and
   * then fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static NewItemDesignProgressPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block gives a single failure exit: its return is reached only when all fifteen
    // lookups find a view, and any break skips it with id still holding the failing lookup's id.
    missingId: {
      id = R.id.arrIV;
      ImageView arrIV = ViewBindings.findChildViewById(rootView, id);
      if (arrIV == null) {
        break missingId;
      }

      // Lookups run in field order, so if designPlanRlv and expandRoot were both absent, the break
      // here leaves id at R.id.designPlanRlv and only that name is reported.
      id = R.id.designPlanRlv;
      NonConsumingRecyclerView designPlanRlv = ViewBindings.findChildViewById(rootView, id);
      if (designPlanRlv == null) {
        break missingId;
      }

      id = R.id.expandRoot;
      ExpandableLayout expandRoot = ViewBindings.findChildViewById(rootView, id);
      if (expandRoot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.stageBarRoot;
      RelativeLayout stageBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (stageBarRoot == null) {
        break missingId;
      }

      id = R.id.stageInfoRoot;
      ConstraintLayout stageInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (stageInfoRoot == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.stageNumTv;
      TextView stageNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stageNumTv == null) {
        break missingId;
      }

      id = R.id.stageTimeTv;
      TextView stageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTimeTv == null) {
        break missingId;
      }

      id = R.id.stageValueTv;
      TextView stageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stageValueTv == null) {
        break missingId;
      }

      id = R.id.workAchievementTitle;
      TextView workAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (workAchievementTitle == null) {
        break missingId;
      }

      id = R.id.workAchievementTv;
      TextDisorderListWidget workAchievementTv = ViewBindings.findChildViewById(rootView, id);
      if (workAchievementTv == null) {
        break missingId;
      }

      id = R.id.workConferenceRlv;
      NonConsumingRecyclerView workConferenceRlv = ViewBindings.findChildViewById(rootView, id);
      if (workConferenceRlv == null) {
        break missingId;
      }

      id = R.id.workContentTitle;
      TextView workContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (workContentTitle == null) {
        break missingId;
      }

      id = R.id.workContentTv;
      TextDisorderListWidget workContentTv = ViewBindings.findChildViewById(rootView, id);
      if (workContentTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, so adding or removing a view
      // means changing the field, the constructor and this call together.
      return new NewItemDesignProgressPlanBinding((ConstraintLayout) rootView, arrIV,
          designPlanRlv, expandRoot, line, stageBarRoot, stageInfoRoot, stageName, stageNumTv,
          stageTimeTv, stageValueTv, workAchievementTitle, workAchievementTv, workConferenceRlv,
          workContentTitle, workContentTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
