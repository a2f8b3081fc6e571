/*
 * Binds mine_house_dynamic_image_layout, a dynamic entry with content, worker, time and type-label
 * texts, a go-look button, a divider and an image list held in a NonConsumingRecyclerView.
 * Inflating the layout and binding an existing root both end in bind. bind looks up the seven
 * children in a fixed order and builds the holder only after every lookup finds a view. The first
 * missing ID is turned into its resource name and thrown in a NullPointerException.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class MineHouseDynamicImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goLookBtn;

  @NonNull
  public final NonConsumingRecyclerView imageRlv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeLabelTv;

  @NonNull
  public final TextView workerTv;

  /**
   * Every argument comes from a lookup in bind that has already passed its null check, so no field
   * can be null here.
   */
  private MineHouseDynamicImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView goLookBtn,
      @NonNull NonConsumingRecyclerView imageRlv, @NonNull View line, @NonNull TextView timeTv,
      @NonNull TextView typeLabelTv, @NonNull TextView workerTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.goLookBtn = goLookBtn;
    this.imageRlv = imageRlv;
    this.line = line;
    this.timeTv = timeTv;
    this.typeLabelTv = typeLabelTv;
    this.workerTv = workerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHouseDynamicImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHouseDynamicImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout differs from mine_house_dynamic_layout by the image list and divider, so the two
    // bindings need their own layout resources even though five field names match.
    View root = inflater.inflate(R.layout.mine_house_dynamic_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHouseDynamicImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goLookBtn;
      TextView goLookBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLookBtn == null) {
        break missingId;
      }

      // The image list is typed NonConsumingRecyclerView, so the view with this ID must be that
      // class or the assignment fails.
      id = R.id.imageRlv;
      NonConsumingRecyclerView imageRlv = ViewBindings.findChildViewById(rootView, id);
      if (imageRlv == null) {
        break missingId;
      }

      // The divider uses the same ID name, line, as in other layouts; the lookup stays scoped to
      // this rootView, so IDs shared across layouts do not clash.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeLabelTv;
      TextView typeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelTv == null) {
        break missingId;
      }

      id = R.id.workerTv;
      TextView workerTv = ViewBindings.findChildViewById(rootView, id);
      if (workerTv == null) {
        break missingId;
      }

      // If all seven views exist but the root is another layout type, the cast throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new MineHouseDynamicImageLayoutBinding((ConstraintLayout) rootView, contentTv, goLookBtn,
          imageRlv, line, timeTv, typeLabelTv, workerTv);
    }
    // id still holds the failed lookup's ID; for example, when imageRlv is absent, the message
    // ends with the resource name for id/imageRlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
