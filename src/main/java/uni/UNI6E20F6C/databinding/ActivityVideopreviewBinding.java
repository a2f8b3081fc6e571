/*
 * Binds the activity_videopreview layout. inflate builds the tree from the resource and passes its
 * root to bind. bind requires an AppCompatImageView with id backBtn and a PreviewVideoView with id
 * vd under a ConstraintLayout root. A missing id stops binding with a NullPointerException naming
 * that id. backBtn is checked first, so it is the id reported when both are absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.video.PreviewVideoView;

public final class ActivityVideopreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final PreviewVideoView vd;

  private ActivityVideopreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull PreviewVideoView vd) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.vd = vd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_videopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideopreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.vd;
      PreviewVideoView vd = ViewBindings.findChildViewById(rootView, id);
      if (vd == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityVideopreviewBinding((ConstraintLayout) rootView, backBtn, vd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
