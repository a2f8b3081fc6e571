/*
 * Gives typed access to the twelve child views of the fragment_message layout: three sets of one
 * ImageView and two TextViews, a title TextView, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the view tree and passes its root to bind. bind looks up the twelve views by id in a
 * fixed order and calls the private constructor only when all were found. On the first null lookup
 * it stops and throws with that id's resource name, so no binding with missing views is ever
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view given to bind, cast to ConstraintLayout, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIV;

  @NonNull
  public final TextView commentTV;

  @NonNull
  public final TextView commentTXT;

  @NonNull
  public final ImageView followIV;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final TextView followTXT;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView praiseIV;

  @NonNull
  public final TextView praiseTV;

  @NonNull
  public final TextView praiseTXT;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView commentIV,
      @NonNull TextView commentTV, @NonNull TextView commentTXT, @NonNull ImageView followIV,
      @NonNull TextView followTV, @NonNull TextView followTXT, @NonNull TextView messageTitle,
      @NonNull ImageView praiseIV, @NonNull TextView praiseTV, @NonNull TextView praiseTXT,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commentIV = commentIV;
    this.commentTV = commentTV;
    this.commentTXT = commentTXT;
    this.followIV = followIV;
    this.followTV = followTV;
    this.followTXT = followTXT;
    this.messageTitle = messageTitle;
    this.praiseIV = praiseIV;
    this.praiseTV = praiseTV;
    this.praiseTXT = praiseTXT;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to take effect in, and
    // nothing is attached; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attachToRoot is always false so that
    // addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if the first nine views are found but
    // praiseTXT is not, id holds R.id.praiseTXT, and recyclerView and smartRefreshLayout are never
    // searched.
    missingId: {
      id = R.id.commentIV;
      ImageView commentIV = ViewBindings.findChildViewById(rootView, id);
      if (commentIV == null) {
        break missingId;
      }

      id = R.id.commentTV;
      TextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.commentTXT;
      TextView commentTXT = ViewBindings.findChildViewById(rootView, id);
      if (commentTXT == null) {
        break missingId;
      }

      id = R.id.followIV;
      ImageView followIV = ViewBindings.findChildViewById(rootView, id);
      if (followIV == null) {
        break missingId;
      }

      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.followTXT;
      TextView followTXT = ViewBindings.findChildViewById(rootView, id);
      if (followTXT == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.praiseIV;
      ImageView praiseIV = ViewBindings.findChildViewById(rootView, id);
      if (praiseIV == null) {
        break missingId;
      }

      id = R.id.praiseTV;
      TextView praiseTV = ViewBindings.findChildViewById(rootView, id);
      if (praiseTV == null) {
        break missingId;
      }

      id = R.id.praiseTXT;
      TextView praiseTXT = ViewBindings.findChildViewById(rootView, id);
      if (praiseTXT == null) {
        break missingId;
      }

      // Uses R.id.recyclerView, the same id the invoice-list binding uses, and not the
      // recycler_view id of the home binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout, and any other type throws ClassCastException here.
      return new FragmentMessageBinding((ConstraintLayout) rootView, commentIV, commentTV,
          commentTXT, followIV, followTV, followTXT, messageTitle, praiseIV, praiseTV, praiseTXT,
          recyclerView, smartRefreshLayout);
    }
    // getResourceName returns the package:type/entry form, so the praiseTXT case above gives a
    // message ending in ":id/praiseTXT".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
