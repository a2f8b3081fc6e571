/*
 * Wraps the designer_rank_list_one_item_layout resource, a ConstraintLayout holding ten views
 * found by id: three text views, three image views for pictures, two LinearLayout containers, an
 * avatar and a name. inflate builds the tree and bind resolves each view, throwing on the first
 * one not found. Once built, a holder's fields never change, so it can be kept with its root and
 * reused each time the row is filled.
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

public final class DesignerRankListOneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseDesc;

  @NonNull
  public final TextView consultTv;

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

  @NonNull
  public final TextView tags;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Takes the views in the order bind finds them. The constructor only stores them, so any check
   * on the layout belongs in bind.
   */
  private DesignerRankListOneItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseDesc, @NonNull TextView consultTv, @NonNull LinearLayout imageRoot,
      @NonNull LinearLayout imageRoot2, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView tags,
      @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.caseDesc = caseDesc;
    this.consultTv = consultTv;
    this.imageRoot = imageRoot;
    this.imageRoot2 = imageRoot2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tags = tags;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot is the ViewBinding contract method. Callers add or return this view, so it must be
    // the tree that the fields were taken from.
    return rootView;
  }

  @NonNull
  public static DesignerRankListOneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params. To get params from a container
    // without attaching, use the three-argument form with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRankListOneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the return value. The optional addView
    // then attaches it, which fails with NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.designer_rank_list_one_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRankListOneItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ten lookups run in the order written, and each one breaks out of the labeled block as
      // soon as a result is null, so later ids are never searched for.
      id = R.id.caseDesc;
      TextView caseDesc = ViewBindings.findChildViewById(rootView, id);
      if (caseDesc == null) {
        break missingId;
      }

      id = R.id.consultTv;
      TextView consultTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTv == null) {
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

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views. The ConstraintLayout cast is the one
      // remaining check, and it throws ClassCastException for any other root type.
      return new DesignerRankListOneItemLayoutBinding((ConstraintLayout) rootView, caseDesc,
          consultTv, imageRoot, imageRoot2, imageView, imageView2, imageView3, tags, userAvatar,
          userName);
    }
    // getResourceName turns the numeric id into its full resource name. If imageView2 is absent,
    // the exception text ends with id/imageView2, because id was set to it just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
