/*
 * Binds the activity_designer_notes layout: a ConstraintLayout root with two RecyclerViews, a
 * SmartRefreshLayout, a sort ImageView, a FrameLayout, an UpLoadPb view and a title bar. inflate
 * builds the layout and passes the root to bind. bind looks up seven views by id in order and
 * stops with a NullPointerException that names the first one missing. The view with id
 * baseTitleBar is stored not as a view but as a BaseTitleBarBinding built from it, so anything
 * inside it is reached through that nested binding.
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

public final class ActivityDesignerNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the view with id baseTitleBar, not that view itself.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final FrameLayout containerLoadsir;

  @NonNull
  public final RecyclerView noteTypeRV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView sortIV;

  @NonNull
  public final UpLoadPb upLoadPb;

  private ActivityDesignerNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarBinding baseTitleBar, @NonNull FrameLayout containerLoadsir,
      @NonNull RecyclerView noteTypeRV, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView sortIV,
      @NonNull UpLoadPb upLoadPb) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.containerLoadsir = containerLoadsir;
    this.noteTypeRV = noteTypeRV;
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
  public static ActivityDesignerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_designer_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the later lookups, so if it
      // throws, that failure surfaces before any later missing id here could be reported.
      BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.containerLoadsir;
      FrameLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.noteTypeRV;
      RecyclerView noteTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (noteTypeRV == null) {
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
      UpLoadPb upLoadPb = ViewBindings.findChildViewById(rootView, id);
      if (upLoadPb == null) {
        break missingId;
      }

      // Only after all seven lookups succeed is the root cast; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityDesignerNotesBinding((ConstraintLayout) rootView, binding_baseTitleBar,
          containerLoadsir, noteTypeRV, recyclerView, smartRefreshLayout, sortIV, upLoadPb);
    }
    // getResourceName turns the id saved at the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
