/*
 * Holds typed references to the views of the item_long_pic_content_reviewer layout: a
 * ConstraintLayout root, two ImageViews and three TextViews. Both inflate overloads end in bind,
 * which finds each child by ID and builds the holder only when all five are present. Every public
 * field is therefore non-null once an instance exists. The one-argument inflate creates a root
 * with no parent.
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

public final class ItemLongPicContentReviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerIV;

  @NonNull
  public final TextView jobTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView userHeadIV;

  @NonNull
  public final TextView userNameTV;

  /**
   * Private, so instances come only from bind, after every view has been found; the fields are
   * final and set once here.
   */
  private ItemLongPicContentReviewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerIV, @NonNull TextView jobTV, @NonNull TextView nameTV, @NonNull ImageView userHeadIV, @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.headerIV = headerIV;
    this.jobTV = jobTV;
    this.nameTV = nameTV;
    this.userHeadIV = userHeadIV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongPicContentReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongPicContentReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root,
    // and the optional addView afterwards attaches it. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_long_pic_content_reviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongPicContentReviewerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the labeled block is
    // left, id still holds the ID that failed. For example, if jobTV is absent, nameTV and later
    // IDs are never searched and the message names jobTV.
    int id;
    missingId: {
      id = R.id.headerIV;
      ImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.userHeadIV;
      ImageView userHeadIV = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLongPicContentReviewerBinding((ConstraintLayout) rootView, headerIV, jobTV, nameTV, userHeadIV, userNameTV);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
