/*
 * Gives typed access to the poikeywordsearch_uri layout: a RelativeLayout root and two text views,
 * snippet and title. Unlike the other bindings, the allrl field is not looked up by ID but is the
 * root view itself. bind therefore fills it from the cast before it checks the children.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PoikeywordsearchUriBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout allrl;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private PoikeywordsearchUriBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allrl, @NonNull TextView snippet, @NonNull TextView title) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoikeywordsearchUriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoikeywordsearchUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poikeywordsearch_uri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoikeywordsearchUriBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type throws ClassCastException even when
    // snippet and title exist.
    RelativeLayout allrl = (RelativeLayout) rootView;

    int id;
    // snippet is checked before title; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PoikeywordsearchUriBinding((RelativeLayout) rootView, allrl, snippet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
