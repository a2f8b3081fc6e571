/*
 * Maps the pop_appoint_designer layout onto typed fields: an editable account field, several text
 * views, two image buttons and a bind action. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing root to bind. Each path resolves every required child by
 * id in a fixed order, so a usable instance always has all nine views. getRoot returns the
 * ConstraintLayout that owns them.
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

import uni.UNI6E20F6C.R;

/**
 * The nine public views are final and set once by the private constructor, so a binding never
 * changes which views it points at.
 */
public final class PopAppointDesignerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumTV;

  /**
   * The only editable field here. The other text views are read-only TextView instances.
   */
  @NonNull
  public final EditText accountTV;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final ImageView changeBtn;

  @NonNull
  public final TextView chooseDateTV;

  @NonNull
  public final TextView fsilTV;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txt1;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private PopAppointDesignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumTV, @NonNull EditText accountTV, @NonNull TextView bindBtn,
      @NonNull ImageView changeBtn, @NonNull TextView chooseDateTV, @NonNull TextView fsilTV,
      @NonNull ImageView popxBtn, @NonNull TextView titleTV, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.accountNumTV = accountNumTV;
    this.accountTV = accountTV;
    this.bindBtn = bindBtn;
    this.changeBtn = changeBtn;
    this.chooseDateTV = chooseDateTV;
    this.fsilTV = fsilTV;
    this.popxBtn = popxBtn;
    this.titleTV = titleTV;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is returned detached and without LayoutParams from
   * any container.
   */
  @NonNull
  public static PopAppointDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppointDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done separately below, so the
    // view cannot be added twice.
    View root = inflater.inflate(R.layout.pop_appoint_designer, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppointDesignerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id stops the search.
      id = R.id.accountNumTV;
      TextView accountNumTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNumTV == null) {
        break missingId;
      }

      id = R.id.accountTV;
      EditText accountTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTV == null) {
        break missingId;
      }

      id = R.id.bindBtn;
      TextView bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      ImageView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.chooseDateTV;
      TextView chooseDateTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateTV == null) {
        break missingId;
      }

      id = R.id.fsilTV;
      TextView fsilTV = ViewBindings.findChildViewById(rootView, id);
      if (fsilTV == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type fails the cast even when all
      // nine children were found.
      return new PopAppointDesignerBinding((ConstraintLayout) rootView, accountNumTV, accountTV,
          bindBtn, changeBtn, chooseDateTV, fsilTV, popxBtn, titleTV, txt1);
    }
    // Builds a message from the resource name of the failing id and throws it as
    // NullPointerException, rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
