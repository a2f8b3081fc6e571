/*
 * Gives typed access to the views of the pop_bind layout: account and password fields, action and
 * close images, a scroll-limited list and some labels. A binding is obtained by inflating the
 * layout or by binding an existing root, and both routes run the same ordered null-checked lookups
 * in bind. Only a root whose nine required children all resolve produces an instance. getRoot
 * returns that root ConstraintLayout.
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
import uni.UNI6E20F6C.widget.MaxHeightRecyclerView;

public final class PopBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final ImageView changeBtn;

  @NonNull
  public final ImageView changeIV;

  /**
   * Declared with the app's own MaxHeightRecyclerView class, so the view in the layout must be of
   * that class or a subclass to be assigned without a ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView changeRV;

  @NonNull
  public final TextView fsilTV;

  @NonNull
  public final ImageView popxBtn;

  /**
   * An EditText, unlike accountTV here, which is a plain TextView.
   */
  @NonNull
  public final EditText pswET;

  @NonNull
  public final TextView txt1;

  /**
   * Reached only through bind, so no argument is ever null.
   */
  private PopBindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountTV,
      @NonNull TextView bindBtn, @NonNull ImageView changeBtn, @NonNull ImageView changeIV,
      @NonNull MaxHeightRecyclerView changeRV, @NonNull TextView fsilTV,
      @NonNull ImageView popxBtn, @NonNull EditText pswET, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.accountTV = accountTV;
    this.bindBtn = bindBtn;
    this.changeBtn = changeBtn;
    this.changeIV = changeIV;
    this.changeRV = changeRV;
    this.fsilTV = fsilTV;
    this.popxBtn = popxBtn;
    this.pswET = pswET;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. The parent only supplies LayoutParams for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.pop_bind, parent, false);
    // Requires a non-null parent when true, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountTV;
      TextView accountTV = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.changeIV;
      ImageView changeIV = ViewBindings.findChildViewById(rootView, id);
      if (changeIV == null) {
        break missingId;
      }

      // The generic lookup returns the type of the declared variable, so a mismatch in the layout
      // shows up as a ClassCastException here rather than as a missing view.
      id = R.id.changeRV;
      MaxHeightRecyclerView changeRV = ViewBindings.findChildViewById(rootView, id);
      if (changeRV == null) {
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

      id = R.id.pswET;
      EditText pswET = ViewBindings.findChildViewById(rootView, id);
      if (pswET == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Built only after every lookup passed, which keeps the @NonNull promise on each field.
      return new PopBindBinding((ConstraintLayout) rootView, accountTV, bindBtn, changeBtn,
          changeIV, changeRV, fsilTV, popxBtn, pswET, txt1);
    }
    // The id left over from the failed step is turned into its resource name for the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
