/*
 * Binds the twenty-five required views of the activity_designing2 layout to typed public fields.
 * Either inflate overload creates the tree and hands its root to bind. bind searches for each id
 * in field order and builds the binding only when every view exists, so no field is ever null. If
 * a view is absent, it throws NullPointerException naming the first id in that order that was not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.NewOverScrollView;

import uni.UNI6E20F6C.R;

public final class ActivityDesigning2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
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

  /**
   * Fields typed as plain View accept whatever view class the layout declares for that id, so
   * their lookups cannot fail on type, only on absence.
   */
  @NonNull
  public final View backPlanV;

  @NonNull
  public final View backline;

  @NonNull
  public final View baseTitleBar;

  /**
   * Typed as SeekBar, so the view with id dayPB must be a SeekBar or a subclass. Otherwise bind
   * fails with ClassCastException rather than the not-found exception.
   */
  @NonNull
  public final SeekBar dayPB;

  @NonNull
  public final TextView elapsedDayTV;

  @NonNull
  public final View line;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView nodatTV;

  @NonNull
  public final View nodataVV;

  @NonNull
  public final TextView pbTV;

  @NonNull
  public final TextView planDayTV;

  @NonNull
  public final TextView readBtn;

  @NonNull
  public final View readV;

  @NonNull
  public final TextView schedulingTV;

  @NonNull
  public final View schedulingV;

  /**
   * Typed as NewOverScrollView, so the view with id scrollViewSV must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final NewOverScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Only bind calls this, after confirming every argument is non-null, so the constructor just
   * stores the views.
   */
  private ActivityDesigning2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLV, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn,
      @NonNull TextView backPlanBtn, @NonNull View backPlanV, @NonNull View backline,
      @NonNull View baseTitleBar, @NonNull SeekBar dayPB, @NonNull TextView elapsedDayTV,
      @NonNull View line, @NonNull View line8, @NonNull TextView nodatTV, @NonNull View nodataVV,
      @NonNull TextView pbTV, @NonNull TextView planDayTV, @NonNull TextView readBtn,
      @NonNull View readV, @NonNull TextView schedulingTV, @NonNull View schedulingV,
      @NonNull NewOverScrollView scrollViewSV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleNametv, @NonNull TextView titleTV, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allLV = allLV;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.backPlanBtn = backPlanBtn;
    this.backPlanV = backPlanV;
    this.backline = backline;
    this.baseTitleBar = baseTitleBar;
    this.dayPB = dayPB;
    this.elapsedDayTV = elapsedDayTV;
    this.line = line;
    this.line8 = line8;
    this.nodatTV = nodatTV;
    this.nodataVV = nodataVV;
    this.pbTV = pbTV;
    this.planDayTV = planDayTV;
    this.readBtn = readBtn;
    this.readV = readV;
    this.schedulingTV = schedulingTV;
    this.schedulingV = schedulingV;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleNametv = titleNametv;
    this.titleTV = titleTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Returns the ConstraintLayout passed to bind, narrowed from the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ActivityDesigning2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root manually, so bind receives the layout root rather
   * than the parent. Supplying the parent still builds the root's layout parameters for it.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDesigning2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesigning2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The order of these lookups decides which id is reported. For example, with allLV through
    // backPlanV present but backline absent, the break happens with id equal to R.id.backline.
    // Later ids such as txt2 are never searched, even if they are also absent.
    missingId: {
      id = R.id.allLV;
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

      id = R.id.backPlanV;
      View backPlanV = ViewBindings.findChildViewById(rootView, id);
      if (backPlanV == null) {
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

      id = R.id.elapsedDayTV;
      TextView elapsedDayTV = ViewBindings.findChildViewById(rootView, id);
      if (elapsedDayTV == null) {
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

      id = R.id.pbTV;
      TextView pbTV = ViewBindings.findChildViewById(rootView, id);
      if (pbTV == null) {
        break missingId;
      }

      id = R.id.planDayTV;
      TextView planDayTV = ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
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
      NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned views, which is what the @NonNull
      // fields rely on.
      return new ActivityDesigning2Binding((ConstraintLayout) rootView, allLV, allrl, backBtn,
          backPlanBtn, backPlanV, backline, baseTitleBar, dayPB, elapsedDayTV, line, line8, nodatTV,
          nodataVV, pbTV, planDayTV, readBtn, readV, schedulingTV, schedulingV, scrollViewSV,
          smartRefreshLayout, titleNametv, titleTV, txt1, txt2);
    }
    // Only reached by a break. getResourceName gives the id as package:type/entry, so the message
    // ends with the entry name, for example id/backline in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
