/*
 * Wraps the image-choice item layout, a ConstraintLayout root with two ImageViews and a plain
 * View, in typed fields. inflate creates the view tree unattached, adds it to the parent if asked,
 * and passes it to bind. bind looks up choiceIV, imgIV and selectV in that order. It returns a
 * binding only when all three are found, and otherwise throws an exception naming the first
 * missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class MoreChoiceimgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choiceIV;

  @NonNull
  public final ImageView imgIV;

  /**
   * This field is typed only as View, so callers need a cast to use any widget-specific methods on
   * it.
   */
  @NonNull
  public final View selectV;

  private MoreChoiceimgItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choiceIV, @NonNull ImageView imgIV, @NonNull View selectV) {
    this.rootView = rootView;
    this.choiceIV = choiceIV;
    this.imgIV = imgIV;
    this.selectV = selectV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreChoiceimgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreChoiceimgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_choiceimg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreChoiceimgItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves exactly the id that failed. For
    // example, a layout lacking imgIV reports imgIV even if selectV is also absent.
    missingId: {
      id = R.id.choiceIV;
      ImageView choiceIV = ViewBindings.findChildViewById(rootView, id);
      if (choiceIV == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.selectV;
      View selectV = ViewBindings.findChildViewById(rootView, id);
      if (selectV == null) {
        break missingId;
      }

      return new MoreChoiceimgItemLayoutBinding((ConstraintLayout) rootView, choiceIV, imgIV,
          selectV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
