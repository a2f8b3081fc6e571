/*
 * Binds a RelativeLayout-rooted item layout to its four children: choiceIV, nameTV, questionImage
 * and selectV, the last typed only as View. inflate builds the tree and hands it to bind, which
 * looks the children up by id in that order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ImageSingleChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final View selectV;

  private ImageSingleChoiceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choiceIV, @NonNull TextView nameTV, @NonNull ImageView questionImage,
      @NonNull View selectV) {
    this.rootView = rootView;
    this.choiceIV = choiceIV;
    this.nameTV = nameTV;
    this.questionImage = questionImage;
    this.selectV = selectV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSingleChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSingleChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout parameters for the root; attaching is a separate
    // addView step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.image_single_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSingleChoiceItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and each sets id before searching; if choiceIV and nameTV are
    // found but questionImage is not, the error names questionImage and selectV is skipped.
    missingId: {
      id = R.id.choiceIV;
      ImageView choiceIV = ViewBindings.findChildViewById(rootView, id);
      if (choiceIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.selectV;
      // selectV is fetched as a View, so any widget type with this id satisfies the lookup.
      View selectV = ViewBindings.findChildViewById(rootView, id);
      if (selectV == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ImageSingleChoiceItemLayoutBinding((RelativeLayout) rootView, choiceIV, nameTV,
          questionImage, selectV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
