/*
 * Maps the R.layout.popup_vplist tree, rooted at a ConstraintLayout, onto six typed final fields,
 * including a ViewPager2, a MagicIndicator and a plain View. inflate creates the tree and hands
 * its root to bind, and bind can also wrap a tree inflated elsewhere. Each field is checked
 * non-null in bind before the private constructor runs, so callers need no null checks.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;

public final class PopupVplistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bodyVP;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final View tabLine;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be an AppCompatTextView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleTV;

  private PopupVplistBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 bodyVP,
      @NonNull TextView cancelBtn, @NonNull MagicIndicator magicIndicator, @NonNull TextView okBtn,
      @NonNull View tabLine, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.bodyVP = bodyVP;
    this.cancelBtn = cancelBtn;
    this.magicIndicator = magicIndicator;
    this.okBtn = okBtn;
    this.tabLine = tabLine;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own, which bind casts; attaching,
    // if asked, is done on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_vplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVplistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id set. For example, if only
    // okBtn is absent, bodyVP, cancelBtn and magicIndicator are found first and the error names
    // okBtn.
    missingId: {
      id = R.id.bodyVP;
      ViewPager2 bodyVP = ViewBindings.findChildViewById(rootView, id);
      if (bodyVP == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tabLine;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PopupVplistBinding((ConstraintLayout) rootView, bodyVP, cancelBtn, magicIndicator,
          okBtn, tabLine, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
