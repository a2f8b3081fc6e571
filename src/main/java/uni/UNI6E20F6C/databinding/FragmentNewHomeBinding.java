/*
 * Binds the seven required views of the fragment_new_home layout, whose root is a FrameLayout,
 * into final typed fields. inflate builds the tree, attaches it to parent only when asked, then
 * calls bind. bind looks up each id in turn and builds the instance only when all are present,
 * otherwise throwing an exception that names the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.MyParentRecyclerView;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurAddBtnBg;

  @NonNull
  public final RealtimeBlurView blurSearchBg;

  @NonNull
  public final ImageView homeAddBtn;

  /**
   * MyParentRecyclerView is an app class; the element with id home_rlv must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyParentRecyclerView homeRlv;

  @NonNull
  public final TextView homeSearchBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topBar;

  private FragmentNewHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurAddBtnBg, @NonNull RealtimeBlurView blurSearchBg,
      @NonNull ImageView homeAddBtn, @NonNull MyParentRecyclerView homeRlv,
      @NonNull TextView homeSearchBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.blurAddBtnBg = blurAddBtnBg;
    this.blurSearchBg = blurSearchBg;
    this.homeAddBtn = homeAddBtn;
    this.homeRlv = homeRlv;
    this.homeSearchBtn = homeSearchBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the returned view is the layout
    // root and bind can search beneath it; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blur_add_btn_bg;
      // Ids mix underscore names such as blur_add_btn_bg with camel case such as
      // smartRefreshLayout; each lookup must use the exact resource name from the layout.
      RealtimeBlurView blurAddBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (blurAddBtnBg == null) {
        break missingId;
      }

      id = R.id.blur_search_bg;
      RealtimeBlurView blurSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (blurSearchBg == null) {
        break missingId;
      }

      id = R.id.home_add_btn;
      ImageView homeAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeAddBtn == null) {
        break missingId;
      }

      id = R.id.home_rlv;
      MyParentRecyclerView homeRlv = ViewBindings.findChildViewById(rootView, id);
      if (homeRlv == null) {
        break missingId;
      }

      id = R.id.home_search_btn;
      TextView homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentNewHomeBinding((FrameLayout) rootView, blurAddBtnBg, blurSearchBg,
          homeAddBtn, homeRlv, homeSearchBtn, smartRefreshLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
