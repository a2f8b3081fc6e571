/*
 * Binds the item_designer_topic layout: a ConstraintLayout root holding an image view, two text
 * views, a LinearLayout and a RecyclerView. inflate builds the tree and calls bind. bind resolves
 * the five child ids in order, reuses the root for scrollView and constructs the binding. If any
 * child lookup fails, it throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemDesignerTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lookAllTv;

  /**
   * Typed as LinearLayout, so a view with this id of another type makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout moreIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child: bind assigns the root itself, so scrollView and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  private ItemDesignerTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView lookAllTv, @NonNull LinearLayout moreIV,
      @NonNull TextView nameTV, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scrollView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.lookAllTv = lookAllTv;
    this.moreIV = moreIV;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_designer_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerTopicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lookAllTv;
      TextView lookAllTv = ViewBindings.findChildViewById(rootView, id);
      if (lookAllTv == null) {
        break missingId;
      }

      id = R.id.moreIV;
      LinearLayout moreIV = ViewBindings.findChildViewById(rootView, id);
      if (moreIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root after all five lookups pass, so scrollView can never be the reported
      // missing id.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      return new ItemDesignerTopicBinding((ConstraintLayout) rootView, imageView2, lookAllTv,
          moreIV, nameTV, recyclerView, scrollView);
    }
    // Example: with imageView2, lookAllTv and moreIV found but nameTV missing, id is the nameTV id
    // and recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
