/*
 * Wraps the views of the pop_designer_more_new layout in one object, so callers reach them as
 * typed final fields instead of repeated id lookups. Callers get an instance from either inflate
 * overload, which builds the view tree and hands it to bind, or by calling bind directly on a tree
 * they already hold. bind looks up twenty children in a fixed order. It fails fast with the
 * resource name of the first one that is absent, and otherwise passes them all to the private
 * constructor. After that the object only hands out references; it keeps no other state and does
 * no work on the views.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class PopDesignerMoreNewBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutMeContentTV;

  @NonNull
  public final TextView aboutMeTV;

  @NonNull
  public final TextView awardListTV;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final TextView excellentLayoutTV;

  @NonNull
  public final TextView excellentStyleTV;

  @NonNull
  public final TextView jobTV;

  /**
   * line1, line1v, line2 and line2v are held as plain View, so any view with these ids passes bind
   * whatever its class, and only View methods reach them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line1v;

  @NonNull
  public final View line2;

  @NonNull
  public final View line2v;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final TextView qualificationListTV;

  @NonNull
  public final TextView serviceYearTV;

  @NonNull
  public final ImageView sexIV;

  /**
   * tagCSL is a ConstraintLayout found among the root's descendants and is a different object from
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout tagCSL;

  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  /**
   * Private, so every instance comes from bind, which has checked that every argument was found
   * and is non-null before it gets here.
   */
  private PopDesignerMoreNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutMeContentTV, @NonNull TextView aboutMeTV, @NonNull TextView awardListTV,
      @NonNull TextView cityTV, @NonNull TextView excellentLayoutTV,
      @NonNull TextView excellentStyleTV, @NonNull TextView jobTV, @NonNull View line1,
      @NonNull View line1v, @NonNull View line2, @NonNull View line2v, @NonNull ImageView popxBtn,
      @NonNull TextView qualificationListTV, @NonNull TextView serviceYearTV,
      @NonNull ImageView sexIV, @NonNull ConstraintLayout tagCSL, @NonNull TagFlowLayout tagTFL,
      @NonNull ImageView userAvatar, @NonNull TextView userNameTV, @NonNull TextView userProTagTV) {
    this.rootView = rootView;
    this.aboutMeContentTV = aboutMeContentTV;
    this.aboutMeTV = aboutMeTV;
    this.awardListTV = awardListTV;
    this.cityTV = cityTV;
    this.excellentLayoutTV = excellentLayoutTV;
    this.excellentStyleTV = excellentStyleTV;
    this.jobTV = jobTV;
    this.line1 = line1;
    this.line1v = line1v;
    this.line2 = line2;
    this.line2v = line2v;
    this.popxBtn = popxBtn;
    this.qualificationListTV = qualificationListTV;
    this.serviceYearTV = serviceYearTV;
    this.sexIV = sexIV;
    this.tagCSL = tagCSL;
    this.tagTFL = tagTFL;
    this.userAvatar = userAvatar;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; whoever adds the root to a container later supplies them.
   */
  @NonNull
  public static PopDesignerMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDesignerMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its LayoutParams are applied to the root. attachToRoot stays false so
    // that inflate returns the layout root rather than the parent, which is what bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_designer_more_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries the expected ids, whether it came from inflate or from a
   * layout already attached elsewhere.
   */
  @NonNull
  public static PopDesignerMoreNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The label lets each failed lookup jump past the return to the throw. id is always assigned
    // before any break, which is why Java's definite-assignment rule accepts the uninitialized
    // declaration above.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported. findChildViewById searches the root's descendants but never matches
      // the root itself.
      id = R.id.aboutMeContentTV;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // this id but of another class throws ClassCastException instead of the missing-view error.
      TextView aboutMeContentTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeContentTV == null) {
        break missingId;
      }

      id = R.id.aboutMeTV;
      TextView aboutMeTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTV == null) {
        break missingId;
      }

      id = R.id.awardListTV;
      TextView awardListTV = ViewBindings.findChildViewById(rootView, id);
      if (awardListTV == null) {
        break missingId;
      }

      id = R.id.cityTV;
      TextView cityTV = ViewBindings.findChildViewById(rootView, id);
      if (cityTV == null) {
        break missingId;
      }

      id = R.id.excellentLayoutTV;
      TextView excellentLayoutTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentLayoutTV == null) {
        break missingId;
      }

      id = R.id.excellentStyleTV;
      TextView excellentStyleTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentStyleTV == null) {
        break missingId;
      }

      id = R.id.jobTV;
      TextView jobTV = ViewBindings.findChildViewById(rootView, id);
      if (jobTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1v;
      View line1v = ViewBindings.findChildViewById(rootView, id);
      if (line1v == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2v;
      View line2v = ViewBindings.findChildViewById(rootView, id);
      if (line2v == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.qualificationListTV;
      TextView qualificationListTV = ViewBindings.findChildViewById(rootView, id);
      if (qualificationListTV == null) {
        break missingId;
      }

      id = R.id.serviceYearTV;
      TextView serviceYearTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceYearTV == null) {
        break missingId;
      }

      id = R.id.sexIV;
      ImageView sexIV = ViewBindings.findChildViewById(rootView, id);
      if (sexIV == null) {
        break missingId;
      }

      id = R.id.tagCSL;
      ConstraintLayout tagCSL = ViewBindings.findChildViewById(rootView, id);
      if (tagCSL == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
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

      // Reached only when all twenty lookups succeeded. The root is cast here rather than earlier,
      // so a missing child is reported before a wrong root type.
      return new PopDesignerMoreNewBinding((ConstraintLayout) rootView, aboutMeContentTV, aboutMeTV,
          awardListTV, cityTV, excellentLayoutTV, excellentStyleTV, jobTV, line1, line1v, line2,
          line2v, popxBtn, qualificationListTV, serviceYearTV, sexIV, tagCSL, tagTFL, userAvatar,
          userNameTV, userProTagTV);
    }
    // getResourceName yields the full package:type/entry form; for example, a missing jobTV is
    // reported with a name ending in id/jobTV.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the view's resource name, so whoever catches
    // it can see which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
