/*
 * Binds the fragment_hk_order_item layout: a ConstraintLayout root holding an ImageView, a
 * TextView, a second ConstraintLayout, a MagicIndicator and a ViewPager2. inflate builds the view
 * tree and passes it to bind. bind resolves all five children by ID, in field order, before the
 * private constructor stores them in final fields. A single absent child aborts binding with an
 * exception naming it, so any binding that is returned has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;

public final class FragmentHkOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crmFilter0IV;

  @NonNull
  public final TextView crmFilter0TV;

  @NonNull
  public final ConstraintLayout filterCSL;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is an AndroidX ViewPager2, so any adapter set on it must extend RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentHkOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crmFilter0IV, @NonNull TextView crmFilter0TV,
      @NonNull ConstraintLayout filterCSL, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.crmFilter0IV = crmFilter0IV;
    this.crmFilter0TV = crmFilter0TV;
    this.filterCSL = filterCSL;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHkOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHkOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; attachment happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hk_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHkOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run crmFilter0IV, crmFilter0TV, filterCSL, magicIndicator, viewPager2. id is set
    // before each one, so the first null breaks out with that view's ID ready for the error
    // message.
    missingId: {
      id = R.id.crmFilter0IV;
      ImageView crmFilter0IV = ViewBindings.findChildViewById(rootView, id);
      if (crmFilter0IV == null) {
        break missingId;
      }

      id = R.id.crmFilter0TV;
      TextView crmFilter0TV = ViewBindings.findChildViewById(rootView, id);
      if (crmFilter0TV == null) {
        break missingId;
      }

      id = R.id.filterCSL;
      // findChildViewById returns a generic type, so a view with this ID but a different class
      // fails with a ClassCastException at this assignment, not with the missing-view error.
      ConstraintLayout filterCSL = ViewBindings.findChildViewById(rootView, id);
      if (filterCSL == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast to ConstraintLayout happens
      // here, after the child checks.
      return new FragmentHkOrderItemBinding((ConstraintLayout) rootView, crmFilter0IV, crmFilter0TV,
          filterCSL, magicIndicator, viewPager2);
    }
    // Converts the ID left in id into a readable resource name, for example package:id/viewPager2,
    // so the exception points to the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
