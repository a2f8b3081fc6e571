/*
 * Gives typed access to the other_similar_item_layout layout: two image views and a text view
 * under a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * each child once by ID and returns a binding with every field set, or throws naming the first
 * child it could not find.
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

public final class OtherSimilarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final ImageView caseImage;

  @NonNull
  public final TextView caseTitle;

  private OtherSimilarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackAlpha, @NonNull ImageView caseImage, @NonNull TextView caseTitle) {
    this.rootView = rootView;
    this.blackAlpha = blackAlpha;
    this.caseImage = caseImage;
    this.caseTitle = caseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSimilarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSimilarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout parameters; adding to parent is done
    // separately and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.other_similar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSimilarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run blackAlpha, caseImage, caseTitle; a break skips the constructor with id still
    // holding the ID whose lookup came back null.
    missingId: {
      id = R.id.blackAlpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        break missingId;
      }

      id = R.id.caseImage;
      ImageView caseImage = ViewBindings.findChildViewById(rootView, id);
      if (caseImage == null) {
        break missingId;
      }

      id = R.id.caseTitle;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new OtherSimilarItemLayoutBinding((ConstraintLayout) rootView, blackAlpha, caseImage,
          caseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
