/*
 * Holds the name label and the list of search_select_more's counterpart, select_more_layout, under
 * a ConstraintLayout top view. inflate creates the tree and passes it to bind, which finds nameTV
 * and then selectMoreRV and builds the holder only when both exist; otherwise it throws naming the
 * first absent ID.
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

public final class SelectMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView selectMoreRV;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has found.
   */
  private SelectMoreLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTV,
      @NonNull RecyclerView selectMoreRV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.selectMoreRV = selectMoreRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML width and height of the top view are not used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView attaches when attachToParent is true, and a null
    // parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.select_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If nameTV is absent the block exits before selectMoreRV is searched for, so the message
    // names nameTV even when both are missing.
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.selectMoreRV;
      RecyclerView selectMoreRV = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreRV == null) {
        break missingId;
      }

      return new SelectMoreLayoutBinding((ConstraintLayout) rootView, nameTV, selectMoreRV);
    }
    // Converts the failed ID into its resource name, producing a message such as one ending in
    // id/selectMoreRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
