/*
 * Ties card_image_item_layout to typed fields: a SwipeTouchLayout root holding three ImageViews.
 * inflate creates the tree and passes it to bind, which checks imageView, likeIV and nolikeIV in
 * that order and throws naming the first missing one. Otherwise the private constructor stores the
 * four views.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.cardlib.SwipeTouchLayout;

public final class CardImageItemLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared type is SwipeTouchLayout, so the layout's root element
   * must be that class.
   */
  @NonNull
  private final SwipeTouchLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView likeIV;

  @NonNull
  public final ImageView nolikeIV;

  private CardImageItemLayoutBinding(@NonNull SwipeTouchLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView likeIV, @NonNull ImageView nolikeIV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.likeIV = likeIV;
    this.nolikeIV = nolikeIV;
  }

  @Override
  @NonNull
  public SwipeTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. A true attachToParent adds the root afterwards and then requires
   * a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static CardImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id; if likeIV
    // and nolikeIV are both absent, likeIV is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeIV;
      ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.nolikeIV;
      ImageView nolikeIV = ViewBindings.findChildViewById(rootView, id);
      if (nolikeIV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a SwipeTouchLayout.
      return new CardImageItemLayoutBinding((SwipeTouchLayout) rootView, imageView, likeIV,
          nolikeIV);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know;
    // otherwise its name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
