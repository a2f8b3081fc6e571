/*
 * Binds the activity_nopass resource, a ConstraintLayout root with six required descendants found
 * by id. Both inflate methods end in bind, which looks up each id under the root in turn. It
 * builds the instance only when all six are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.utils.CountEditText;

import uni.UNI6E20F6C.R;

public final class ActivityNopassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountEditText adviseET;

  /**
   * Typed as a plain View, so bind checks only that the id exists, not the view's class.
   */
  @NonNull
  public final View allrl;

  @NonNull
  public final TextView fBtn;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tBtn;

  @NonNull
  public final TextView txt1;

  private ActivityNopassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountEditText adviseET, @NonNull View allrl, @NonNull TextView fBtn,
      @NonNull View line4, @NonNull TextView tBtn, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.adviseET = adviseET;
    this.allrl = allrl;
    this.fBtn = fBtn;
    this.line4 = line4;
    this.tBtn = tBtn;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNopassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNopassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only provides layout parameters, bind receives this
    // layout's own root, and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nopass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNopassBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.adviseET;
      // Searches the descendants of rootView for the id; the result is cast to CountEditText, so a
      // view of another class here throws ClassCastException rather than breaking out.
      CountEditText adviseET = ViewBindings.findChildViewById(rootView, id);
      if (adviseET == null) {
        break missingId;
      }

      id = R.id.allrl;
      View allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.fBtn;
      TextView fBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBtn == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tBtn;
      TextView tBtn = ViewBindings.findChildViewById(rootView, id);
      if (tBtn == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, and the argument
      // order must match the constructor's parameters.
      return new ActivityNopassBinding((ConstraintLayout) rootView, adviseET, allrl, fBtn, line4,
          tBtn, txt1);
    }
    // Reached only after a break, so id still holds the first missing view's id; getResourceName
    // turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
