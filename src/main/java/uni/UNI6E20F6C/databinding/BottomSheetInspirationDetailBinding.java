/*
 * Binds the bottom_sheet_inspiration_detail tree, a ConstraintLayout root with author, title,
 * time, description, follow and tag text views, an avatar and another ImageView, two plain divider
 * views, a LinearLayout, a nested ConstraintLayout and a RecyclerView. inflate builds the tree and
 * passes the root to bind. bind resolves fourteen children by id and reuses the root itself for
 * bottomSheetParent. If any lookup fails, bind throws NullPointerException naming that id;
 * otherwise it constructs the binding, whose final public fields give callers direct access to
 * every widget.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BottomSheetInspirationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allInsTV;

  @NonNull
  public final ConstraintLayout authorCSL;

  /**
   * Refers to the same object as rootView. The field is public, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final TextView followUser;

  /**
   * Declared as plain View, as is line3, so any view class under these ids is accepted.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView makeTimeTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed ImageView; bind's assignment fails with ClassCastException if the layout element under
   * this id is not an ImageView.
   */
  @NonNull
  public final ImageView seeAllInsTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userDesTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  private BottomSheetInspirationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allInsTV, @NonNull ConstraintLayout authorCSL,
      @NonNull ConstraintLayout bottomSheetParent, @NonNull TextView followUser,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout linearLayout,
      @NonNull TextView makeTimeTV, @NonNull RecyclerView recyclerView,
      @NonNull ImageView seeAllInsTV, @NonNull TextView titleTV, @NonNull ImageView userAvatar,
      @NonNull TextView userDesTV, @NonNull TextView userNameTV, @NonNull TextView userProTagTV) {
    this.rootView = rootView;
    this.allInsTV = allInsTV;
    this.authorCSL = authorCSL;
    this.bottomSheetParent = bottomSheetParent;
    this.followUser = followUser;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayout = linearLayout;
    this.makeTimeTV = makeTimeTV;
    this.recyclerView = recyclerView;
    this.seeAllInsTV = seeAllInsTV;
    this.titleTV = titleTV;
    this.userAvatar = userAvatar;
    this.userDesTV = userDesTV;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, which keeps root as the layout's own root for bind.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_inspiration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInspirationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step records its id before the lookup, so after a break id names the absent child.
      // For example, a missing titleTV yields a message with that resource name after the ten
      // earlier lookups have passed.
      id = R.id.allInsTV;
      TextView allInsTV = ViewBindings.findChildViewById(rootView, id);
      if (allInsTV == null) {
        break missingId;
      }

      id = R.id.authorCSL;
      ConstraintLayout authorCSL = ViewBindings.findChildViewById(rootView, id);
      if (authorCSL == null) {
        break missingId;
      }

      // bottomSheetParent is not searched for; it is the root view cast directly. Because this
      // cast runs partway through, a root that is not a ConstraintLayout throws ClassCastException
      // before the remaining lookups, even if some of them would have failed.
      ConstraintLayout bottomSheetParent = (ConstraintLayout) rootView;

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.makeTimeTV;
      TextView makeTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (makeTimeTV == null) {
        break missingId;
      }

      // The same R.id.recyclerView constant is used in the search popup layout. The lookup
      // searches only under this rootView, so the two layouts do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllInsTV;
      ImageView seeAllInsTV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllInsTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userDesTV;
      TextView userDesTV = ViewBindings.findChildViewById(rootView, id);
      if (userDesTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userProTagTV;
      TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
      if (userProTagTV == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the root, while bottomSheetParent carries the
      // same object, so both fields point to one view.
      return new BottomSheetInspirationDetailBinding((ConstraintLayout) rootView, allInsTV,
          authorCSL, bottomSheetParent, followUser, line2, line3, linearLayout, makeTimeTV,
          recyclerView, seeAllInsTV, titleTV, userAvatar, userDesTV, userNameTV, userProTagTV);
    }
    // getResourceName converts the failed id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
