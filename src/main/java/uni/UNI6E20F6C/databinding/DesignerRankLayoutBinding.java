/*
 * Gives typed access to the views of the designer_rank_layout resource. Both inflate overloads
 * build the tree and pass its root to bind, which finds five child views by id and stores them,
 * with the root, in final fields. Code that already holds a tree inflated from this layout can
 * call bind directly, but the root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class DesignerRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final NonConsumingRecyclerView designerRankRv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so every instance comes from bind, which has already checked each reference for null.
   */
  private DesignerRankLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull NonConsumingRecyclerView designerRankRv, @NonNull TextView numTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.designerRankRv = designerRankRv;
    this.numTv = numTv;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, and attachToParent false keeps the other overload from calling addView
    // on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true inflate would return
    // the parent and bind would search the wrong tree. A given parent still supplies the root's
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.designer_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first view not found.
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.designerRankRv;
      NonConsumingRecyclerView designerRankRv = ViewBindings.findChildViewById(rootView, id);
      if (designerRankRv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new DesignerRankLayoutBinding((ConstraintLayout) rootView, arrowIv, designerRankRv,
          numTv, titleTv, topBar);
    }
    // Reached only by a break, so if only topBar is absent, id is R.id.topBar and the message ends
    // with id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
