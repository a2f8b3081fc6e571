/*
 * Binds the designer_ranks_item_child resource, a ConstraintLayout holding one text view and one
 * image view. inflate creates the tree and bind resolves desTV, then sourceIV, failing on the
 * first one not found.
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

public final class DesignerRanksItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final ImageView sourceIV;

  private DesignerRanksItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desTV, @NonNull ImageView sourceIV) {
    this.rootView = rootView;
    this.desTV = desTV;
    this.sourceIV = sourceIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerRanksItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRanksItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root. The optional addView then
    // attaches it to a parent that must not be null.
    View root = inflater.inflate(R.layout.designer_ranks_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRanksItemChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block keeps one exit for a failed lookup. A return from inside it means both
    // views were found.
    missingId: {
      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.sourceIV;
      ImageView sourceIV = ViewBindings.findChildViewById(rootView, id);
      if (sourceIV == null) {
        break missingId;
      }

      return new DesignerRanksItemChildBinding((ConstraintLayout) rootView, desTV, sourceIV);
    }
    // If desTV is absent, sourceIV is never searched for, and the message names desTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
