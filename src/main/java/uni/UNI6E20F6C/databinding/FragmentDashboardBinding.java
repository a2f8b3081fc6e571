/*
 * Holds the five views of fragment_dashboard under a ConstraintLayout root. There is a ViewPager2,
 * a RadioGroup with two RadioButtons, and a TextView. inflate reads the layout, optionally
 * attaches it, and passes the root to bind. bind resolves each view by ID in a fixed order,
 * stopping at the first null. A caller either receives a holder whose five public fields are all
 * set, or gets an exception naming that ID. The fields are final and are assigned only in the
 * private constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uni.UNI6E20F6C.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageVp2;

  @NonNull
  public final RadioButton progressNoticeRb;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView textDashboardTv;

  @NonNull
  public final RadioButton waitToDoRb;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageVp2, @NonNull RadioButton progressNoticeRb, @NonNull RadioGroup rg,
      @NonNull TextView textDashboardTv, @NonNull RadioButton waitToDoRb) {
    this.rootView = rootView;
    this.pageVp2 = pageVp2;
    this.progressNoticeRb = progressNoticeRb;
    this.rg = rg;
    this.textDashboardTv = textDashboardTv;
    this.waitToDoRb = waitToDoRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.page_vp2;
      ViewPager2 pageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVp2 == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both page_vp2 and rg are absent, the loop stops at
      // page_vp2, and that is the only ID the message reports.
      id = R.id.progress_notice_rb;
      RadioButton progressNoticeRb = ViewBindings.findChildViewById(rootView, id);
      if (progressNoticeRb == null) {
        break missingId;
      }

      // The group and its two buttons are resolved independently, and nothing here checks that the
      // buttons sit inside rg.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.text_dashboard_tv;
      TextView textDashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardTv == null) {
        break missingId;
      }

      id = R.id.wait_to_do_rb;
      RadioButton waitToDoRb = ViewBindings.findChildViewById(rootView, id);
      if (waitToDoRb == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException for any other root
      // type.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, pageVp2, progressNoticeRb, rg,
          textDashboardTv, waitToDoRb);
    }
    // Reached only through break; converts the stored numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
