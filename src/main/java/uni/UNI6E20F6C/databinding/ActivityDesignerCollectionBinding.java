/*
 * Binds the activity_designer_collection layout, which has the same title bar, FrameLayout,
 * RecyclerView and SmartRefreshLayout as the album binding plus an ImageView and an UpLoadPb. bind
 * walks the six ids in order, wraps the title bar view in its own BaseTitleBarBinding, and throws
 * naming the first id not found. Only when all six are present does it build the instance through
 * the private constructor, which both inflate methods reach through bind.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.myview.UpLoadPb;

public final class ActivityDesignerCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under R.id.baseTitleBar, so its fields give access
   * to the title bar's own children.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final FrameLayout containerLoadsir;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView sortIV;

  /**
   * Bound as UpLoadPb, so the layout must declare that class under this id; a different view class
   * there fails the cast in bind rather than returning null.
   */
  @NonNull
  public final UpLoadPb upLoadPb;

  private ActivityDesignerCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarBinding baseTitleBar, @NonNull FrameLayout containerLoadsir,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView sortIV, @NonNull UpLoadPb upLoadPb) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.containerLoadsir = containerLoadsir;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortIV = sortIV;
    this.upLoadPb = upLoadPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designer_collection, parent, false);
    // The root is added by hand after inflating with attach set to false, so the result is the
    // layout root either way, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Runs before containerLoadsir and the later ids are checked, so the title bar is bound even
      // if the overall bind then fails.
      BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.containerLoadsir;
      FrameLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortIV;
      ImageView sortIV = ViewBindings.findChildViewById(rootView, id);
      if (sortIV == null) {
        break missingId;
      }

      id = R.id.upLoadPb;
      // Last lookup: if upLoadPb is absent while the five before it are present, id still holds
      // R.id.upLoadPb when the block is left.
      UpLoadPb upLoadPb = ViewBindings.findChildViewById(rootView, id);
      if (upLoadPb == null) {
        break missingId;
      }

      return new ActivityDesignerCollectionBinding((ConstraintLayout) rootView, binding_baseTitleBar,
          containerLoadsir, recyclerView, smartRefreshLayout, sortIV, upLoadPb);
    }
    // getResourceName maps the id left over from the failed lookup to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
