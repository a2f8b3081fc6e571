/*
 * Binds the fragment_moment layout: the inflate methods inflate it and pass the root to bind. bind
 * looks up a RecyclerView, a SmartRefreshLayout, a TextView and the project's UpLoadPb by id, and
 * builds the instance only if all four exist. A missing id aborts with a NullPointerException that
 * names it, and the root must be a ConstraintLayout for the final cast to succeed.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.myview.UpLoadPb;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView momentArticleRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final UpLoadPb upLoadPb;

  private FragmentMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView momentArticleRlv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleTv, @NonNull UpLoadPb upLoadPb) {
    this.rootView = rootView;
    this.momentArticleRlv = momentArticleRlv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.upLoadPb = upLoadPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams from parent while still
    // returning the layout root itself. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the first missing view decides which id is reported, even
    // when later ones are missing too.
    missingId: {
      id = R.id.momentArticleRlv;
      RecyclerView momentArticleRlv = ViewBindings.findChildViewById(rootView, id);
      if (momentArticleRlv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The id here is titleTv, unlike title_tv in fragment_mine, so the two bindings' titleTv
      // fields come from different resource ids.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upLoadPb;
      UpLoadPb upLoadPb = ViewBindings.findChildViewById(rootView, id);
      if (upLoadPb == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is any other
      // class.
      return new FragmentMomentBinding((ConstraintLayout) rootView, momentArticleRlv,
          smartRefreshLayout, titleTv, upLoadPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
