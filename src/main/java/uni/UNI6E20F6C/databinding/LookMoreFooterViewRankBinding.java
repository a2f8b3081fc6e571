/*
 * Binds the look_more_footer_view_rank layout, exposing its ConstraintLayout root and the single
 * child moreLl. inflate builds the layout and hands the root to bind. bind looks up moreLl by ID,
 * builds the binding only when it is found, and otherwise throws a NullPointerException that names
 * the ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class LookMoreFooterViewRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout moreLl;

  private LookMoreFooterViewRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreLl) {
    this.rootView = rootView;
    this.moreLl = moreLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookMoreFooterViewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookMoreFooterViewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_more_footer_view_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookMoreFooterViewRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches, which sends control to the error path below.
      id = R.id.moreLl;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      // Two different layout types must hold: the root must cast to ConstraintLayout, and the view
      // found under moreLl must be a LinearLayout for the assignment above to succeed.
      return new LookMoreFooterViewRankBinding((ConstraintLayout) rootView, moreLl);
    }
    // Only one lookup exists, so id here is always R.id.moreLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
