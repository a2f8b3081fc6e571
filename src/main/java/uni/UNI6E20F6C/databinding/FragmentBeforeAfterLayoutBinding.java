/*
 * Gives typed access to the two views of fragment_before_after_layout, an ExpandIconText and a
 * BannerViewPager under a ConstraintLayout root. Both inflate overloads read the layout and pass
 * its root to bind. bind looks up each child by ID and either builds the holder or throws, naming
 * the first ID it could not find. The holder's fields are final and set once in the private
 * constructor, so a returned binding always has both views.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.works.v3_1.widget.ExpandIconText;

public final class FragmentBeforeAfterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandIconText beforeAfterExpandTv;

  @NonNull
  public final BannerViewPager beforeBanner;

  private FragmentBeforeAfterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandIconText beforeAfterExpandTv, @NonNull BannerViewPager beforeBanner) {
    this.rootView = rootView;
    this.beforeAfterExpandTv = beforeAfterExpandTv;
    this.beforeBanner = beforeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeAfterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeAfterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout parameters here,
    // and attaching is done below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_before_after_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeAfterLayoutBinding bind(@NonNull View rootView) {
    // id sits outside the labelled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.beforeAfterExpandTv;
      ExpandIconText beforeAfterExpandTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterExpandTv == null) {
        break missingId;
      }

      id = R.id.beforeBanner;
      BannerViewPager beforeBanner = ViewBindings.findChildViewById(rootView, id);
      if (beforeBanner == null) {
        break missingId;
      }

      // Works only when the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentBeforeAfterLayoutBinding((ConstraintLayout) rootView, beforeAfterExpandTv,
          beforeBanner);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
