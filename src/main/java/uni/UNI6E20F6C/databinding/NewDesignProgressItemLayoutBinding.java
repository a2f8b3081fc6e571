/*
 * Gives a caller direct field access to the eleven named child views of
 * new_design_progress_item_layout, so one progress item can be filled without repeated lookups.
 * Control flows from inflate to bind to the private constructor. The inflate overloads only build
 * the view tree, and bind resolves every child in a fixed order, stopping at the first one that is
 * missing. Because bind either returns a fully populated binding or throws, every field is
 * non-null once an instance exists, and being final, none of them is ever reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;
import uni.UNI6E20F6C.widget.TextDisorderListWidget;

public final class NewDesignProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, which has already found each argument in the tree
   * before it is stored here.
   */
  private NewDesignProgressItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout stageBarRoot, @NonNull ConstraintLayout stageInfoRoot,
      @NonNull TextView stageName, @NonNull TextView stageNumTv, @NonNull TextView stageTimeTv,
      @NonNull TextView stageValueTv, @NonNull TextView workAchievementTitle,
      @NonNull TextDisorderListWidget workAchievementTv,
      @NonNull NonConsumingRecyclerView workConferenceRlv, @NonNull TextView workContentTitle,
      @NonNull TextDisorderListWidget workContentTv) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDesignProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to resolve against, and the
    // view stays detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDesignProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching is done separately so that bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.new_design_progress_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDesignProgressItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so when a break leaves the labeled
    // block, the code after it knows which view was missing.
    int id;
    missingId: {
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
      // The lookup is generic, so if the view with this id is of another class, the assignment
      // throws ClassCastException instead of taking the missing-id path.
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

      // Every lookup has succeeded by this point, and the arguments follow the constructor's
      // parameter order.
      return new NewDesignProgressItemLayoutBinding((ConstraintLayout) rootView, stageBarRoot,
          stageInfoRoot, stageName, stageNumTv, stageTimeTv, stageValueTv, workAchievementTitle,
          workAchievementTv, workConferenceRlv, workContentTitle, workContentTv);
    }
    // Example: if the first five lookups succeed and stageValueTv is absent, id still equals
    // R.id.stageValueTv. The message then ends with that id's full resource name in
    // package:type/entry form, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
