/*
 * Binds a ConstraintLayout-rooted item layout to three ImageViews: choiceIcon, noChoiceIcon and
 * questionImage. inflate creates the tree and bind finds the three children by id in that order,
 * building the binding only when all exist. The ids are looked up beneath whatever root is given,
 * so bind also accepts a view inflated elsewhere as long as it carries these ids.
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

public final class ImageSingleChoiceItemLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choiceIcon;

  @NonNull
  public final ImageView noChoiceIcon;

  @NonNull
  public final ImageView questionImage;

  private ImageSingleChoiceItemLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choiceIcon, @NonNull ImageView noChoiceIcon,
      @NonNull ImageView questionImage) {
    this.rootView = rootView;
    this.choiceIcon = choiceIcon;
    this.noChoiceIcon = noChoiceIcon;
    this.questionImage = questionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSingleChoiceItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSingleChoiceItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; attachment, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.image_single_choice_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSingleChoiceItemLayout2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If noChoiceIcon is absent, the break leaves id at R.id.noChoiceIcon and questionImage is
    // never searched; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.choiceIcon;
      ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.noChoiceIcon;
      ImageView noChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (noChoiceIcon == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      return new ImageSingleChoiceItemLayout2Binding((ConstraintLayout) rootView, choiceIcon,
          noChoiceIcon, questionImage);
    }
    // Only reachable through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
