/*
 * Binds the three required views of the activity_designer_video layout. inflate passes the
 * inflated root to bind, which finds each child by id and builds the binding only if every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first id not found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.video.DesignerVideoView;

public final class ActivityDesignerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView soundIV;

  /**
   * Declared as DesignerVideoView, so the view found under this id must be that class or a
   * subclass. Any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final DesignerVideoView videoView;

  private ActivityDesignerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView soundIV,
      @NonNull DesignerVideoView videoView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.soundIV = soundIV;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards, so bind gets the layout root and not the
   * parent. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDesignerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Checks backIv, then soundIV, then videoView. If only videoView is absent, id ends as
    // R.id.videoView and that is the name reported.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.soundIV;
      ImageView soundIV = ViewBindings.findChildViewById(rootView, id);
      if (soundIV == null) {
        break missingId;
      }

      id = R.id.videoView;
      DesignerVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityDesignerVideoBinding((ConstraintLayout) rootView, backIv, soundIV,
          videoView);
    }
    // The numeric id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
