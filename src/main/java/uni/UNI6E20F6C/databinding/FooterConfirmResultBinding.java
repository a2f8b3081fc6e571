/*
 * Holds typed references to the views of the footer_confirm_result layout: a ConstraintLayout root
 * with a nested ConstraintLayout, an ImageView and four TextViews. The inflate overloads build the
 * tree and hand it to bind. bind resolves each child by id in field order and fails fast on the
 * first id it cannot find. All fields are final and set once in the private constructor, so a
 * binding is obtained only through inflate or bind.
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

public final class FooterConfirmResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgResult is a child ConstraintLayout distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bgResult;

  @NonNull
  public final ImageView chapterIV;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final TextView timebTV;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView warningTV;

  private FooterConfirmResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgResult, @NonNull ImageView chapterIV, @NonNull TextView reasonTV,
      @NonNull TextView timebTV, @NonNull TextView txt17, @NonNull TextView warningTV) {
    this.rootView = rootView;
    this.bgResult = bgResult;
    this.chapterIV = chapterIV;
    this.reasonTV = reasonTV;
    this.timebTV = timebTV;
    this.txt17 = txt17;
    this.warningTV = warningTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterConfirmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterConfirmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout params while
    // this method controls attachment. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.footer_confirm_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterConfirmResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in this order, so when several ids are absent the error names only the first
    // one. For example, with both timebTV and warningTV gone, the message names timebTV.
    missingId: {
      id = R.id.bgResult;
      ConstraintLayout bgResult = ViewBindings.findChildViewById(rootView, id);
      if (bgResult == null) {
        break missingId;
      }

      id = R.id.chapterIV;
      ImageView chapterIV = ViewBindings.findChildViewById(rootView, id);
      if (chapterIV == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.timebTV;
      TextView timebTV = ViewBindings.findChildViewById(rootView, id);
      if (timebTV == null) {
        break missingId;
      }

      id = R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.warningTV;
      TextView warningTV = ViewBindings.findChildViewById(rootView, id);
      if (warningTV == null) {
        break missingId;
      }

      // The root is cast without a check, so any view other than a ConstraintLayout throws a
      // ClassCastException here.
      return new FooterConfirmResultBinding((ConstraintLayout) rootView, bgResult, chapterIV,
          reasonTV, timebTV, txt17, warningTV);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
