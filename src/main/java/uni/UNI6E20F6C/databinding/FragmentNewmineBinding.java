/*
 * Binds the fragment_newmine layout: a ConstraintLayout root with 22 required child views, most of
 * them TextViews plus a few ImageViews, layouts and plain Views. inflate creates the tree and
 * hands it to bind, which looks up each id in turn and stops at the first one absent, reporting it
 * by name. Only when all 22 are found is the private constructor called, so a binding never holds
 * a null view. The fields are final and public, so callers read views straight from the binding,
 * and getRoot gives the root to place in a fragment or parent.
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

import com.newki.round_circle_layout.RoundCircleConstraintLayout;

import uni.UNI6E20F6C.R;

public final class FragmentNewmineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleBtn;

  /**
   * Typed as the round_circle_layout library's RoundCircleConstraintLayout, so the view with id
   * cl1 must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundCircleConstraintLayout cl1;

  @NonNull
  public final TextView fansNumberTV;

  @NonNull
  public final TextView fansNumberTXT;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final TextView invNumberTV;

  @NonNull
  public final TextView invNumberTXT;

  /**
   * lin1, tbgV and userBtn are typed as plain View, so any view class with these ids passes bind,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView praiseAndfavoriteNumberTV;

  @NonNull
  public final TextView praiseAndfavoriteNumberTXT;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final View tbgV;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View userBtn;

  @NonNull
  public final TextView vcardTV;

  @NonNull
  public final TextView worksBtn;

  /**
   * The parameters run in the same order as the lookups in bind; since most share the type
   * TextView, swapping two would still compile but would attach the wrong view to a field.
   */
  private FragmentNewmineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleBtn,
      @NonNull RoundCircleConstraintLayout cl1, @NonNull TextView fansNumberTV,
      @NonNull TextView fansNumberTXT, @NonNull ImageView headIV, @NonNull TextView historyBtn,
      @NonNull TextView invNumberTV, @NonNull TextView invNumberTXT, @NonNull View lin1,
      @NonNull LinearLayout nameLl, @NonNull TextView nameTV, @NonNull TextView phoneTV,
      @NonNull TextView praiseAndfavoriteNumberTV,
      @NonNull TextView praiseAndfavoriteNumberTXT, @NonNull TextView publishBtn,
      @NonNull ImageView settingBtn, @NonNull View tbgV, @NonNull TextView titleTv,
      @NonNull TextView txt1, @NonNull View userBtn, @NonNull TextView vcardTV,
      @NonNull TextView worksBtn) {
    this.rootView = rootView;
    this.articleBtn = articleBtn;
    this.cl1 = cl1;
    this.fansNumberTV = fansNumberTV;
    this.fansNumberTXT = fansNumberTXT;
    this.headIV = headIV;
    this.historyBtn = historyBtn;
    this.invNumberTV = invNumberTV;
    this.invNumberTXT = invNumberTXT;
    this.lin1 = lin1;
    this.nameLl = nameLl;
    this.nameTV = nameTV;
    this.phoneTV = phoneTV;
    this.praiseAndfavoriteNumberTV = praiseAndfavoriteNumberTV;
    this.praiseAndfavoriteNumberTXT = praiseAndfavoriteNumberTXT;
    this.publishBtn = publishBtn;
    this.settingBtn = settingBtn;
    this.tbgV = tbgV;
    this.titleTv = titleTv;
    this.txt1 = txt1;
    this.userBtn = userBtn;
    this.vcardTV = vcardTV;
    this.worksBtn = worksBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout_ attributes are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_newmine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewmineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in alphabetical order, and the block is left at the first missing one;
    // for example, if both headIV and worksBtn are absent, only headIV is named in the exception.
    missingId: {
      id = R.id.articleBtn;
      TextView articleBtn = ViewBindings.findChildViewById(rootView, id);
      if (articleBtn == null) {
        break missingId;
      }

      id = R.id.cl1;
      // findChildViewById is generic, so a view with this id of the wrong class makes this
      // assignment throw ClassCastException, not a missing-view error.
      RoundCircleConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.fansNumberTV;
      TextView fansNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (fansNumberTV == null) {
        break missingId;
      }

      id = R.id.fansNumberTXT;
      TextView fansNumberTXT = ViewBindings.findChildViewById(rootView, id);
      if (fansNumberTXT == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.invNumberTV;
      TextView invNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (invNumberTV == null) {
        break missingId;
      }

      id = R.id.invNumberTXT;
      TextView invNumberTXT = ViewBindings.findChildViewById(rootView, id);
      if (invNumberTXT == null) {
        break missingId;
      }

      id = R.id.lin1;
      // Looked up as plain View, so only absence, never the view's class, can fail this step.
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.nameLl;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.praiseAndfavoriteNumberTV;
      TextView praiseAndfavoriteNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (praiseAndfavoriteNumberTV == null) {
        break missingId;
      }

      id = R.id.praiseAndfavoriteNumberTXT;
      TextView praiseAndfavoriteNumberTXT = ViewBindings.findChildViewById(rootView, id);
      if (praiseAndfavoriteNumberTXT == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.tbgV;
      View tbgV = ViewBindings.findChildViewById(rootView, id);
      if (tbgV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.userBtn;
      View userBtn = ViewBindings.findChildViewById(rootView, id);
      if (userBtn == null) {
        break missingId;
      }

      id = R.id.vcardTV;
      TextView vcardTV = ViewBindings.findChildViewById(rootView, id);
      if (vcardTV == null) {
        break missingId;
      }

      id = R.id.worksBtn;
      TextView worksBtn = ViewBindings.findChildViewById(rootView, id);
      if (worksBtn == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, and another root class throws ClassCastException here.
      return new FragmentNewmineBinding((ConstraintLayout) rootView, articleBtn, cl1, fansNumberTV,
          fansNumberTXT, headIV, historyBtn, invNumberTV, invNumberTXT, lin1, nameLl, nameTV,
          phoneTV, praiseAndfavoriteNumberTV, praiseAndfavoriteNumberTXT, publishBtn, settingBtn,
          tbgV, titleTv, txt1, userBtn, vcardTV, worksBtn);
    }
    // id still holds the last id tried, which is the one not found, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
