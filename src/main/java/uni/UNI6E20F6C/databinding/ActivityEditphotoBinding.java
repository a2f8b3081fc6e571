/*
 * Binds the activity_editphoto layout to typed fields: the root, two RecyclerViews, an ImageView,
 * a LinearLayout and four TextViews. inflate builds the view tree and hands it to bind. bind
 * resolves eight child ids in order beneath the root and throws on the first absent one. It then
 * builds the binding with the root passed twice, once as rootView and once as allrl.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityEditphotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bigRV;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView selectSpaceBtn;

  /**
   * Declared as a LinearLayout; if the layout declares a different class for this id, bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout setingBtn;

  @NonNull
  public final TextView setingTV;

  @NonNull
  public final TextView titleTV;

  private ActivityEditphotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl, @NonNull ImageView backBtn, @NonNull RecyclerView bigRV, @NonNull RecyclerView bodyRV, @NonNull TextView okBtn, @NonNull TextView selectSpaceBtn, @NonNull LinearLayout setingBtn, @NonNull TextView setingTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.backBtn = backBtn;
    this.bigRV = bigRV;
    this.bodyRV = bodyRV;
    this.okBtn = okBtn;
    this.selectSpaceBtn = selectSpaceBtn;
    this.setingBtn = setingBtn;
    this.setingTV = setingTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // allrl comes from casting the root instead of from a lookup, so no allrl id is searched
      // for, but a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // Each step assigns id first so the break leaves it on the lookup that failed: with okBtn
      // absent, the message names okBtn even though backBtn, bigRV and bodyRV were found.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bigRV;
      RecyclerView bigRV = ViewBindings.findChildViewById(rootView, id);
      if (bigRV == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.selectSpaceBtn;
      TextView selectSpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectSpaceBtn == null) {
        break missingId;
      }

      id = R.id.setingBtn;
      LinearLayout setingBtn = ViewBindings.findChildViewById(rootView, id);
      if (setingBtn == null) {
        break missingId;
      }

      id = R.id.setingTV;
      TextView setingTV = ViewBindings.findChildViewById(rootView, id);
      if (setingTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityEditphotoBinding((ConstraintLayout) rootView, allrl, backBtn, bigRV, bodyRV, okBtn, selectSpaceBtn, setingBtn, setingTV, titleTV);
    }
    // Only reached on a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
