/*
 * Holds typed references to thirteen views of the activity_search layout plus its root. Both
 * inflate overloads funnel into bind, which checks each id in a fixed order and either returns a
 * fully populated binding or throws, naming the first absent id. It carries two RecyclerView
 * fields, recommendRlv and searchRlv, and two FrameLayouts, each found under its own id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * No setters and all fields final, so a binding keeps the views found at bind time; a view
 * replaced in the hierarchy later leaves its field pointing at the old one.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final ImageView historySearchDeleteBtn;

  @NonNull
  public final FrameLayout historySearchFl;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final RecyclerView recommendRlv;

  @NonNull
  public final FrameLayout recommendSearchFl;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ConstraintLayout searchContent;

  @NonNull
  public final ImageView searchContentDeleteIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRlv;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelSearchTv, @NonNull ImageView historySearchDeleteBtn,
      @NonNull FrameLayout historySearchFl, @NonNull TextView historyTv,
      @NonNull RecyclerView recommendRlv, @NonNull FrameLayout recommendSearchFl,
      @NonNull TextView recommendTv, @NonNull TextView searchBtn,
      @NonNull ConstraintLayout searchContent, @NonNull ImageView searchContentDeleteIcon,
      @NonNull EditText searchEdit, @NonNull RecyclerView searchRlv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelSearchTv = cancelSearchTv;
    this.historySearchDeleteBtn = historySearchDeleteBtn;
    this.historySearchFl = historySearchFl;
    this.historyTv = historyTv;
    this.recommendRlv = recommendRlv;
    this.recommendSearchFl = recommendSearchFl;
    this.recommendTv = recommendTv;
    this.searchBtn = searchBtn;
    this.searchContent = searchContent;
    this.searchContentDeleteIcon = searchContentDeleteIcon;
    this.searchEdit = searchEdit;
    this.searchRlv = searchRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // and not the parent; attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break carries the id that was not found out of
    // the block.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Example: if the layout lacks cancel_search_tv, backIv is found, the check here breaks, and
      // the message names the cancel_search_tv resource; history_search_delete_btn and later ids
      // are never checked.
      id = R.id.cancel_search_tv;
      TextView cancelSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTv == null) {
        break missingId;
      }

      id = R.id.history_search_delete_btn;
      ImageView historySearchDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (historySearchDeleteBtn == null) {
        break missingId;
      }

      id = R.id.history_search_fl;
      FrameLayout historySearchFl = ViewBindings.findChildViewById(rootView, id);
      if (historySearchFl == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.recommend_rlv;
      RecyclerView recommendRlv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRlv == null) {
        break missingId;
      }

      id = R.id.recommend_search_fl;
      FrameLayout recommendSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (recommendSearchFl == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // searchContent is a ConstraintLayout below the root, distinct from rootView; the view under
      // this id must be that class or the assignment throws ClassCastException.
      ConstraintLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_content_delete_icon;
      ImageView searchContentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchContentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_rlv;
      RecyclerView searchRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchRlv == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of any class other than ConstraintLayout
      // throws ClassCastException here even after all thirteen lookups succeed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backIv, cancelSearchTv,
          historySearchDeleteBtn, historySearchFl, historyTv, recommendRlv, recommendSearchFl,
          recommendTv, searchBtn, searchContent, searchContentDeleteIcon, searchEdit, searchRlv);
    }
    // Reached only through a break; the id is converted to its resource name so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
