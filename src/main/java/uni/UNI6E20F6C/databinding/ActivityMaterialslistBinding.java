/*
 * Binds the activity_materialslist layout by resolving eight required views: a SmartRefreshLayout,
 * a NestedScrollView, a RecyclerView, three TextViews, a RelativeLayout and a plain View. The
 * inflate overloads build the tree from the layout and pass its root to bind. bind searches below
 * the root for each ID in turn and constructs the binding only after all eight are found.
 * Otherwise it throws a NullPointerException naming the first ID that was not found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityMaterialslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allrl is a RelativeLayout found by lookup here, while ActivityMessagelistBinding uses a field
   * of the same name for its root ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout allrl;

  @NonNull
  public final RecyclerView bodyRV1;

  @NonNull
  public final TextView numTV;

  /**
   * numline is typed as plain View, so the lookup accepts whatever view class carries this ID.
   */
  @NonNull
  public final View numline;

  @NonNull
  public final NestedScrollView scrollViewSV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Called only from bind, which guarantees all eight arguments are non-null and were found under
   * the same root.
   */
  private ActivityMaterialslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout allrl, @NonNull RecyclerView bodyRV1, @NonNull TextView numTV,
      @NonNull View numline, @NonNull NestedScrollView scrollViewSV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyRV1 = bodyRV1;
    this.numTV = numTV;
    this.numline = numline;
    this.scrollViewSV = scrollViewSV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned instead of the parent; attaching,
    // when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_materialslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialslistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of eight lookups. Checks run in field order, so with both bodyRV1 and txt2 absent
      // the message names bodyRV1.
      id = R.id.allrl;
      RelativeLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.bodyRV1;
      RecyclerView bodyRV1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV1 == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.numline;
      View numline = ViewBindings.findChildViewById(rootView, id);
      if (numline == null) {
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

      return new ActivityMaterialslistBinding((ConstraintLayout) rootView, allrl, bodyRV1, numTV,
          numline, scrollViewSV, smartRefreshLayout, txt1, txt2);
    }
    // Only reached by a break, when id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
