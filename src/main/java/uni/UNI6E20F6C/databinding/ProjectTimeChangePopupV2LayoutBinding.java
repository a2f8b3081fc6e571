/*
 * Turns the v2 project time change popup layout into a binding with a close button, content text,
 * reason text, OK button and title. Inflate creates the view tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. Bind resolves each child by id in a
 * fixed order and fails on the first one it cannot find. The layout root is cast to
 * ConstraintLayout and returned unchanged by getRoot, so the binding owns no views of its own.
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
 * View binding for {@code layout/project_time_change_popup_v2_layout.xml}.
 */
public final class ProjectTimeChangePopupV2LayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; it is not searched again after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView titleTv;

  private ProjectTimeChangePopupV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull TextView contentTv, @NonNull TextView okBtn,
      @NonNull TextView reasonTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentTv = contentTv;
    this.okBtn = okBtn;
    this.reasonTv = reasonTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectTimeChangePopupV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectTimeChangePopupV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so bind receives the popup root itself; with
    // attachToParent true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.project_time_change_popup_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectTimeChangePopupV2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeBtn, contentTv, okBtn, reasonTv, titleTv; if both contentTv
    // and reasonTv are missing, only contentTv is reported, because the block exits on the first
    // null.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the ConstraintLayout cast assumes the
      // layout's top element has that type.
      return new ProjectTimeChangePopupV2LayoutBinding((ConstraintLayout) rootView, closeBtn,
          contentTv, okBtn, reasonTv, titleTv);
    }
    // Converts the failed numeric id into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
