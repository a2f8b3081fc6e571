/*
 * Binds search_article_layout, a ConstraintLayout with a release-time TextView, an ImageView and a
 * title TextView: inflate builds the tree and bind finds the three children by id before calling
 * the private constructor. The lookups run in the order release_time, search_article_image,
 * search_article_title, and bind throws at the first one that is missing, so a returned binding
 * always has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SearchArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final ImageView searchArticleImage;

  @NonNull
  public final TextView searchArticleTitle;

  private SearchArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView releaseTime, @NonNull ImageView searchArticleImage,
      @NonNull TextView searchArticleTitle) {
    this.rootView = rootView;
    this.releaseTime = releaseTime;
    this.searchArticleImage = searchArticleImage;
    this.searchArticleTitle = searchArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; a true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.search_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchArticleLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.release_time;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.search_article_image;
      ImageView searchArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleImage == null) {
        break missingId;
      }

      id = R.id.search_article_title;
      TextView searchArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new SearchArticleLayoutBinding((ConstraintLayout) rootView, releaseTime,
          searchArticleImage, searchArticleTitle);
    }
    // With two views missing, the message names only the earlier lookup, e.g. release_time when
    // both it and search_article_title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
