/*
 * Binds search_designer_layout, a ConstraintLayout holding an avatar ImageView, three TextViews
 * and a LinearLayout: inflate builds the tree from the resource and bind looks up the five
 * children by id before handing them to the private constructor. The lookups run designer_avatar,
 * designer_is_pro, designer_name, designer_tag, infoLl, and the first null ends the labelled block
 * so bind throws with that id's resource name; a returned binding therefore has all five fields
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SearchDesignerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designerAvatar;

  @NonNull
  public final TextView designerIsPro;

  @NonNull
  public final TextView designerName;

  @NonNull
  public final TextView designerTag;

  @NonNull
  public final LinearLayout infoLl;

  private SearchDesignerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designerAvatar, @NonNull TextView designerIsPro,
      @NonNull TextView designerName, @NonNull TextView designerTag, @NonNull LinearLayout infoLl) {
    this.rootView = rootView;
    this.designerAvatar = designerAvatar;
    this.designerIsPro = designerIsPro;
    this.designerName = designerName;
    this.designerTag = designerTag;
    this.infoLl = infoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout parameters
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_designer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDesignerLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.designer_avatar;
      // findChildViewById searches only descendants of rootView, so each of these ids must be on a
      // view inside the root, not on the root.
      ImageView designerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (designerAvatar == null) {
        break missingId;
      }

      id = R.id.designer_is_pro;
      TextView designerIsPro = ViewBindings.findChildViewById(rootView, id);
      if (designerIsPro == null) {
        break missingId;
      }

      id = R.id.designer_name;
      TextView designerName = ViewBindings.findChildViewById(rootView, id);
      if (designerName == null) {
        break missingId;
      }

      id = R.id.designer_tag;
      TextView designerTag = ViewBindings.findChildViewById(rootView, id);
      if (designerTag == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SearchDesignerLayoutBinding((ConstraintLayout) rootView, designerAvatar,
          designerIsPro, designerName, designerTag, infoLl);
    }
    // For example, with only designer_tag absent, the three earlier lookups succeed, infoLl is
    // never tried, and the message names designer_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
