/*
 * Binds the activity_contract layout and exposes a LinearLayout, a text view bound from the id
 * designStopBtn, a divider view, a NestedScrollView and a SmartRefreshLayout. Inflating goes
 * through bind, which checks the five ids one after another and returns a populated instance or
 * throws for the first id not present. The fields are final and set in one place, the private
 * constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, so any children added to it follow LinearLayout ordering and params.
   */
  @NonNull
  public final LinearLayout allLV;

  /**
   * Declared as TextView; any click handling is attached by callers, not here.
   */
  @NonNull
  public final TextView designStopBtn;

  @NonNull
  public final View line1;

  /**
   * A NestedScrollView, which may hold a single direct child per the framework's ScrollView rules.
   */
  @NonNull
  public final NestedScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityContractBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allLV,
      @NonNull TextView designStopBtn, @NonNull View line1, @NonNull NestedScrollView scrollViewSV,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allLV = allLV;
    this.designStopBtn = designStopBtn;
    this.line1 = line1;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no container-derived layout params until
    // it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so the same root object is bound
    // whether or not it is placed in the parent.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that returned null; the throw below
    // reads it.
    int id;
    // Five sequential lookups: allLV, designStopBtn, line1, scrollViewSV, smartRefreshLayout. The
    // first null skips the rest.
    missingId: {
      id = R.id.allLV;
      LinearLayout allLV = ViewBindings.findChildViewById(rootView, id);
      if (allLV == null) {
        break missingId;
      }

      id = R.id.designStopBtn;
      TextView designStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (designStopBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      // Only reachable after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityContractBinding((ConstraintLayout) rootView, allLV, designStopBtn, line1,
          scrollViewSV, smartRefreshLayout);
    }
    // Builds the error from the resource name. For example, a layout lacking scrollViewSV fails at
    // the fourth lookup and reports id/scrollViewSV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
