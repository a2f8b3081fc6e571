/*
 * Wraps one inflated item_designer_article view tree and exposes typed references to its children,
 * including custom HorizontalScrollView, VerticalTextView and BetterGesturesRecyclerView widgets.
 * Seven children are found by ID in bind, in declaration order. The eighth reference, scrollView,
 * is not looked up but taken from the root itself. Instances come only from bind, reached directly
 * or through either inflate overload, and every reference is final.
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

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;

public final class ItemDesignerArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lookAllTv;

  /**
   * Typed as LinearLayout despite its name; the view under this ID must really be a LinearLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout moreIV;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final TextView nameTV;

  /**
   * The view under this ID must be a BetterGesturesRecyclerView, not just any RecyclerView, for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  /**
   * The same object as rootView, so scrollView and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  /**
   * Takes the root twice, once as rootView and once as scrollView; bind passes the same instance
   * for both.
   */
  private ItemDesignerArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView1, @NonNull ImageView imageView2,
      @NonNull TextView lookAllTv, @NonNull LinearLayout moreIV,
      @NonNull VerticalTextView moreWorkTV, @NonNull TextView nameTV,
      @NonNull BetterGesturesRecyclerView recyclerView, @NonNull ConstraintLayout scrollView) {
    this.rootView = rootView;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.imageView2 = imageView2;
    this.lookAllTv = lookAllTv;
    this.moreIV = moreIV;
    this.moreWorkTV = moreWorkTV;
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
  public static ItemDesignerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is left to addView below, so a non-null parent
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_designer_article, parent, false);
    // True attachToParent needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerArticleBinding bind(@NonNull View rootView) {
    // Every lookup leaves through one exit that reports the first missing view's ID.
    int id;
    missingId: {
      id = R.id.horizontalScrollView1;
      // The generic lookup casts to the declared type on assignment. A view of the wrong class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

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

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BetterGesturesRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so no ID check precedes it and id is not
      // updated; only the cast can fail here.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      return new ItemDesignerArticleBinding((ConstraintLayout) rootView, horizontalScrollView1,
          imageView2, lookAllTv, moreIV, moreWorkTV, nameTV, recyclerView, scrollView);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing
    // recyclerView yields a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
