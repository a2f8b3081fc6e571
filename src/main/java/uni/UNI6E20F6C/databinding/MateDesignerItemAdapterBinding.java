/*
 * Binds the mate_designer_item_adapter layout: a back image, a describe text, an image, a name
 * text and a tag list built on NonClickableRecyclerView. bind finds five children by ID in order
 * and treats the root itself as the field csl. The binding is constructed only when all five
 * lookups succeed, and otherwise a NullPointerException names the first missing ID. Both inflate
 * methods end in bind, so views created either way pass the same checks.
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
import uni.UNI6E20F6C.widget.NonClickableRecyclerView;

public final class MateDesignerItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackBack;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView lgjImage;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NonClickableRecyclerView tagRlv;

  private MateDesignerItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackBack, @NonNull ConstraintLayout csl, @NonNull TextView describeTv,
      @NonNull ImageView lgjImage, @NonNull TextView nameTv,
      @NonNull NonClickableRecyclerView tagRlv) {
    this.rootView = rootView;
    this.blackBack = blackBack;
    this.csl = csl;
    this.describeTv = describeTv;
    this.lgjImage = lgjImage;
    this.nameTv = nameTv;
    this.tagRlv = tagRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MateDesignerItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MateDesignerItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mate_designer_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MateDesignerItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores, as in black_back and lgj_image, while the fields are
      // camel case; renaming an ID in the layout must be matched here.
      id = R.id.black_back;
      ImageView blackBack = ViewBindings.findChildViewById(rootView, id);
      if (blackBack == null) {
        break missingId;
      }

      // csl needs no lookup because it is the root view, so csl and getRoot return the same object
      // and a missing csl can never be reported.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.describeTv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.lgj_image;
      ImageView lgjImage = ViewBindings.findChildViewById(rootView, id);
      if (lgjImage == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tagRlv;
      // The view found under tagRlv must be a NonClickableRecyclerView; a plain RecyclerView under
      // that ID would fail the assignment rather than returning null.
      NonClickableRecyclerView tagRlv = ViewBindings.findChildViewById(rootView, id);
      if (tagRlv == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts fail together with
      // ClassCastException if the root is not a ConstraintLayout.
      return new MateDesignerItemAdapterBinding((ConstraintLayout) rootView, blackBack, csl,
          describeTv, lgjImage, nameTv, tagRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
