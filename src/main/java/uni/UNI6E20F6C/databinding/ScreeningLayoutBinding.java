/*
 * Binds screening_layout, a ConstraintLayout holding a RecyclerView and a title TextView: inflate
 * builds the tree from the layout resource, then bind finds both children by id in that order and
 * passes them with the root to the private constructor. A lookup that returns null ends bind with
 * an exception naming the missing id, so a binding is only returned with every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ScreeningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView screeningItemRlv;

  @NonNull
  public final TextView screeningTitle;

  private ScreeningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView screeningItemRlv, @NonNull TextView screeningTitle) {
    this.rootView = rootView;
    this.screeningItemRlv = screeningItemRlv;
    this.screeningTitle = screeningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller adds getRoot() wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screening_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreeningLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.screeningItemRlv;
      RecyclerView screeningItemRlv = ViewBindings.findChildViewById(rootView, id);
      if (screeningItemRlv == null) {
        break missingId;
      }

      // Checked only after screeningItemRlv was found, so when both are missing the message names
      // screeningItemRlv.
      id = R.id.screening_title;
      TextView screeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (screeningTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ScreeningLayoutBinding((ConstraintLayout) rootView, screeningItemRlv,
          screeningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
