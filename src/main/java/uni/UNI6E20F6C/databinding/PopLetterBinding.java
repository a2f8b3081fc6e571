/*
 * Wraps the pop_letter layout: a ConstraintLayout root plus ten child views, including a CheckBox
 * and a MyScrollTextView. inflate builds the tree and passes it to bind, which collects every
 * child by id in a fixed order and throws naming the first one that is absent. The root is exposed
 * twice, through getRoot and through the public field allrl, and both hold the same object.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.MyScrollTextView;

import uni.UNI6E20F6C.R;

public final class PopLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allrl is the root view itself, not a child, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final ConstraintLayout bgPop;

  /**
   * bodyTV is typed MyScrollTextView; a view with this id but of another class fails with
   * ClassCastException during bind rather than with the missing-view error.
   */
  @NonNull
  public final MyScrollTextView bodyTV;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView letterIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView popupBackIv;

  /**
   * Typed CheckBox, so its checked state can be read through this field without a cast.
   */
  @NonNull
  public final CheckBox serverAgreeCheckBox;

  @NonNull
  public final TextView serverAgreeTv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView topTitleTV;

  private PopLetterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull ConstraintLayout bgPop, @NonNull MyScrollTextView bodyTV, @NonNull TextView goTv,
      @NonNull ImageView letterIcon, @NonNull View line1, @NonNull ImageView popupBackIv,
      @NonNull CheckBox serverAgreeCheckBox, @NonNull TextView serverAgreeTv,
      @NonNull TextView titleTV, @NonNull TextView topTitleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bgPop = bgPop;
    this.bodyTV = bodyTV;
    this.goTv = goTv;
    this.letterIcon = letterIcon;
    this.line1 = line1;
    this.popupBackIv = popupBackIv;
    this.serverAgreeCheckBox = serverAgreeCheckBox;
    this.serverAgreeTv = serverAgreeTv;
    this.titleTV = titleTV;
    this.topTitleTV = topTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, which it needs because allrl is
    // that root; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.pop_letter, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLetterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, because findChildViewById only searches
      // descendants and would never return the root. This cast sits before any lookup, so a root
      // of another type throws ClassCastException before any child is examined.
      ConstraintLayout allrl = (ConstraintLayout) rootView;
      // From here on, each lookup sets id before searching, so the throw below reports the first
      // absent view in this order.
      id = R.id.bgPop;
      ConstraintLayout bgPop = ViewBindings.findChildViewById(rootView, id);
      if (bgPop == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      MyScrollTextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.letterIcon;
      ImageView letterIcon = ViewBindings.findChildViewById(rootView, id);
      if (letterIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.popupBackIv;
      ImageView popupBackIv = ViewBindings.findChildViewById(rootView, id);
      if (popupBackIv == null) {
        break missingId;
      }

      id = R.id.serverAgreeCheckBox;
      CheckBox serverAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.serverAgreeTv;
      TextView serverAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (serverAgreeTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topTitleTV;
      TextView topTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTV == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside allrl, so both constructor arguments are the
      // same ConstraintLayout.
      return new PopLetterBinding((ConstraintLayout) rootView, allrl, bgPop, bodyTV, goTv,
          letterIcon, line1, popupBackIv, serverAgreeCheckBox, serverAgreeTv, titleTV, topTitleTV);
    }
    // Turns the id into its package:type/name string, for example one ending in id/goTv when goTv
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
