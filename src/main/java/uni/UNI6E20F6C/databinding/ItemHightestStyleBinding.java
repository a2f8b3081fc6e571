/*
 * Wraps one inflated item_hightest_style layout: a root ConstraintLayout holding a TagFlowLayout
 * from the com.zhy flowlayout library and three TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the four children in order, then either returns the
 * finished holder or throws with the resource name of the first id it failed to find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class ItemHightestStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TagFlowLayout comes from the imported com.zhy library, so the layout must declare that class
   * under awardListFL or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout awardListFL;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView keywordTV;

  @NonNull
  public final TextView styleTitleTV;

  private ItemHightestStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout awardListFL, @NonNull TextView bodyTV, @NonNull TextView keywordTV,
      @NonNull TextView styleTitleTV) {
    this.rootView = rootView;
    this.awardListFL = awardListFL;
    this.bodyTV = bodyTV;
    this.keywordTV = keywordTV;
    this.styleTitleTV = styleTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHightestStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHightestStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of through the inflater means the inflated root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_hightest_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHightestStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // If awardListFL is missing, the method stops here and never checks the three TextViews, so
      // only that one id is reported.
      id = R.id.awardListFL;
      TagFlowLayout awardListFL = ViewBindings.findChildViewById(rootView, id);
      if (awardListFL == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      TextView keywordTV = ViewBindings.findChildViewById(rootView, id);
      if (keywordTV == null) {
        break missingId;
      }

      id = R.id.styleTitleTV;
      TextView styleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (styleTitleTV == null) {
        break missingId;
      }

      // The root is cast only once all four children are found, so a wrong root type surfaces here
      // as ClassCastException.
      return new ItemHightestStyleBinding((ConstraintLayout) rootView, awardListFL, bodyTV,
          keywordTV, styleTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
