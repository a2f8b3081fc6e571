/*
 * Wraps the designer_video_view_layout tree in an object that holds its ConstraintLayout root and
 * nine child views of a video player: two play images, current and total time text, a seek bar, a
 * loading view, a surface container and a thumbnail area. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by id and either returns a fully populated
 * binding or throws. Callers then read the public final fields directly, and nothing changes after
 * construction.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.LoadingView;

public final class DesignerVideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomPlayIV;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DesignerVideoViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomPlayIV, @NonNull TextView current,
      @NonNull LinearLayout layoutBottom, @NonNull LoadingView loading, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomPlayIV = bottomPlayIV;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.designer_video_view_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException here, because addView is called
    // on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerVideoViewLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still names the view that was not found. For
    // example, if progress is absent, the four earlier lookups succeed and id holds R.id.progress.
    int id;
    missingId: {
      id = R.id.bottomPlayIV;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches or when rootView is not a ViewGroup.
      ImageView bottomPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayIV == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nine lookups have passed.
      return new DesignerVideoViewLayoutBinding((ConstraintLayout) rootView, bottomPlayIV, current,
          layoutBottom, loading, progress, start, surfaceContainer, thumb, total);
    }
    // getResourceName turns the numeric id into its resource name for the message. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
