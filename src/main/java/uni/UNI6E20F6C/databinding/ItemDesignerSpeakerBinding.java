/*
 * Binds the item_designer_speaker layout: a ConstraintLayout root holding a background
 * ConstraintLayout, a content text view and two image views. inflate creates the tree, optionally
 * attaches it and delegates to bind. bind resolves the four children in order and throws, naming
 * the first missing id, if any is absent.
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

public final class ItemDesignerSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCSL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView yinOneIV;

  @NonNull
  public final ImageView yinTwoIV;

  private ItemDesignerSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCSL, @NonNull TextView contentTV, @NonNull ImageView yinOneIV,
      @NonNull ImageView yinTwoIV) {
    this.rootView = rootView;
    this.bgCSL = bgCSL;
    this.contentTV = contentTV;
    this.yinOneIV = yinOneIV;
    this.yinTwoIV = yinTwoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_designer_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerSpeakerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // bgCSL is looked up as a child, so unlike bindings that reuse the root, it must be a
      // separate view with this id inside the root.
      id = R.id.bgCSL;
      ConstraintLayout bgCSL = ViewBindings.findChildViewById(rootView, id);
      if (bgCSL == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.yinOneIV;
      ImageView yinOneIV = ViewBindings.findChildViewById(rootView, id);
      if (yinOneIV == null) {
        break missingId;
      }

      id = R.id.yinTwoIV;
      ImageView yinTwoIV = ViewBindings.findChildViewById(rootView, id);
      if (yinTwoIV == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ItemDesignerSpeakerBinding((ConstraintLayout) rootView, bgCSL, contentTV, yinOneIV,
          yinTwoIV);
    }
    // Example: if bgCSL and contentTV resolve but yinOneIV does not, id is the yinOneIV id,
    // yinTwoIV is skipped, and the message names yinOneIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
