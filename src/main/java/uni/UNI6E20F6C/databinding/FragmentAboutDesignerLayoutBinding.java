/*
 * Holds typed references to the 27 views that fragment_about_designer_layout declares under its
 * NestedScrollView root. These include ConstraintLayout sections, two RecyclerViews, seven
 * ImageViews, two HorizontalScrollView and two VerticalTextView widgets from com.pellefen.core,
 * and several TextViews. The inflate overloads create the tree and pass it to bind. bind looks up
 * every child by id, one after another in alphabetical order of id, and passes the results
 * positionally to the private constructor. The first missing id aborts binding with a
 * NullPointerException naming that id, so a binding exists only when all 27 views were found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;

public final class FragmentAboutDesignerLayoutBinding implements ViewBinding {
  /**
   * This is the NestedScrollView from androidx.core, and getRoot returns this same instance
   * unchanged.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout albumCSL;

  @NonNull
  public final ConstraintLayout albumEmptyCSL;

  @NonNull
  public final ImageView albumEmptyIV;

  @NonNull
  public final TextView albumEmptyTV;

  @NonNull
  public final TextView albumNumTV;

  @NonNull
  public final TextView albumTV;

  @NonNull
  public final ConstraintLayout articleCSL;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final TextView articleTV;

  @NonNull
  public final ConstraintLayout containerLoadsir;

  @NonNull
  public final TextView createArticleTV;

  /**
   * This type is com.pellefen.core.widget.horizontal.HorizontalScrollView, not the android.widget
   * class of the same name. The view declared in the layout under this id must be that class.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ConstraintLayout item1CSL;

  @NonNull
  public final ConstraintLayout item6CSL;

  /**
   * moreTV and moreWorkTV are VerticalTextView instances from com.pellefen.core. A plain TextView
   * under these ids would fail the typed lookup in bind.
   */
  @NonNull
  public final VerticalTextView moreTV;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final ConstraintLayout worksCSL;

  @NonNull
  public final RecyclerView worksRV;

  @NonNull
  public final TextView worksTV;

  /**
   * Arguments are positional and many share a type, for example seven ImageViews and eight
   * TextViews. Swapping two of them in the call from bind would still compile but bind the wrong
   * view to a field, so the order here must match that call.
   */
  private FragmentAboutDesignerLayoutBinding(
      @NonNull androidx.core.widget.NestedScrollView rootView, @NonNull ConstraintLayout albumCSL,
      @NonNull ConstraintLayout albumEmptyCSL, @NonNull ImageView albumEmptyIV,
      @NonNull TextView albumEmptyTV, @NonNull TextView albumNumTV, @NonNull TextView albumTV,
      @NonNull ConstraintLayout articleCSL, @NonNull RecyclerView articleRV,
      @NonNull TextView articleTV, @NonNull ConstraintLayout containerLoadsir,
      @NonNull TextView createArticleTV, @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull ImageView img0,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ConstraintLayout item1CSL, @NonNull ConstraintLayout item6CSL,
      @NonNull VerticalTextView moreTV, @NonNull VerticalTextView moreWorkTV,
      @NonNull ConstraintLayout worksCSL, @NonNull RecyclerView worksRV, @NonNull TextView worksTV) {
    this.rootView = rootView;
    this.albumCSL = albumCSL;
    this.albumEmptyCSL = albumEmptyCSL;
    this.albumEmptyIV = albumEmptyIV;
    this.albumEmptyTV = albumEmptyTV;
    this.albumNumTV = albumNumTV;
    this.albumTV = albumTV;
    this.articleCSL = articleCSL;
    this.articleRV = articleRV;
    this.articleTV = articleTV;
    this.containerLoadsir = containerLoadsir;
    this.createArticleTV = createArticleTV;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.img0 = img0;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.item1CSL = item1CSL;
    this.item6CSL = item6CSL;
    this.moreTV = moreTV;
    this.moreWorkTV = moreWorkTV;
    this.worksCSL = worksCSL;
    this.worksRV = worksRV;
    this.worksTV = worksTV;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no container layout params until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutDesignerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added afterwards with
    // addView. That requires a non-null parent and keeps the returned root the NestedScrollView
    // itself.
    View root = inflater.inflate(R.layout.fragment_about_designer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutDesignerLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks on null, so the block exits early at the
    // first absent view. Later lookups never run in that case.
    missingId: {
      id = R.id.albumCSL;
      // findChildViewById is generic, so its result is cast to the declared local type. If the
      // view with this id is a different class, the assignment throws a ClassCastException instead
      // of returning null.
      ConstraintLayout albumCSL = ViewBindings.findChildViewById(rootView, id);
      if (albumCSL == null) {
        break missingId;
      }

      id = R.id.albumEmptyCSL;
      ConstraintLayout albumEmptyCSL = ViewBindings.findChildViewById(rootView, id);
      if (albumEmptyCSL == null) {
        break missingId;
      }

      id = R.id.albumEmptyIV;
      ImageView albumEmptyIV = ViewBindings.findChildViewById(rootView, id);
      if (albumEmptyIV == null) {
        break missingId;
      }

      id = R.id.albumEmptyTV;
      TextView albumEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (albumEmptyTV == null) {
        break missingId;
      }

      id = R.id.albumNumTV;
      TextView albumNumTV = ViewBindings.findChildViewById(rootView, id);
      if (albumNumTV == null) {
        break missingId;
      }

      id = R.id.albumTV;
      TextView albumTV = ViewBindings.findChildViewById(rootView, id);
      if (albumTV == null) {
        break missingId;
      }

      id = R.id.articleCSL;
      ConstraintLayout articleCSL = ViewBindings.findChildViewById(rootView, id);
      if (articleCSL == null) {
        break missingId;
      }

      id = R.id.articleRV;
      RecyclerView articleRV = ViewBindings.findChildViewById(rootView, id);
      if (articleRV == null) {
        break missingId;
      }

      id = R.id.articleTV;
      TextView articleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTV == null) {
        break missingId;
      }

      // containerLoadsir is required like every other id here; its absence fails binding of the
      // whole layout, not only this section.
      id = R.id.containerLoadsir;
      ConstraintLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.createArticleTV;
      TextView createArticleTV = ViewBindings.findChildViewById(rootView, id);
      if (createArticleTV == null) {
        break missingId;
      }

      // Because the local is typed as the com.pellefen HorizontalScrollView, a layout that used
      // the android.widget class under this id would throw a ClassCastException here.
      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The order is lexical by name, so img10 is looked up between img1 and img2. For example, if
      // both img10 and img2 are absent, the error names img10.
      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.item1CSL;
      ConstraintLayout item1CSL = ViewBindings.findChildViewById(rootView, id);
      if (item1CSL == null) {
        break missingId;
      }

      id = R.id.item6CSL;
      ConstraintLayout item6CSL = ViewBindings.findChildViewById(rootView, id);
      if (item6CSL == null) {
        break missingId;
      }

      id = R.id.moreTV;
      // As with the scroll views, the typed local demands a VerticalTextView; a different view
      // class under this id fails the cast.
      VerticalTextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.worksCSL;
      ConstraintLayout worksCSL = ViewBindings.findChildViewById(rootView, id);
      if (worksCSL == null) {
        break missingId;
      }

      id = R.id.worksRV;
      RecyclerView worksRV = ViewBindings.findChildViewById(rootView, id);
      if (worksRV == null) {
        break missingId;
      }

      id = R.id.worksTV;
      TextView worksTV = ViewBindings.findChildViewById(rootView, id);
      if (worksTV == null) {
        break missingId;
      }

      // This is reached only after all 27 lookups returned non-null. The root cast throws a
      // ClassCastException if the bound view is not an androidx NestedScrollView.
      return new FragmentAboutDesignerLayoutBinding((androidx.core.widget.NestedScrollView) rootView,
          albumCSL, albumEmptyCSL, albumEmptyIV, albumEmptyTV, albumNumTV, albumTV, articleCSL,
          articleRV, articleTV, containerLoadsir, createArticleTV, horizontalScrollView1,
          horizontalScrollView2, img0, img1, img10, img2, img3, img4, img5, item1CSL, item6CSL,
          moreTV, moreWorkTV, worksCSL, worksRV, worksTV);
    }
    // getResourceName turns the id saved in the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
