/*
 * Ties the views of the bottom_sheet_inspiration_detail_new layout to typed, non-null fields.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order, and either builds the binding or throws naming the first id it
 * could not find. The root must be a NestedScrollView, and each instance keeps the root and
 * fourteen child views, all set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BottomSheetInspirationDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allInsTV;

  @NonNull
  public final ConstraintLayout authorCSL;

  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private BottomSheetInspirationDetailNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allInsTV, @NonNull ConstraintLayout authorCSL,
      @NonNull ConstraintLayout bottomSheetParent, @NonNull TextView followUser,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView seeAllInsTV, @NonNull TextView titleTV,
      @NonNull ImageView userAvatar, @NonNull TextView userDesTV, @NonNull TextView userNameTV,
      @NonNull TextView userProTagTV) {
    this.rootView = rootView;
    this.allInsTV = allInsTV;
    this.authorCSL = authorCSL;
    this.bottomSheetParent = bottomSheetParent;
    this.followUser = followUser;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayout = linearLayout;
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left for the
   * caller to attach.
   */
  @NonNull
  public static BottomSheetInspirationDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters for
   * the root. When attachToParent is true the root is added by hand afterwards, so parent must
   * then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static BottomSheetInspirationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_inspiration_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception comes with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate; the root must be a
   * NestedScrollView or the cast on the return line throws ClassCastException.
   */
  @NonNull
  public static BottomSheetInspirationDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is stored before each lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds that view's id. For example, if allInsTV and titleTV are both
    // absent, only allInsTV is reported because it is checked first.
    missingId: {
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

      id = R.id.bottomSheetParent;
      ConstraintLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParent == null) {
        break missingId;
      }

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      // line2 and line3 are typed as plain View, so the layout may use any view class for these
      // ids.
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

      // Reached only when all fourteen lookups succeeded; the cast ties the binding to a
      // NestedScrollView root.
      return new BottomSheetInspirationDetailNewBinding((NestedScrollView) rootView, allInsTV,
          authorCSL, bottomSheetParent, followUser, line2, line3, linearLayout, recyclerView,
          seeAllInsTV, titleTV, userAvatar, userDesTV, userNameTV, userProTagTV);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
