/*
 * Binds the views of the activity_design_termination_layout resource to final typed fields so
 * callers reach each one without their own lookups. A caller gets an instance from an inflate
 * method, which creates the view tree and hands it to bind, or calls bind directly on a tree that
 * is already inflated. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name, and otherwise passes every
 * view to the private constructor. getRoot returns the top ConstraintLayout so it can be set as
 * content or added to a parent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.SymbolTextView;

public final class ActivityDesignTerminationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControlRoot;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout concreteReasonRoot;

  @NonNull
  public final SymbolTextView concreteReasonTitle;

  @NonNull
  public final TextView concreteReasonTv;

  @NonNull
  public final RelativeLayout currentStageRoot;

  @NonNull
  public final SymbolTextView currentStageTitle;

  @NonNull
  public final TextView currentStageTv;

  /**
   * A ConstraintLayout found by id inside the tree; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout designRoot;

  @NonNull
  public final RelativeLayout projectStatusRoot;

  @NonNull
  public final SymbolTextView projectStatusTitle;

  @NonNull
  public final TextView projectStatusTv;

  @NonNull
  public final RelativeLayout refundRoot;

  @NonNull
  public final SymbolTextView refundTitle;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final RelativeLayout stopReasonRoot;

  @NonNull
  public final SymbolTextView stopReasonTitle;

  @NonNull
  public final TextView stopReasonTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityDesignTerminationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControlRoot, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout concreteReasonRoot, @NonNull SymbolTextView concreteReasonTitle,
      @NonNull TextView concreteReasonTv, @NonNull RelativeLayout currentStageRoot,
      @NonNull SymbolTextView currentStageTitle, @NonNull TextView currentStageTv,
      @NonNull ConstraintLayout designRoot, @NonNull RelativeLayout projectStatusRoot,
      @NonNull SymbolTextView projectStatusTitle, @NonNull TextView projectStatusTv,
      @NonNull RelativeLayout refundRoot, @NonNull SymbolTextView refundTitle,
      @NonNull TextView refundTv, @NonNull RelativeLayout stopReasonRoot,
      @NonNull SymbolTextView stopReasonTitle, @NonNull TextView stopReasonTv,
      @NonNull TextView submitBtn, @NonNull TextView tipContent, @NonNull TextView tipTv,
      @NonNull TextView title, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.bottomControlRoot = bottomControlRoot;
    this.cancelBtn = cancelBtn;
    this.concreteReasonRoot = concreteReasonRoot;
    this.concreteReasonTitle = concreteReasonTitle;
    this.concreteReasonTv = concreteReasonTv;
    this.currentStageRoot = currentStageRoot;
    this.currentStageTitle = currentStageTitle;
    this.currentStageTv = currentStageTv;
    this.designRoot = designRoot;
    this.projectStatusRoot = projectStatusRoot;
    this.projectStatusTitle = projectStatusTitle;
    this.projectStatusTv = projectStatusTv;
    this.refundRoot = refundRoot;
    this.refundTitle = refundTitle;
    this.refundTv = refundTv;
    this.stopReasonRoot = stopReasonRoot;
    this.stopReasonTitle = stopReasonTitle;
    this.stopReasonTv = stopReasonTv;
    this.submitBtn = submitBtn;
    this.tipContent = tipContent;
    this.tipTv = tipTv;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Returns the very view that was passed to bind, typed as ConstraintLayout rather than the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the new tree has no parent to take layout params
   * from and is not attached anywhere.
   */
  @NonNull
  public static ActivityDesignTerminationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignTerminationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it, but
    // attaching is left false so the call returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_design_termination_layout, parent, false);
    // Adding by hand keeps the returned view the layout root rather than the parent; a true flag
    // with a null parent throws NullPointerException on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; otherwise either a lookup
   * fails or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityDesignTerminationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every missing view breaks out of this labeled block to the throw below, so reaching the
    // return means all twenty-three children were found.
    missingId: {
      id = R.id.bottomControlRoot;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the local's type is inferred from its generic return, so a view of another class under
      // this id throws ClassCastException here.
      LinearLayout bottomControlRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlRoot == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      // Lookups stop at the first gap: if both cancelBtn and title were absent, id would still
      // hold R.id.cancelBtn when the block is left, so only cancelBtn is reported.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.concreteReasonRoot;
      RelativeLayout concreteReasonRoot = ViewBindings.findChildViewById(rootView, id);
      if (concreteReasonRoot == null) {
        break missingId;
      }

      id = R.id.concreteReasonTitle;
      // The title views are bound as SymbolTextView, so the layout must declare that class under
      // these ids; the lookup itself matches only by id.
      SymbolTextView concreteReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (concreteReasonTitle == null) {
        break missingId;
      }

      id = R.id.concreteReasonTv;
      TextView concreteReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (concreteReasonTv == null) {
        break missingId;
      }

      id = R.id.currentStageRoot;
      RelativeLayout currentStageRoot = ViewBindings.findChildViewById(rootView, id);
      if (currentStageRoot == null) {
        break missingId;
      }

      id = R.id.currentStageTitle;
      SymbolTextView currentStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStageTitle == null) {
        break missingId;
      }

      id = R.id.currentStageTv;
      TextView currentStageTv = ViewBindings.findChildViewById(rootView, id);
      if (currentStageTv == null) {
        break missingId;
      }

      id = R.id.designRoot;
      ConstraintLayout designRoot = ViewBindings.findChildViewById(rootView, id);
      if (designRoot == null) {
        break missingId;
      }

      id = R.id.projectStatusRoot;
      RelativeLayout projectStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusRoot == null) {
        break missingId;
      }

      id = R.id.projectStatusTitle;
      SymbolTextView projectStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusTitle == null) {
        break missingId;
      }

      id = R.id.projectStatusTv;
      TextView projectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusTv == null) {
        break missingId;
      }

      id = R.id.refundRoot;
      RelativeLayout refundRoot = ViewBindings.findChildViewById(rootView, id);
      if (refundRoot == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      SymbolTextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.stopReasonRoot;
      RelativeLayout stopReasonRoot = ViewBindings.findChildViewById(rootView, id);
      if (stopReasonRoot == null) {
        break missingId;
      }

      id = R.id.stopReasonTitle;
      SymbolTextView stopReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopReasonTitle == null) {
        break missingId;
      }

      id = R.id.stopReasonTv;
      TextView stopReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (stopReasonTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipContent;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of the wrong type is detected only after every child
      // has been found.
      return new ActivityDesignTerminationLayoutBinding((ConstraintLayout) rootView,
          bottomControlRoot, cancelBtn, concreteReasonRoot, concreteReasonTitle, concreteReasonTv,
          currentStageRoot, currentStageTitle, currentStageTv, designRoot, projectStatusRoot,
          projectStatusTitle, projectStatusTv, refundRoot, refundTitle, refundTv, stopReasonRoot,
          stopReasonTitle, stopReasonTv, submitBtn, tipContent, tipTv, title, topBar);
    }
    // Reached only through a break; getResourceName turns the number left in id into its full
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
