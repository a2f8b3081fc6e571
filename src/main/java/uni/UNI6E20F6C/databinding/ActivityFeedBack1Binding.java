/*
 * Gives typed references to the seven child views of the activity_feed_back_1 layout under a
 * ConstraintLayout root: an AppCompatEditText, four text views, a RecyclerView and a plain View.
 * Both inflate overloads end in bind, and bind can also be called alone on an inflated tree. It
 * resolves the children in declaration order and throws a NullPointerException naming the first ID
 * it cannot find. Callers reach the root through getRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityFeedBack1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aTv;

  /**
   * This field is declared as a plain View, so only base View operations are available without a
   * cast.
   */
  @NonNull
  public final View bgV;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final RecyclerView imgRV;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final TextView inputLengthTv;

  @NonNull
  public final TextView txt1;

  private ActivityFeedBack1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView aTv,
      @NonNull View bgV, @NonNull AppCompatTextView goTv, @NonNull RecyclerView imgRV,
      @NonNull AppCompatEditText inputEdt, @NonNull TextView inputLengthTv,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.aTv = aTv;
    this.bgV = bgV;
    this.goTv = goTv;
    this.imgRV = imgRV;
    this.inputEdt = inputEdt;
    this.inputLengthTv = inputLengthTv;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBack1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBack1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. When attachToParent is true the view is added
    // afterwards, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBack1Binding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a null lookup breaks out with id still set to that view's ID. For
    // example, when a_tv and bgV resolve but go_tv does not, the remaining lookups are skipped and
    // the error names go_tv.
    missingId: {
      // The constant comes from the layout ID a_tv, while the field is called aTv. Renaming the ID
      // in the layout changes the constant this lookup needs.
      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.bgV;
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.go_tv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
      if (imgRV == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, so every field is non-null as annotated.
      // The cast requires the root to be a ConstraintLayout.
      return new ActivityFeedBack1Binding((ConstraintLayout) rootView, aTv, bgV, goTv, imgRV,
          inputEdt, inputLengthTv, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
