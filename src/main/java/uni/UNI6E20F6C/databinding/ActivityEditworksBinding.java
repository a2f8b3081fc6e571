/*
 * Binds the activity_editworks layout, an ImageView, an EditText, two TextViews and a project
 * UploadView under a ConstraintLayout root, to public fields. bind resolves the five child ids in
 * order and builds the binding with the root doubling as allrl. The first id that cannot be found
 * ends the search with an exception naming it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uni.UNI6E20F6C.ui.upload.UploadView;

import uni.UNI6E20F6C.R;

public final class ActivityEditworksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText describeET;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleTV;

  /**
   * Typed as the project's UploadView; if the layout declares another class for upView, bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final UploadView upView;

  private ActivityEditworksBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn, @NonNull EditText describeET, @NonNull TextView submitBtn, @NonNull TextView titleTV, @NonNull UploadView upView) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.describeET = describeET;
    this.submitBtn = submitBtn;
    this.titleTV = titleTV;
    this.upView = upView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditworksBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and it throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_editworks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditworksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as allrl, so no lookup or null check is needed for it.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so a break leaves it naming the missing view: with
      // describeET absent, describeET is reported after backBtn succeeded.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.describeET;
      EditText describeET = ViewBindings.findChildViewById(rootView, id);
      if (describeET == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.upView;
      UploadView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      return new ActivityEditworksBinding((ConstraintLayout) rootView, allrl, backBtn, describeET, submitBtn, titleTV, upView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
