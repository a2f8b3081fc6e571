/*
 * Binds the activity_v2_designing2 layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each of twenty-one required
 * child views by id and passes them, with the root, to the private constructor. The root must be a
 * ConstraintLayout that contains every listed id. The first id found missing, in the order
 * checked, ends the lookup and is reported by name in a NullPointerException, so no partly filled
 * instance is ever returned.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityV2Designing2Binding implements ViewBinding {
  /**
   * Same object getRoot returns: the view passed to bind, cast to ConstraintLayout, so it is the
   * top of the whole bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLV;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView backPlanBtn;

  @NonNull
  public final View backline;

  /**
   * Typed as plain View, so callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final SeekBar dayPB;

  @NonNull
  public final TextView designDayInfoTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView nodatTV;

  @NonNull
  public final View nodataVV;

  @NonNull
  public final TextView readBtn;

  @NonNull
  public final View readV;

  @NonNull
  public final TextView schedulingTV;

  @NonNull
  public final View schedulingV;

  @NonNull
  public final NestedScrollView scrollViewSV;

  /**
   * Widget from the SmartRefresh library, so that library must be on the classpath for bind to
   * load this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout topRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityV2Designing2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allLV,
      @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn, @NonNull TextView backPlanBtn,
      @NonNull View backline, @NonNull View baseTitleBar, @NonNull SeekBar dayPB,
      @NonNull TextView designDayInfoTv, @NonNull View line, @NonNull View line8,
      @NonNull TextView nodatTV, @NonNull View nodataVV, @NonNull TextView readBtn,
      @NonNull View readV, @NonNull TextView schedulingTV, @NonNull View schedulingV,
      @NonNull NestedScrollView scrollViewSV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleNametv, @NonNull TextView titleTV, @NonNull ConstraintLayout topRoot) {
    this.rootView = rootView;
    this.allLV = allLV;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.backPlanBtn = backPlanBtn;
    this.backline = backline;
    this.baseTitleBar = baseTitleBar;
    this.dayPB = dayPB;
    this.designDayInfoTv = designDayInfoTv;
    this.line = line;
    this.line8 = line8;
    this.nodatTV = nodatTV;
    this.nodataVV = nodataVV;
    this.readBtn = readBtn;
    this.readV = readV;
    this.schedulingTV = schedulingTV;
    this.schedulingV = schedulingV;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleNametv = titleNametv;
    this.titleTV = titleTV;
    this.topRoot = topRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root on every call without inflating anything again.
    return rootView;
  }

  @NonNull
  public static ActivityV2Designing2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2Designing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the layout root when it attaches; passing parent still lets it
    // build matching layout params.
    View root = inflater.inflate(R.layout.activity_v2_designing2, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2Designing2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into a name.
    int id;
    // Each step sets id before its lookup and breaks out on null; the block otherwise ends in a
    // return, so the throw below is reached only through a break. Example: if allLV, allrl and
    // backBtn are found but backPlanBtn is not, id equals R.id.backPlanBtn at the break and the
    // later lookups are skipped.
    missingId: {
      id = R.id.allLV;
      // findChildViewById casts to the variable's type, so a view with this id but a different
      // class throws ClassCastException instead of taking the missing-id path.
      LinearLayout allLV = ViewBindings.findChildViewById(rootView, id);
      if (allLV == null) {
        break missingId;
      }

      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backPlanBtn;
      TextView backPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (backPlanBtn == null) {
        break missingId;
      }

      id = R.id.backline;
      View backline = ViewBindings.findChildViewById(rootView, id);
      if (backline == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.dayPB;
      SeekBar dayPB = ViewBindings.findChildViewById(rootView, id);
      if (dayPB == null) {
        break missingId;
      }

      id = R.id.designDayInfoTv;
      TextView designDayInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (designDayInfoTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.nodatTV;
      TextView nodatTV = ViewBindings.findChildViewById(rootView, id);
      if (nodatTV == null) {
        break missingId;
      }

      id = R.id.nodataVV;
      View nodataVV = ViewBindings.findChildViewById(rootView, id);
      if (nodataVV == null) {
        break missingId;
      }

      id = R.id.readBtn;
      TextView readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.readV;
      View readV = ViewBindings.findChildViewById(rootView, id);
      if (readV == null) {
        break missingId;
      }

      id = R.id.schedulingTV;
      TextView schedulingTV = ViewBindings.findChildViewById(rootView, id);
      if (schedulingTV == null) {
        break missingId;
      }

      id = R.id.schedulingV;
      View schedulingV = ViewBindings.findChildViewById(rootView, id);
      if (schedulingV == null) {
        break missingId;
      }

      id = R.id.scrollViewSV;
      NestedScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleNametv;
      TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
      if (titleNametv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topRoot;
      ConstraintLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityV2Designing2Binding((ConstraintLayout) rootView, allLV, allrl, backBtn,
          backPlanBtn, backline, baseTitleBar, dayPB, designDayInfoTv, line, line8, nodatTV,
          nodataVV, readBtn, readV, schedulingTV, schedulingV, scrollViewSV, smartRefreshLayout,
          titleNametv, titleTV, topRoot);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
