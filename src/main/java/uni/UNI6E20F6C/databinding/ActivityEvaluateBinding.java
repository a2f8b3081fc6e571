/*
 * Gives typed access to sixteen views of the activity_evaluate layout under a ConstraintLayout
 * root, among them an EditText, three RecyclerViews, a NewOverScrollView and a SmartRefreshLayout.
 * inflate builds the tree and passes the root to bind. bind looks up fifteen children in field
 * order and throws on the first id it cannot find. The binding is constructed only when every
 * lookup succeeds, so no field of a live instance is null.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellefen.core.widget.NewOverScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText adviseET;

  @NonNull
  public final TextView adviseTV;

  /**
   * Holds the same object as rootView; the root view carries this id, so bind takes it from the
   * root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout baseTitleBar;

  @NonNull
  public final TextView fBtn;

  /**
   * line4 and line5 are declared as plain View, so only View methods are reachable on them without
   * a cast.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final NewOverScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView starRV;

  @NonNull
  public final RecyclerView starSgdRV;

  @NonNull
  public final TextView starSgdTXT;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final RecyclerView topRV;

  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText adviseET, @NonNull TextView adviseTV, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn, @NonNull ConstraintLayout baseTitleBar, @NonNull TextView fBtn, @NonNull View line4, @NonNull View line5, @NonNull NewOverScrollView scrollViewSV, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView starRV, @NonNull RecyclerView starSgdRV, @NonNull TextView starSgdTXT, @NonNull TextView tBtn, @NonNull TextView titleNametv, @NonNull RecyclerView topRV) {
    this.rootView = rootView;
    this.adviseET = adviseET;
    this.adviseTV = adviseTV;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.fBtn = fBtn;
    this.line4 = line4;
    this.line5 = line5;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starRV = starRV;
    this.starSgdRV = starSgdRV;
    this.starSgdTXT = starSgdTXT;
    this.tBtn = tBtn;
    this.titleNametv = titleNametv;
    this.topRV = topRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes inflate return the layout root itself, which bind
   * needs, while a non-null parent still supplies layout parameters. Attaching is done afterwards,
   * so true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves it naming the missing view. The
    // checks run in field order, so with both backBtn and topRV absent the error names backBtn.
    missingId: {
      id = R.id.adviseET;
      EditText adviseET = ViewBindings.findChildViewById(rootView, id);
      if (adviseET == null) {
        break missingId;
      }

      id = R.id.adviseTV;
      TextView adviseTV = ViewBindings.findChildViewById(rootView, id);
      if (adviseTV == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root's
      // own id cannot be found that way; the root is cast and used directly, with no null check
      // needed.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      ConstraintLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.fBtn;
      TextView fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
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

      id = R.id.starRV;
      RecyclerView starRV = ViewBindings.findChildViewById(rootView, id);
      if (starRV == null) {
        break missingId;
      }

      id = R.id.starSgdRV;
      RecyclerView starSgdRV = ViewBindings.findChildViewById(rootView, id);
      if (starSgdRV == null) {
        break missingId;
      }

      id = R.id.starSgdTXT;
      TextView starSgdTXT = ViewBindings.findChildViewById(rootView, id);
      if (starSgdTXT == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      id = R.id.titleNametv;
      TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
      if (titleNametv == null) {
        break missingId;
      }

      id = R.id.topRV;
      RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
      if (topRV == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as allrl, so both fields point at one
      // ConstraintLayout; the cast throws ClassCastException for any other root type.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, adviseET, adviseTV, allrl, backBtn, baseTitleBar, fBtn, line4, line5, scrollViewSV, smartRefreshLayout, starRV, starSgdRV, starSgdTXT, tBtn, titleNametv, topRV);
    }
    // The int id is turned into a package:id/name string for the message, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
