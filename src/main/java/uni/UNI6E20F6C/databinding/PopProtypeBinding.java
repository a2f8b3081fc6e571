/*
 * Binds the pop_protype layout: inflate builds the tree and hands its root to bind. bind finds an
 * EditText, an ImageView, a RecyclerView and three TextViews by id and stores them in public final
 * fields. Any missing view stops binding with an exception naming that id, so a binding object
 * exists only with every field non-null. The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopProtypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText areaET;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final RecyclerView typeRV;

  private PopProtypeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText areaET,
      @NonNull TextView okBtn, @NonNull ImageView popxBtn, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull RecyclerView typeRV) {
    this.rootView = rootView;
    this.areaET = areaET;
    this.okBtn = okBtn;
    this.popxBtn = popxBtn;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.typeRV = typeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller places
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards gives the same attached
    // result while still letting parent supply layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_protype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProtypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // areaET is checked first, so if both it and typeRV are absent, the exception names areaET
      // rather than typeRV.
      id = R.id.areaET;
      EditText areaET = ViewBindings.findChildViewById(rootView, id);
      if (areaET == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.typeRV;
      RecyclerView typeRV = ViewBindings.findChildViewById(rootView, id);
      if (typeRV == null) {
        break missingId;
      }

      return new PopProtypeBinding((ConstraintLayout) rootView, areaET, okBtn, popxBtn, txt1, txt2,
          typeRV);
    }
    // Resolves id to its resource name for the message. id is always set here, because every break
    // follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
