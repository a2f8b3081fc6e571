/*
 * Gives typed access to the four child views of the activity_process_detail_layout layout and to
 * its ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * The constructor is private and is called only from bind, so every instance has passed bind's id
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityProcessDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView magicIndicatorRlv;

  @NonNull
  public final RecyclerView processRlv;

  @NonNull
  public final TextView titleTv;

  private ActivityProcessDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView magicIndicatorRlv,
      @NonNull RecyclerView processRlv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.magicIndicatorRlv = magicIndicatorRlv;
    this.processRlv = processRlv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot is
    // false here and attaching happens below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_process_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. If processRlv and title_tv were both absent, the error would name processRlv, since
    // it is checked first.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.magicIndicatorRlv;
      RecyclerView magicIndicatorRlv = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorRlv == null) {
        break missingId;
      }

      id = R.id.processRlv;
      RecyclerView processRlv = ViewBindings.findChildViewById(rootView, id);
      if (processRlv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityProcessDetailLayoutBinding((ConstraintLayout) rootView, backIcon,
          magicIndicatorRlv, processRlv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
