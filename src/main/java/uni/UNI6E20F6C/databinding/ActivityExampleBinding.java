/*
 * Gives typed access to the activity_example layout: two TextViews and a RecyclerView under a
 * ConstraintLayout root. inflate builds the view tree and hands the root to bind. bind confirms
 * each child exists and then calls the private constructor, so fields are never left unset on a
 * returned instance.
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

public final class ActivityExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final RecyclerView rV;

  private ActivityExampleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1, @NonNull TextView btn2, @NonNull RecyclerView rV) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.rV = rV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; the root is attached separately when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExampleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Whichever lookup breaks out leaves its own
    // id in id, and btn1 is checked before btn2 and rV, so it is reported first when several are
    // missing.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.rV;
      RecyclerView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityExampleBinding((ConstraintLayout) rootView, btn1, btn2, rV);
    }
    // Resolves the failing id to its resource name so the exception message reads as, for example,
    // …:id/rV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
