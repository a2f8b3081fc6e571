/*
 * Gives typed access to the fourteen id-bearing views of the designer_ranks_item_layout resource
 * under a ConstraintLayout root. These include nested ConstraintLayouts, a horizontal scroll
 * container, a recycler view with a ProgressBar, and a plain View. inflate builds the tree and
 * hands the root to bind. bind searches for every id in a fixed order and throws on the first one
 * absent, otherwise it returns a holder with fixed references. Callers reach views through the
 * public fields rather than searching the tree again.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.horizontal.HorizontalScrollView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;

public final class DesignerRanksItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorCSL;

  @NonNull
  public final TextView consultTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout innerParentCSL;

  @NonNull
  public final TextView introduceTV;

  /**
   * Typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout rankCSL;

  @NonNull
  public final ImageView rankIV;

  @NonNull
  public final TextView rankNumTV;

  @NonNull
  public final TextView tags;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ProgressBar worksIndicatorPB;

  @NonNull
  public final BetterGesturesRecyclerView worksRV;

  /**
   * Parameters follow the lookup order in bind. A new view in the layout needs a field, a
   * parameter, an assignment and a lookup added in matching places.
   */
  private DesignerRanksItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorCSL, @NonNull TextView consultTv,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ConstraintLayout innerParentCSL,
      @NonNull TextView introduceTV, @NonNull View line1, @NonNull ConstraintLayout rankCSL,
      @NonNull ImageView rankIV, @NonNull TextView rankNumTV, @NonNull TextView tags,
      @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull ProgressBar worksIndicatorPB, @NonNull BetterGesturesRecyclerView worksRV) {
    this.rootView = rootView;
    this.authorCSL = authorCSL;
    this.consultTv = consultTv;
    this.horizontalScrollView = horizontalScrollView;
    this.innerParentCSL = innerParentCSL;
    this.introduceTV = introduceTV;
    this.line1 = line1;
    this.rankCSL = rankCSL;
    this.rankIV = rankIV;
    this.rankNumTV = rankNumTV;
    this.tags = tags;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.worksIndicatorPB = worksIndicatorPB;
    this.worksRV = worksRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind. It is the view an adapter or container should attach, not
    // one of the inner ConstraintLayouts such as innerParentCSL.
    return rootView;
  }

  @NonNull
  public static DesignerRanksItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no layout params from a container until a parent
    // assigns them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRanksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, and bind would then search the
    // parent's whole tree. Keeping it false and calling addView afterwards avoids that.
    View root = inflater.inflate(R.layout.designer_ranks_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRanksItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so nested views such as those inside
      // authorCSL or rankCSL are found too. The generic result is cast on assignment, and a
      // mismatched class throws ClassCastException.
      id = R.id.authorCSL;
      ConstraintLayout authorCSL = ViewBindings.findChildViewById(rootView, id);
      if (authorCSL == null) {
        break missingId;
      }

      id = R.id.consultTv;
      TextView consultTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTv == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.innerParentCSL;
      ConstraintLayout innerParentCSL = ViewBindings.findChildViewById(rootView, id);
      if (innerParentCSL == null) {
        break missingId;
      }

      id = R.id.introduceTV;
      TextView introduceTV = ViewBindings.findChildViewById(rootView, id);
      if (introduceTV == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this id passes the lookup.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rankCSL;
      ConstraintLayout rankCSL = ViewBindings.findChildViewById(rootView, id);
      if (rankCSL == null) {
        break missingId;
      }

      id = R.id.rankIV;
      ImageView rankIV = ViewBindings.findChildViewById(rootView, id);
      if (rankIV == null) {
        break missingId;
      }

      id = R.id.rankNumTV;
      TextView rankNumTV = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTV == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // worksIndicatorPB and worksRV are the last two lookups, so an absent recycler view is
      // reported only after all twelve earlier ids were found.
      id = R.id.worksIndicatorPB;
      ProgressBar worksIndicatorPB = ViewBindings.findChildViewById(rootView, id);
      if (worksIndicatorPB == null) {
        break missingId;
      }

      id = R.id.worksRV;
      BetterGesturesRecyclerView worksRV = ViewBindings.findChildViewById(rootView, id);
      if (worksRV == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The ConstraintLayout cast still throws
      // ClassCastException if the layout's root element has another type.
      return new DesignerRanksItemLayoutBinding((ConstraintLayout) rootView, authorCSL, consultTv,
          horizontalScrollView, innerParentCSL, introduceTV, line1, rankCSL, rankIV, rankNumTV,
          tags, userAvatar, userName, worksIndicatorPB, worksRV);
    }
    // The message names the id from the lookup that failed. For example, a layout without rankIV
    // gives text ending in id/rankIV, even if later views such as tags are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
