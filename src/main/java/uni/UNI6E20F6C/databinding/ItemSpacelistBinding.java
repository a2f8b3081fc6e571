/*
 * Gives typed access to the item_spacelist layout, including bodyLV of the app's own
 * MySpaceListView type, and exposes the root both privately and as allrl. bind searches addIV and
 * addMoreBtn, casts the root, then searches bodyLV, line4 and titleTV. It throws a
 * NullPointerException that names the first absent id, so instances exist only once all five are
 * found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.myview.MySpaceListView;

public final class ItemSpacelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIV;

  @NonNull
  public final TextView addMoreBtn;

  @NonNull
  public final ConstraintLayout allrl;

  /**
   * Typed as the app's MySpaceListView, so a view of any other class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final MySpaceListView bodyLV;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView titleTV;

  private ItemSpacelistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIV,
      @NonNull TextView addMoreBtn, @NonNull ConstraintLayout allrl,
      @NonNull MySpaceListView bodyLV, @NonNull View line4, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.addMoreBtn = addMoreBtn;
    this.allrl = allrl;
    this.bodyLV = bodyLV;
    this.line4 = line4;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Only the addView below attaches, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spacelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addIV;
      ImageView addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.addMoreBtn;
      TextView addMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups: a wrong root type is reported only if addIV and
      // addMoreBtn exist, yet before bodyLV is searched.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      id = R.id.bodyLV;
      MySpaceListView bodyLV = ViewBindings.findChildViewById(rootView, id);
      if (bodyLV == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemSpacelistBinding((ConstraintLayout) rootView, addIV, addMoreBtn, allrl, bodyLV,
          line4, titleTV);
    }
    // Only reached by a break, with id still holding the failed lookup; for example, it holds
    // line4's id when addIV, addMoreBtn and bodyLV were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
