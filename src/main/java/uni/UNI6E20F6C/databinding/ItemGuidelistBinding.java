/*
 * Binds an item_guidelist layout whose root is a RelativeLayout holding two app-specific list
 * views, GuideImgListView and GuideTextListView. Inflation and binding follow one path. inflate
 * builds the tree and optionally adds it to the parent, then bind finds both children by id and
 * returns the holder, or throws on the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.guide.GuideImgListView;
import uni.UNI6E20F6C.ui.guide.GuideTextListView;

public final class ItemGuidelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuideImgListView subjectImgV;

  @NonNull
  public final GuideTextListView subjectV;

  private ItemGuidelistBinding(@NonNull RelativeLayout rootView,
      @NonNull GuideImgListView subjectImgV, @NonNull GuideTextListView subjectV) {
    this.rootView = rootView;
    this.subjectImgV = subjectImgV;
    this.subjectV = subjectV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned root, not the parent, reaches bind.
    // The parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_guidelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.subjectImgV;
      // The lookup result is assigned to GuideImgListView, so a view of another class under
      // subjectImgV throws ClassCastException here instead of the missing-view exception.
      GuideImgListView subjectImgV = ViewBindings.findChildViewById(rootView, id);
      if (subjectImgV == null) {
        break missingId;
      }

      id = R.id.subjectV;
      GuideTextListView subjectV = ViewBindings.findChildViewById(rootView, id);
      if (subjectV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast after both children
      // were found.
      return new ItemGuidelistBinding((RelativeLayout) rootView, subjectImgV, subjectV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
