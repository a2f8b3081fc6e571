/*
 * Inflates or wraps the comment_layout_v3 view tree and exposes its six required children as typed
 * public fields next to a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * each child up by id and builds an instance only when every lookup succeeds; otherwise it throws,
 * naming the first absent id. An instance holds nothing but these references, set once in the
 * private constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;

public final class CommentLayoutV3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view handed to bind, so attaching getRoot() attaches the
   * whole tree these fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentEt;

  @NonNull
  public final BetterGesturesRecyclerView commentRlv;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView goSendComment;

  private CommentLayoutV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCount, @NonNull TextView commentEt,
      @NonNull BetterGesturesRecyclerView commentRlv, @NonNull TextView commentTitle,
      @NonNull LinearLayout emptyView, @NonNull TextView goSendComment) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentEt = commentEt;
    this.commentRlv = commentRlv;
    this.commentTitle = commentTitle;
    this.emptyView = emptyView;
    this.goSendComment = goSendComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout
    // root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below. The parent is still passed so the
    // root's layout_ attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.comment_layout_v3, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_et;
      TextView commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_rlv;
      BetterGesturesRecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goSendComment;
      TextView goSendComment = ViewBindings.findChildViewById(rootView, id);
      if (goSendComment == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new CommentLayoutV3Binding((ConstraintLayout) rootView, commentCount, commentEt,
          commentRlv, commentTitle, emptyView, goSendComment);
    }
    // Example: with comment_count and comment_et present but comment_rlv absent, id still holds
    // R.id.comment_rlv. The message therefore ends in its full resource name, of the form
    // package:id/comment_rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
