/*
 * Ties card_tab_item_layout to typed fields: a FrameLayout root with an ImageView and a TextView.
 * bind looks up card_tab_bg and then card_tab_text, throwing with the name of the first one
 * missing. The root is stored twice: privately as rootView_ for getRoot, and publicly as rootView.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class CardTabItemLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field; both
   * hold the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView cardTabBg;

  @NonNull
  public final TextView cardTabText;

  /**
   * Holds the root itself, so it is identical to getRoot(); it is not a separate child looked up
   * by id.
   */
  @NonNull
  public final FrameLayout rootView;

  private CardTabItemLayoutBinding(@NonNull FrameLayout rootView_, @NonNull ImageView cardTabBg,
      @NonNull TextView cardTabText, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.cardTabBg = cardTabBg;
    this.cardTabText = cardTabText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CardTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTabItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id; with both
    // children absent, card_tab_bg is reported.
    missingId: {
      id = R.id.card_tab_bg;
      ImageView cardTabBg = ViewBindings.findChildViewById(rootView, id);
      if (cardTabBg == null) {
        break missingId;
      }

      id = R.id.card_tab_text;
      TextView cardTabText = ViewBindings.findChildViewById(rootView, id);
      if (cardTabText == null) {
        break missingId;
      }

      // The local names are swapped relative to the constructor parameters. This cast fills the
      // public rootView field and the cast on the next line fills rootView_, but both are the same
      // object.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new CardTabItemLayoutBinding((FrameLayout) rootView, cardTabBg, cardTabText,
          rootView_);
    }
    // Resolves the id to its resource name for the message; it throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
