/*
 * Gives typed access to the nine child views of the pop_edit layout, among them an EditText and a
 * LinearLayout, plus its ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind finds each child by id in a fixed order, throws with the resource name of the first absent
 * id, and otherwise builds the instance through the private constructor. The object holds only
 * these references and adds no behavior.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * bodyET is typed EditText, so the view with this id must be an EditText or a subclass, or bind
   * fails on the cast.
   */
  @NonNull
  public final EditText bodyET;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout endViewLl;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView popOkBtn;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView tipsTV;

  @NonNull
  public final TextView titleTv;

  private PopEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull EditText bodyET, @NonNull ImageView deleteBtn, @NonNull LinearLayout endViewLl,
      @NonNull TextView numTV, @NonNull TextView popOkBtn, @NonNull ImageView popxBtn,
      @NonNull TextView tipsTV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bodyET = bodyET;
    this.deleteBtn = deleteBtn;
    this.endViewLl = endViewLl;
    this.numTV = numTV;
    this.popOkBtn = popOkBtn;
    this.popxBtn = popxBtn;
    this.tipsTV = tipsTV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root gets no LayoutParams from its layout attributes until someone
   * adds it to a container.
   */
  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.pop_edit, parent, false);
    // Passing true here with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id first, so at the throw it names the view that broke out. The order of
    // the lookups decides which view is reported when several are absent.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bodyET;
      EditText bodyET = ViewBindings.findChildViewById(rootView, id);
      if (bodyET == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.endViewLl;
      LinearLayout endViewLl = ViewBindings.findChildViewById(rootView, id);
      if (endViewLl == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.popOkBtn;
      TextView popOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popOkBtn == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; a root that is not a
      // ConstraintLayout fails at this cast.
      return new PopEditBinding((ConstraintLayout) rootView, bgView, bodyET, deleteBtn, endViewLl,
          numTV, popOkBtn, popxBtn, tipsTV, titleTv);
    }
    // Converts the numeric id into its package:type/name form for the message, for example one
    // ending in id/bodyET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
