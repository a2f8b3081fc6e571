/*
 * Binds the activity_designing layout to typed fields for its root, two RecyclerViews, a SeekBar,
 * several TextViews and a SmartRefreshLayout. The two inflate overloads create the view tree and
 * funnel into bind. bind resolves each id in turn beneath the root and builds the binding only
 * when all nine lookups succeed; the first absent id ends the search with an exception naming it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityDesigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so the
   * layout's top-level ConstraintLayout fills both fields.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final SeekBar dayPB;

  @NonNull
  public final TextView elapsedDayTV;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView planDayTV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final TextView toptitleTV;

  @NonNull
  public final TextView txt2;

  private ActivityDesigningBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl, @NonNull RecyclerView bodyRV, @NonNull SeekBar dayPB, @NonNull TextView elapsedDayTV, @NonNull TextView finishBtn, @NonNull TextView planDayTV, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView tabRV, @NonNull TextView toptitleTV, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyRV = bodyRV;
    this.dayPB = dayPB;
    this.elapsedDayTV = elapsedDayTV;
    this.finishBtn = finishBtn;
    this.planDayTV = planDayTV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabRV = tabRV;
    this.toptitleTV = toptitleTV;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no parent-derived layout params and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_designing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesigningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; no null
      // check is needed because the root is the view being bound.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps it naming the view that failed: if bodyRV is found but
      // dayPB is not, the break leaves id at R.id.dayPB and the message reports that resource
      // name.
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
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

      id = R.id.finishBtn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.planDayTV;
      TextView planDayTV = ViewBindings.findChildViewById(rootView, id);
      if (planDayTV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.toptitleTV;
      TextView toptitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toptitleTV == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new ActivityDesigningBinding((ConstraintLayout) rootView, allrl, bodyRV, dayPB, elapsedDayTV, finishBtn, planDayTV, smartRefreshLayout, tabRV, toptitleTV, txt2);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
