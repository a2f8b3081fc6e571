/*
 * Binds the sex_select_layout resource to typed fields. Either inflate method inflates the layout
 * and hands its root to bind. bind looks up twelve child views by id and stores them, with the
 * root, in final fields set once by the private constructor. Callers then reach the radio buttons,
 * the XRadioGroup, the close and save controls and the text views through one holder, without
 * searching the view tree again. If a layout edit drops or renames one of these ids, bind throws
 * at once instead of leaving a null field to fail later.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.XRadioGroup;

public final class SexSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout manItemFl;

  @NonNull
  public final LinearLayout manItemLl;

  @NonNull
  public final RadioButton manItemRadio;

  @NonNull
  public final TextView manItemText;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final XRadioGroup sexItemGroup;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout womanItemFl;

  @NonNull
  public final LinearLayout womanItemLl;

  @NonNull
  public final RadioButton womanItemRadio;

  @NonNull
  public final TextView womenItemText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * finished instance is null.
   */
  private SexSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout manItemFl, @NonNull LinearLayout manItemLl,
      @NonNull RadioButton manItemRadio, @NonNull TextView manItemText, @NonNull TextView saveBtn,
      @NonNull XRadioGroup sexItemGroup, @NonNull TextView titleTv,
      @NonNull FrameLayout womanItemFl, @NonNull LinearLayout womanItemLl,
      @NonNull RadioButton womanItemRadio, @NonNull TextView womenItemText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.manItemFl = manItemFl;
    this.manItemLl = manItemLl;
    this.manItemRadio = manItemRadio;
    this.manItemText = manItemText;
    this.saveBtn = saveBtn;
    this.sexItemGroup = sexItemGroup;
    this.titleTv = titleTv;
    this.womanItemFl = womanItemFl;
    this.womanItemLl = womanItemLl;
    this.womanItemRadio = womanItemRadio;
    this.womenItemText = womenItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent, while the actual attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.sex_select_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in field order and stops at the first one not found beneath rootView. For
   * example, if closeBtn is found but manItemFl is not, id holds R.id.manItemFl when the block is
   * left, and the ten later children are never searched.
   */
  @NonNull
  public static SexSelectLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.manItemFl;
      FrameLayout manItemFl = ViewBindings.findChildViewById(rootView, id);
      if (manItemFl == null) {
        break missingId;
      }

      id = R.id.manItemLl;
      LinearLayout manItemLl = ViewBindings.findChildViewById(rootView, id);
      if (manItemLl == null) {
        break missingId;
      }

      id = R.id.manItemRadio;
      RadioButton manItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (manItemRadio == null) {
        break missingId;
      }

      id = R.id.manItemText;
      TextView manItemText = ViewBindings.findChildViewById(rootView, id);
      if (manItemText == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sexItemGroup;
      XRadioGroup sexItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexItemGroup == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.womanItemFl;
      FrameLayout womanItemFl = ViewBindings.findChildViewById(rootView, id);
      if (womanItemFl == null) {
        break missingId;
      }

      id = R.id.womanItemLl;
      LinearLayout womanItemLl = ViewBindings.findChildViewById(rootView, id);
      if (womanItemLl == null) {
        break missingId;
      }

      id = R.id.womanItemRadio;
      RadioButton womanItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (womanItemRadio == null) {
        break missingId;
      }

      id = R.id.womenItemText;
      TextView womenItemText = ViewBindings.findChildViewById(rootView, id);
      if (womenItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new SexSelectLayoutBinding((ConstraintLayout) rootView, closeBtn, manItemFl, manItemLl,
          manItemRadio, manItemText, saveBtn, sexItemGroup, titleTv, womanItemFl, womanItemLl,
          womanItemRadio, womenItemText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, so the
    // message names the view the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
