/*
 * Holds typed references to the thirty child views of the header_designer_new_home layout under a
 * ConstraintLayout root, so callers reach them as fields instead of repeated id lookups. Either
 * inflate overload turns the layout resource into a view tree and hands it to bind, which looks up
 * each child by id in a fixed order. Only when all thirty are found does bind call the private
 * constructor, which copies them into final fields. A missing child ends bind with a
 * NullPointerException naming the first absent id, so every field of a returned instance is
 * non-null, and getRoot returns the root that bind received.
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

/**
 * Instances come only from bind, since the constructor is private, and are immutable afterwards;
 * ids are never re-read, so a view later removed from the tree is still held by its field.
 */
public final class HeaderDesignerNewHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleNameTV;

  /**
   * The four list fields use BetterGesturesRecyclerView from the app's widget package, so code
   * that configures them gets that type without a cast.
   */
  @NonNull
  public final BetterGesturesRecyclerView articleTagRV;

  @NonNull
  public final BetterGesturesRecyclerView casesRV;

  @NonNull
  public final TextView designerNameTV;

  @NonNull
  public final BetterGesturesRecyclerView designerRV;

  @NonNull
  public final TextView evaluationNameTV;

  @NonNull
  public final BetterGesturesRecyclerView evaluationRV;

  /**
   * This is the HorizontalScrollView imported from com.pellefen.core.widget.horizontal, not the
   * android.widget one. All three scroll-view fields share that type.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final ConstraintLayout itemCustomerEvaluation;

  @NonNull
  public final ConstraintLayout itemDesignerArticle;

  @NonNull
  public final ConstraintLayout itemDesignerSpeak;

  @NonNull
  public final ConstraintLayout itemDesignerTeamUs;

  @NonNull
  public final ConstraintLayout itemDesignerWorks;

  @NonNull
  public final ConstraintLayout itemMyStory;

  @NonNull
  public final ConstraintLayout layoutStoryCSL;

  @NonNull
  public final TextView lookAllTv;

  /**
   * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass under this id, or
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout moreIV;

  /**
   * VerticalTextView comes from com.pellefen.core.widget.horizontal, the same package as the three
   * scroll views.
   */
  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final TextView myStoryNameTV;

  @NonNull
  public final TextView seeMoreEvaluationTV;

  @NonNull
  public final ImageView storyContentCoverIV;

  @NonNull
  public final TextView storyContentTV;

  @NonNull
  public final TextView storyMoreTV;

  @NonNull
  public final TextView storyTitleTV;

  @NonNull
  public final TextView usNameTV;

  @NonNull
  public final TextView workNameTV;

  /**
   * Takes the root plus thirty child views in the same order bind finds them; it does no checks of
   * its own and relies on bind to pass only non-null views.
   */
  private HeaderDesignerNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleNameTV, @NonNull BetterGesturesRecyclerView articleTagRV,
      @NonNull BetterGesturesRecyclerView casesRV, @NonNull TextView designerNameTV,
      @NonNull BetterGesturesRecyclerView designerRV, @NonNull TextView evaluationNameTV,
      @NonNull BetterGesturesRecyclerView evaluationRV,
      @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull HorizontalScrollView horizontalScrollView2,
      @NonNull HorizontalScrollView horizontalScrollView3, @NonNull ImageView imageView2,
      @NonNull ImageView imgIV, @NonNull ConstraintLayout itemCustomerEvaluation,
      @NonNull ConstraintLayout itemDesignerArticle,
      @NonNull ConstraintLayout itemDesignerSpeak,
      @NonNull ConstraintLayout itemDesignerTeamUs,
      @NonNull ConstraintLayout itemDesignerWorks, @NonNull ConstraintLayout itemMyStory,
      @NonNull ConstraintLayout layoutStoryCSL, @NonNull TextView lookAllTv,
      @NonNull LinearLayout moreIV, @NonNull VerticalTextView moreWorkTV,
      @NonNull TextView myStoryNameTV, @NonNull TextView seeMoreEvaluationTV,
      @NonNull ImageView storyContentCoverIV, @NonNull TextView storyContentTV,
      @NonNull TextView storyMoreTV, @NonNull TextView storyTitleTV, @NonNull TextView usNameTV,
      @NonNull TextView workNameTV) {
    this.rootView = rootView;
    this.articleNameTV = articleNameTV;
    this.articleTagRV = articleTagRV;
    this.casesRV = casesRV;
    this.designerNameTV = designerNameTV;
    this.designerRV = designerRV;
    this.evaluationNameTV = evaluationNameTV;
    this.evaluationRV = evaluationRV;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.horizontalScrollView3 = horizontalScrollView3;
    this.imageView2 = imageView2;
    this.imgIV = imgIV;
    this.itemCustomerEvaluation = itemCustomerEvaluation;
    this.itemDesignerArticle = itemDesignerArticle;
    this.itemDesignerSpeak = itemDesignerSpeak;
    this.itemDesignerTeamUs = itemDesignerTeamUs;
    this.itemDesignerWorks = itemDesignerWorks;
    this.itemMyStory = itemMyStory;
    this.layoutStoryCSL = layoutStoryCSL;
    this.lookAllTv = lookAllTv;
    this.moreIV = moreIV;
    this.moreWorkTV = moreWorkTV;
    this.myStoryNameTV = myStoryNameTV;
    this.seeMoreEvaluationTV = seeMoreEvaluationTV;
    this.storyContentCoverIV = storyContentCoverIV;
    this.storyContentTV = storyContentTV;
    this.storyMoreTV = storyMoreTV;
    this.storyTitleTV = storyTitleTV;
    this.usNameTV = usNameTV;
    this.workNameTV = workNameTV;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type of the ViewBinding interface
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params declared on the root element are not applied
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static HeaderDesignerNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies layout params for the root even if attachToParent is false;
   * attachToParent true requires a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static HeaderDesignerNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs as its rootView; attaching is done separately below.
    View root = inflater.inflate(R.layout.header_designer_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException even
   * after all thirty lookups succeed.
   */
  @NonNull
  public static HeaderDesignerNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break,
    // leaving id at the value of the view that was missing; the block cannot be left any other way
    // because it ends with return.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // the result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      id = R.id.articleNameTV;
      TextView articleNameTV = ViewBindings.findChildViewById(rootView, id);
      if (articleNameTV == null) {
        break missingId;
      }

      id = R.id.articleTagRV;
      BetterGesturesRecyclerView articleTagRV = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRV == null) {
        break missingId;
      }

      id = R.id.casesRV;
      BetterGesturesRecyclerView casesRV = ViewBindings.findChildViewById(rootView, id);
      if (casesRV == null) {
        break missingId;
      }

      id = R.id.designerNameTV;
      TextView designerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (designerNameTV == null) {
        break missingId;
      }

      id = R.id.designerRV;
      BetterGesturesRecyclerView designerRV = ViewBindings.findChildViewById(rootView, id);
      if (designerRV == null) {
        break missingId;
      }

      id = R.id.evaluationNameTV;
      TextView evaluationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTV == null) {
        break missingId;
      }

      id = R.id.evaluationRV;
      BetterGesturesRecyclerView evaluationRV = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRV == null) {
        break missingId;
      }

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

      id = R.id.horizontalScrollView3;
      HorizontalScrollView horizontalScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.itemCustomerEvaluation;
      ConstraintLayout itemCustomerEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerEvaluation == null) {
        break missingId;
      }

      id = R.id.itemDesignerArticle;
      ConstraintLayout itemDesignerArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemDesignerArticle == null) {
        break missingId;
      }

      id = R.id.itemDesignerSpeak;
      ConstraintLayout itemDesignerSpeak = ViewBindings.findChildViewById(rootView, id);
      if (itemDesignerSpeak == null) {
        break missingId;
      }

      id = R.id.itemDesignerTeamUs;
      ConstraintLayout itemDesignerTeamUs = ViewBindings.findChildViewById(rootView, id);
      if (itemDesignerTeamUs == null) {
        break missingId;
      }

      id = R.id.itemDesignerWorks;
      ConstraintLayout itemDesignerWorks = ViewBindings.findChildViewById(rootView, id);
      if (itemDesignerWorks == null) {
        break missingId;
      }

      id = R.id.itemMyStory;
      ConstraintLayout itemMyStory = ViewBindings.findChildViewById(rootView, id);
      if (itemMyStory == null) {
        break missingId;
      }

      id = R.id.layoutStoryCSL;
      ConstraintLayout layoutStoryCSL = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryCSL == null) {
        break missingId;
      }

      id = R.id.lookAllTv;
      TextView lookAllTv = ViewBindings.findChildViewById(rootView, id);
      if (lookAllTv == null) {
        break missingId;
      }

      // Example: if the layout lacks moreIV, the twenty lookups before it succeed, id holds
      // R.id.moreIV when break runs, and none of the nine later views is searched.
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

      id = R.id.myStoryNameTV;
      TextView myStoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (myStoryNameTV == null) {
        break missingId;
      }

      id = R.id.seeMoreEvaluationTV;
      TextView seeMoreEvaluationTV = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreEvaluationTV == null) {
        break missingId;
      }

      id = R.id.storyContentCoverIV;
      ImageView storyContentCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (storyContentCoverIV == null) {
        break missingId;
      }

      id = R.id.storyContentTV;
      TextView storyContentTV = ViewBindings.findChildViewById(rootView, id);
      if (storyContentTV == null) {
        break missingId;
      }

      id = R.id.storyMoreTV;
      TextView storyMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (storyMoreTV == null) {
        break missingId;
      }

      id = R.id.storyTitleTV;
      TextView storyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTV == null) {
        break missingId;
      }

      id = R.id.usNameTV;
      TextView usNameTV = ViewBindings.findChildViewById(rootView, id);
      if (usNameTV == null) {
        break missingId;
      }

      id = R.id.workNameTV;
      TextView workNameTV = ViewBindings.findChildViewById(rootView, id);
      if (workNameTV == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the argument order must match the
      // constructor's parameter list, which tells same-typed views such as the many TextViews
      // apart only by position.
      return new HeaderDesignerNewHomeBinding((ConstraintLayout) rootView, articleNameTV,
          articleTagRV, casesRV, designerNameTV, designerRV, evaluationNameTV, evaluationRV,
          horizontalScrollView1, horizontalScrollView2, horizontalScrollView3, imageView2, imgIV,
          itemCustomerEvaluation, itemDesignerArticle, itemDesignerSpeak, itemDesignerTeamUs,
          itemDesignerWorks, itemMyStory, layoutStoryCSL, lookAllTv, moreIV, moreWorkTV,
          myStoryNameTV, seeMoreEvaluationTV, storyContentCoverIV, storyContentTV, storyMoreTV,
          storyTitleTV, usNameTV, workNameTV);
    }
    // getResourceName turns the int id into the full package:type/entry form, so in the moreIV
    // case above the message ends with id/moreIV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every field be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
