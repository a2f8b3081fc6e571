/*
 * Gives typed access to the views of the order-detail layout: either inflate overload builds the
 * view tree and hands its root to bind, which looks up every required child by id and passes them
 * to the private constructor. Bind throws on the first child it cannot find, so every instance
 * that exists holds a non-null reference in each of its thirteen view fields, all from one tree.
 * getRoot returns that tree's ConstraintLayout root, which the caller attaches, for example
 * through setContentView.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityOrderdetailBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; it stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1V;

  @NonNull
  public final View bg2V;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final TextView orderTimeTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  private ActivityOrderdetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1V,
      @NonNull View bg2V, @NonNull TextView categoryTV, @NonNull TextView deliveryTimeTV,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull RecyclerView listRV, @NonNull TextView orderTimeTV, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.bg1V = bg1V;
    this.bg2V = bg2V;
    this.categoryTV = categoryTV;
    this.deliveryTimeTV = deliveryTimeTV;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listRV = listRV;
    this.orderTimeTV = orderTimeTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root rather than the parent,
    // which is what bind needs; the parent still supplies layout params, and attaching happens in
    // the addView below.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor with id left on the
    // view that failed; lookups follow alphabetical id order, so if txt3 and txt4 are both absent
    // only txt3 is reported.
    missingId: {
      id = R.id.bg1V;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      View bg1V = ViewBindings.findChildViewById(rootView, id);
      if (bg1V == null) {
        break missingId;
      }

      id = R.id.bg2V;
      View bg2V = ViewBindings.findChildViewById(rootView, id);
      if (bg2V == null) {
        break missingId;
      }

      id = R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.listRV;
      RecyclerView listRV = ViewBindings.findChildViewById(rootView, id);
      if (listRV == null) {
        break missingId;
      }

      id = R.id.orderTimeTV;
      TextView orderTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTV == null) {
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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, so bind accepts
      // only a root of that type.
      return new ActivityOrderdetailBinding((ConstraintLayout) rootView, bg1V, bg2V, categoryTV,
          deliveryTimeTV, line2, line3, line4, listRV, orderTimeTV, txt1, txt2, txt3, txt4);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout entry rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
