/*
 * Binds a layout rooted at a RelativeLayout to its six child views (an ImageView, two
 * LinearLayouts, two TextViews and a RecyclerView), so callers reach them through fields instead
 * of repeated lookups. inflate creates the view tree and passes it to bind, which finds every
 * child by id in a fixed order and stops at the first one absent. The fields are final and set
 * once in the private constructor, so a binding keeps the views it found when it was built.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class HouseTypeWheelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceIcon;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final LinearLayout selectedLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView wheelRlv;

  private HouseTypeWheelViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choiceIcon, @NonNull LinearLayout choiceLl, @NonNull TextView choiceTv,
      @NonNull LinearLayout selectedLl, @NonNull TextView tvTitle,
      @NonNull RecyclerView wheelRlv) {
    this.rootView = rootView;
    this.choiceIcon = choiceIcon;
    this.choiceLl = choiceLl;
    this.choiceTv = choiceTv;
    this.selectedLl = selectedLl;
    this.tvTitle = tvTitle;
    this.wheelRlv = wheelRlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseTypeWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseTypeWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added to parent
    // afterwards, so a null parent with attachToParent true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.house_type_wheel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseTypeWheelViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found; for example, if choiceIcon and choiceLl are found but choiceTv is null, the
    // message names choiceTv, and selectedLl, tvTitle and wheelRlv are never looked up.
    missingId: {
      id = R.id.choiceIcon;
      ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.choiceLl;
      LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.choiceTv;
      TextView choiceTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      id = R.id.selectedLl;
      LinearLayout selectedLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedLl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelRlv;
      RecyclerView wheelRlv = ViewBindings.findChildViewById(rootView, id);
      if (wheelRlv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new HouseTypeWheelViewLayoutBinding((RelativeLayout) rootView, choiceIcon, choiceLl,
          choiceTv, selectedLl, tvTitle, wheelRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
