/*
 * Binds the fragment_new_home_btnlist layout, a ConstraintLayout root with one required
 * RecyclerView, btnRV. inflate builds and optionally attaches the tree before bind looks up the
 * single id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FragmentNewHomeBtnlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView btnRV;

  private FragmentNewHomeBtnlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView btnRV) {
    this.rootView = rootView;
    this.btnRV = btnRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBtnlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBtnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; adding to it happens in
    // the next step, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_new_home_btnlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBtnlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRV;
      RecyclerView btnRV = ViewBindings.findChildViewById(rootView, id);
      if (btnRV == null) {
        break missingId;
      }

      // With a single lookup, any failure reports btnRV; the root cast to ConstraintLayout runs
      // only after the RecyclerView is found.
      return new FragmentNewHomeBtnlistBinding((ConstraintLayout) rootView, btnRV);
    }
    // Converts the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
