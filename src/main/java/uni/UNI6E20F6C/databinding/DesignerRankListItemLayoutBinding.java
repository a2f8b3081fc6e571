/*
 * Binds the designer_rank_list_item_layout resource to seven typed child views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up each id in turn, fails fast on the first absent one, and otherwise returns a holder whose
 * fields stay fixed for its lifetime. A holder can be kept beside its root so the views are not
 * searched for again.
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

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;

public final class DesignerRankListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterGesturesRecyclerView caseRlv;

  @NonNull
  public final TextView consultTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final TextView tags;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  private DesignerRankListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterGesturesRecyclerView caseRlv, @NonNull TextView consultTv,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull VerticalTextView moreWorkTV,
      @NonNull TextView tags, @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.caseRlv = caseRlv;
    this.consultTv = consultTv;
    this.horizontalScrollView = horizontalScrollView;
    this.moreWorkTV = moreWorkTV;
    this.tags = tags;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy, so the holder and the caller share one
    // view tree.
    return rootView;
  }

  @NonNull
  public static DesignerRankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by addView afterwards, so the
    // returned binding always wraps the new root and not the parent.
    View root = inflater.inflate(R.layout.designer_rank_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRankListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below rootView. Its result is cast to the declared type on
      // assignment, so a view with this id but another class fails with ClassCastException instead
      // of a null.
      id = R.id.caseRlv;
      BetterGesturesRecyclerView caseRlv = ViewBindings.findChildViewById(rootView, id);
      if (caseRlv == null) {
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

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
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

      // The cast needs the layout's root element to be a ConstraintLayout. Binding any other root
      // fails here, after all seven lookups have succeeded.
      return new DesignerRankListItemLayoutBinding((ConstraintLayout) rootView, caseRlv, consultTv,
          horizontalScrollView, moreWorkTV, tags, userAvatar, userName);
    }
    // id still holds the failed lookup's value. For example, if tags and userName were both
    // absent, tags is checked first, so the message names tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
