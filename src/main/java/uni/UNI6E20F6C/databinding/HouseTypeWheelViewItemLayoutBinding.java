/*
 * Wraps an inflated layout whose root view is itself a WheelView, exposing it both as the root and
 * as the wheelView field; inflate builds the view and hands it to bind, which checks and casts it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import uni.UNI6E20F6C.R;

public final class HouseTypeWheelViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final WheelView rootView;

  @NonNull
  public final WheelView wheelView;

  private HouseTypeWheelViewItemLayoutBinding(@NonNull WheelView rootView,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public WheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseTypeWheelViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseTypeWheelViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout parameters; attaching
    // is done below by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.house_type_wheel_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseTypeWheelViewItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a WheelView.
    WheelView wheelView = (WheelView) rootView;

    return new HouseTypeWheelViewItemLayoutBinding((WheelView) rootView, wheelView);
  }
}
