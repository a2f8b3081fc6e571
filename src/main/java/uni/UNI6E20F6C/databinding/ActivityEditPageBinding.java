/*
 * Binds the activity_edit_page layout, an EditText and four TextViews under a ConstraintLayout
 * root, to public fields. inflate creates the tree and passes it to bind. bind checks the five ids
 * in order and returns a binding only when all are present; otherwise it throws an exception
 * naming the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityEditPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, e.g. a_tv becomes aTv and input_length_tv
   * becomes inputLengthTv, while cancelTv keeps its id unchanged.
   */
  @NonNull
  public final TextView aTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final TextView inputLengthTv;

  private ActivityEditPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aTv, @NonNull TextView cancelTv, @NonNull TextView goTv, @NonNull EditText inputEdt, @NonNull TextView inputLengthTv) {
    this.rootView = rootView;
    this.aTv = aTv;
    this.cancelTv = cancelTv;
    this.goTv = goTv;
    this.inputEdt = inputEdt;
    this.inputLengthTv = inputLengthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a hierarchy, and the root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, e.g. with inputEdt absent, the throw reports input_edt
    // rather than an earlier id that was found.
    int id;
    missingId: {
      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.go_tv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      return new ActivityEditPageBinding((ConstraintLayout) rootView, aTv, cancelTv, goTv, inputEdt, inputLengthTv);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
