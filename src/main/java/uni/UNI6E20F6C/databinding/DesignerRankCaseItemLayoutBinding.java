/*
 * Binds the designer_rank_case_item_layout resource. bind finds one TextView, two LinearLayouts
 * and three ImageViews by id, then wraps them with the ConstraintLayout root. The inflate
 * overloads only create the tree and delegate to bind. The first missing child stops binding with
 * a NullPointerException that names it.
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

import uni.UNI6E20F6C.R;

public final class DesignerRankCaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseDesc;

  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final LinearLayout imageRoot2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Used only by bind once all six lookups have returned views.
   */
  private DesignerRankCaseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseDesc, @NonNull LinearLayout imageRoot, @NonNull LinearLayout imageRoot2,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.caseDesc = caseDesc;
    this.imageRoot = imageRoot;
    this.imageRoot2 = imageRoot2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerRankCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRankCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.designer_rank_case_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRankCaseItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Order is caseDesc, imageRoot, imageRoot2, imageView, imageView2, imageView3. If imageRoot2
    // is absent, id is R.id.imageRoot2 when control reaches the throw, and the later image views
    // are never looked up.
    missingId: {
      id = R.id.caseDesc;
      TextView caseDesc = ViewBindings.findChildViewById(rootView, id);
      if (caseDesc == null) {
        break missingId;
      }

      id = R.id.imageRoot;
      LinearLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.imageRoot2;
      LinearLayout imageRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DesignerRankCaseItemLayoutBinding((ConstraintLayout) rootView, caseDesc, imageRoot,
          imageRoot2, imageView, imageView2, imageView3);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
