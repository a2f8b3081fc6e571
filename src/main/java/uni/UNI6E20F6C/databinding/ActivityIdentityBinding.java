/*
 * Inflates the identity-screen layout and looks up twelve child views by resource id, keeping each
 * in a final field so callers reach the widgets without repeated lookups. Callers get an instance
 * either from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a root that is already inflated. The private constructor is reached only from bind, after
 * every lookup has succeeded. The root must be a FrameLayout because bind casts it, and the object
 * holds no other state.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.NewOverScrollView;

import uni.UNI6E20F6C.R;

public final class ActivityIdentityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgEdt;

  @NonNull
  public final AppCompatTextView companyTv;

  @NonNull
  public final NewOverScrollView container;

  @NonNull
  public final LinearLayout containerWeb;

  @NonNull
  public final AppCompatImageView deleteTxtIv;

  @NonNull
  public final AppCompatTextView designerTv;

  @NonNull
  public final AppCompatTextView goTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatEditText idCardEdt;

  @NonNull
  public final TextView name1Tv;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final ImageView titleFinishIv;

  /**
   * Private, so every instance comes from bind with all twelve references already found; the
   * constructor stores them without checking.
   */
  private ActivityIdentityBinding(@NonNull FrameLayout rootView, @NonNull View bgEdt,
      @NonNull AppCompatTextView companyTv, @NonNull NewOverScrollView container,
      @NonNull LinearLayout containerWeb, @NonNull AppCompatImageView deleteTxtIv,
      @NonNull AppCompatTextView designerTv, @NonNull AppCompatTextView goTv,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatEditText idCardEdt,
      @NonNull TextView name1Tv, @NonNull ImageView tipImage, @NonNull ImageView titleFinishIv) {
    this.rootView = rootView;
    this.bgEdt = bgEdt;
    this.companyTv = companyTv;
    this.container = container;
    this.containerWeb = containerWeb;
    this.deleteTxtIv = deleteTxtIv;
    this.designerTv = designerTv;
    this.goTv = goTv;
    this.iconIv = iconIv;
    this.idCardEdt = idCardEdt;
    this.name1Tv = name1Tv;
    this.tipImage = tipImage;
    this.titleFinishIv = titleFinishIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout parameters are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so inflate returns the
    // layout root itself rather than the parent, and bind receives that root. When attachToParent
    // is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bg_edt;
      View bgEdt = ViewBindings.findChildViewById(rootView, id);
      if (bgEdt == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both company_tv and go_tv are absent, id is left at
      // R.id.company_tv and only that one is reported.
      id = R.id.company_tv;
      AppCompatTextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.container;
      NewOverScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_web;
      LinearLayout containerWeb = ViewBindings.findChildViewById(rootView, id);
      if (containerWeb == null) {
        break missingId;
      }

      id = R.id.delete_txt_iv;
      AppCompatImageView deleteTxtIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxtIv == null) {
        break missingId;
      }

      id = R.id.designer_tv;
      AppCompatTextView designerTv = ViewBindings.findChildViewById(rootView, id);
      if (designerTv == null) {
        break missingId;
      }

      id = R.id.go_tv;
      AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.id_card_edt;
      AppCompatEditText idCardEdt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdt == null) {
        break missingId;
      }

      id = R.id.name1_tv;
      TextView name1Tv = ViewBindings.findChildViewById(rootView, id);
      if (name1Tv == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.title_finish_iv;
      ImageView titleFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (titleFinishIv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityIdentityBinding((FrameLayout) rootView, bgEdt, companyTv, container,
          containerWeb, deleteTxtIv, designerTv, goTv, iconIv, idCardEdt, name1Tv, tipImage,
          titleFinishIv);
    }
    // getResourceName yields the full "package:id/entry" form of the id left by the failed lookup,
    // for example ending in "id/go_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
