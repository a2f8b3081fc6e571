/*
 * Inflates or binds the project time change popup layout and exposes its five required children as
 * typed final fields. Both inflate overloads end in bind, which looks up each child by id under
 * the given root and builds the binding only when every lookup succeeds. The root must be a
 * ConstraintLayout. A missing child stops binding with a NullPointerException naming that child's
 * resource. Fields are set once in the private constructor, so a binding keeps referring to the
 * views it was built from.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * View binding for {@code layout/project_time_change_popup_layout.xml}.
 */
public final class ProjectTimeChangePopupLayoutBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which returns the same ConstraintLayout
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView newTimeTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView oldTimeTv;

  @NonNull
  public final TextView titleTv;

  private ProjectTimeChangePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull TextView newTimeTv, @NonNull TextView okBtn,
      @NonNull TextView oldTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.newTimeTv = newTimeTv;
    this.okBtn = okBtn;
    this.oldTimeTv = oldTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectTimeChangePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectTimeChangePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // parent can still supply layout params; attaching is then done by hand, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.project_time_change_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectTimeChangePopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id always holds the id of the
    // lookup that failed, so the message names it.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.newTimeTv;
      TextView newTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (newTimeTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.oldTimeTv;
      TextView oldTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (oldTimeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProjectTimeChangePopupLayoutBinding((ConstraintLayout) rootView, closeBtn,
          newTimeTv, okBtn, oldTimeTv, titleTv);
    }
    // If newTimeTv is absent, id still equals R.id.newTimeTv, and getResourceName turns it into
    // its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
