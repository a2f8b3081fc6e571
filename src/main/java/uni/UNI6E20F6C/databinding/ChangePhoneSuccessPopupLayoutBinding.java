/*
 * Gathers the back icon, title bar, image, OK button and text of change_phone_success_popup_layout
 * into final fields beside its ConstraintLayout root, so callers reach them without repeated
 * lookups. Both inflate overloads inflate the layout detached, attach it to the parent only when
 * asked, and finish in bind. bind resolves the five children one by one and stops at the first
 * absent id with a NullPointerException naming it, so a returned binding has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ChangePhoneSuccessPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup searches all descendants of the root, so this view may be nested inside
   * baseTitleBar rather than being a direct child of the root.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView textView8;

  private ChangePhoneSuccessPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout baseTitleBar,
      @NonNull ImageView imageView5, @NonNull TextView okBtn, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.baseTitleBar = baseTitleBar;
    this.imageView5 = imageView5;
    this.okBtn = okBtn;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneSuccessPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneSuccessPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; attaching is a separate addView step
    // below.
    View root = inflater.inflate(R.layout.change_phone_success_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneSuccessPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      // Typed as RelativeLayout; a view of another class under baseTitleBar makes the assignment
      // throw ClassCastException.
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ChangePhoneSuccessPopupLayoutBinding((ConstraintLayout) rootView, backIcon,
          baseTitleBar, imageView5, okBtn, textView8);
    }
    // With backIcon and baseTitleBar present but imageView5 missing, id is R.id.imageView5 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
