/*
 * Wraps the relation_item_layout views in typed fields: inflate builds the tree from the layout
 * resource and passes its root to bind, which looks up each required child by id and hands all of
 * them to the private constructor. The FrameLayout root is reachable both through getRoot and
 * through relationRoot, which hold the same object, and a missing child makes bind throw instead
 * of returning a partial binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class RelationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final FrameLayout relationRoot;

  @NonNull
  public final TextView relationTv;

  private RelationItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkIcon,
      @NonNull FrameLayout relationRoot, @NonNull TextView relationTv) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.relationRoot = relationRoot;
    this.relationTv = relationTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters from it while attachment stays under this
    // method's control; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.relation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationItemLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id is bound by casting
      // rootView; a root of another type throws ClassCastException.
      FrameLayout relationRoot = (FrameLayout) rootView;

      id = R.id.relationTv;
      TextView relationTv = ViewBindings.findChildViewById(rootView, id);
      if (relationTv == null) {
        break missingId;
      }

      return new RelationItemLayoutBinding((FrameLayout) rootView, checkIcon, relationRoot,
          relationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
