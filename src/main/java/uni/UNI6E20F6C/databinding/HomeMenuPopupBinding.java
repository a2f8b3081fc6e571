/*
 * Binds home_menu_popup, a ConstraintLayout root holding a RealtimeBlurView background, a
 * LinearLayout menu and two text entries. bind looks up the blur view, the menu and both texts by
 * id. The menuPopupRoot field is taken from the root itself rather than looked up. A missing child
 * stops binding with its resource name.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import uni.UNI6E20F6C.R;

public final class HomeMenuPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blueMenuPopupBg;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final ConstraintLayout menuPopupRoot;

  @NonNull
  public final TextView sendArticle;

  @NonNull
  public final TextView sendWorks;

  private HomeMenuPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blueMenuPopupBg, @NonNull LinearLayout menuLl,
      @NonNull ConstraintLayout menuPopupRoot, @NonNull TextView sendArticle,
      @NonNull TextView sendWorks) {
    this.rootView = rootView;
    this.blueMenuPopupBg = blueMenuPopupBg;
    this.menuLl = menuLl;
    this.menuPopupRoot = menuPopupRoot;
    this.sendArticle = sendArticle;
    this.sendWorks = sendWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. addView does that afterwards, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.home_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camel case, so the
      // blue_menu_popup_bg id fills blueMenuPopupBg.
      id = R.id.blue_menu_popup_bg;
      RealtimeBlurView blueMenuPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (blueMenuPopupBg == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      // menuPopupRoot is the root view itself, so it needs no lookup or null check. It is the same
      // object getRoot returns, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout menuPopupRoot = (ConstraintLayout) rootView;

      id = R.id.send_article;
      TextView sendArticle = ViewBindings.findChildViewById(rootView, id);
      if (sendArticle == null) {
        break missingId;
      }

      id = R.id.send_works;
      TextView sendWorks = ViewBindings.findChildViewById(rootView, id);
      if (sendWorks == null) {
        break missingId;
      }

      // The rootView and menuPopupRoot arguments are the same object, cast to ConstraintLayout
      // twice.
      return new HomeMenuPopupBinding((ConstraintLayout) rootView, blueMenuPopupBg, menuLl,
          menuPopupRoot, sendArticle, sendWorks);
    }
    // Only the blur view, menu and two text lookups can lead here. id holds whichever of them
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
