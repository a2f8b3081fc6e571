/*
 * Binds the activity_construct_doc_v2 layout. It exposes a top bar (back icon, title text, bar
 * container), two RecyclerViews bound from the ids parentTabView and childTabView, and a third
 * list inside a SmartRefreshLayout. inflate creates the tree and delegates to bind, which resolves
 * the seven views in sequence and fails fast on the first absent one. Callers use only the final
 * fields and getRoot after that.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityConstructDocV2Binding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; casting to it in bind fixes the layout's root
   * element type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * One of three RecyclerView fields; only the ids told apart in bind distinguish childTabView,
   * parentTabView and recyclerView.
   */
  @NonNull
  public final RecyclerView childTabView;

  @NonNull
  public final RecyclerView parentTabView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * A RelativeLayout, so child positioning rules inside the bar follow RelativeLayout params.
   */
  @NonNull
  public final RelativeLayout topBarRoot;

  private ActivityConstructDocV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView childTabView,
      @NonNull RecyclerView parentTabView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topBarRoot) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.childTabView = childTabView;
    this.parentTabView = parentTabView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.topBarRoot = topBarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructDocV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity's content view, with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructDocV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the explicit addView below does the
    // attaching, and the parent is then required to be non-null.
    View root = inflater.inflate(R.layout.activity_construct_doc_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructDocV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path reports the id being searched when the
    // search failed.
    int id;
    // Lookups run in a fixed order and stop at the first null. If titleTv and topBarRoot were both
    // absent, only titleTv would be reported.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.childTabView;
      RecyclerView childTabView = ViewBindings.findChildViewById(rootView, id);
      if (childTabView == null) {
        break missingId;
      }

      id = R.id.parentTabView;
      RecyclerView parentTabView = ViewBindings.findChildViewById(rootView, id);
      if (parentTabView == null) {
        break missingId;
      }

      // The id here is recycler_view in snake case, while its neighbours use camel-case ids; the
      // field name is camel case in both cases.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBarRoot;
      RelativeLayout topBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (topBarRoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; rootView must be a
      // ConstraintLayout or the cast throws.
      return new ActivityConstructDocV2Binding((ConstraintLayout) rootView, backIcon, childTabView,
          parentTabView, recyclerView, smartRefreshLayout, titleTv, topBarRoot);
    }
    // getResourceName maps the int id back to its package:type/name form, so the exception text
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
