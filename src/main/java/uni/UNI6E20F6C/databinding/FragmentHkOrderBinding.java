/*
 * Binds the fragment_hk_order layout, which holds a title bar from an included layout, a
 * MagicIndicator, a RecyclerView and a NoScrollViewPager. inflate builds the view tree and bind
 * resolves the children in field order. The title bar's view is wrapped in its own
 * BaseTitleBarBinding, so its inner views are reached through baseTitleBar. Any absent child ends
 * binding with an exception that names its ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NoScrollViewPager;

public final class FragmentHkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the included title bar's children are reached through its
   * fields.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentHkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarBinding baseTitleBar, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; when attachToParent is true, the view is added
    // here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hk_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id still names the failing
    // view. Checks stop at the first missing view, and the views after it are never looked up.
    missingId: {
      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped at once, before the remaining lookups. Only its presence is
      // checked here; reading its contents is left to BaseTitleBarBinding.bind.
      BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHkOrderBinding((ConstraintLayout) rootView, binding_baseTitleBar,
          magicIndicator, recyclerView, viewPager);
    }
    // getResourceName yields the full name, for example package:id/viewPager, so the message shows
    // which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
