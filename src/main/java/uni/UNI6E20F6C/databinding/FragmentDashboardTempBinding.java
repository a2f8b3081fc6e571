/*
 * Binds fragment_dashboard_temp: a ViewPager2, a TabLayout and a TextView under a ConstraintLayout
 * root. inflate reads the layout without attaching, adds it to the parent on request, then calls
 * bind. bind resolves page_vp2, tabLayout and text_dashboard_tv in that order. It either returns a
 * holder with all three non-null views or throws for the first missing one. The class only exposes
 * the views; any link between the pager and the tabs is left to the caller.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uni.UNI6E20F6C.R;

public final class FragmentDashboardTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pageVp2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDashboardTv;

  private FragmentDashboardTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pageVp2, @NonNull TabLayout tabLayout,
      @NonNull TextView textDashboardTv) {
    this.rootView = rootView;
    this.pageVp2 = pageVp2;
    this.tabLayout = tabLayout;
    this.textDashboardTv = textDashboardTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardTempBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.page_vp2;
      ViewPager2 pageVp2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVp2 == null) {
        break missingId;
      }

      // Checked after page_vp2, so if the pager and the tabs are both absent, only page_vp2 is
      // reported.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_dashboard_tv;
      TextView textDashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardTv == null) {
        break missingId;
      }

      // Depends on the layout's root being a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentDashboardTempBinding((ConstraintLayout) rootView, pageVp2, tabLayout,
          textDashboardTv);
    }
    // Entered only through break; getResourceName turns the stored ID into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
