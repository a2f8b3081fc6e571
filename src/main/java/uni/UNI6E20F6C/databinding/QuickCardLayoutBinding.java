/*
 * Binds the quick card layout, whose RelativeLayout root holds an image and two text views, to
 * typed fields. The inflate overloads create the view from the layout resource and both finish in
 * bind. Bind looks up the image and the two texts in turn under the root. If any one is missing it
 * throws a NullPointerException naming that id; otherwise it returns a binding whose getRoot is
 * the RelativeLayout.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * View binding for {@code layout/quick_card_layout.xml}.
 */
public final class QuickCardLayoutBinding implements ViewBinding {
  /**
   * The card's outer view, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quickImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private QuickCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView quickImg,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.quickImg = quickImg;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the card root; attaching afterwards with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.quick_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the child that could not
    // be found.
    missingId: {
      id = R.id.quickImg;
      ImageView quickImg = ViewBindings.findChildViewById(rootView, id);
      if (quickImg == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a RelativeLayout, otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new QuickCardLayoutBinding((RelativeLayout) rootView, quickImg, subTitle, title);
    }
    // Only reached through a break, so id here is one of quickImg, subTitle or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
