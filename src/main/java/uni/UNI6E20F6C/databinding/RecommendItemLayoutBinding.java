/*
 * Binds the recommend item layout, a LinearLayout root with one text view, to a typed field.
 * Inflate creates the view tree and passes its root to bind. Bind looks up the text by id and
 * throws a NullPointerException naming recommend_item_tv if it is absent. Otherwise it returns a
 * binding whose getRoot is the LinearLayout.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * View binding for {@code layout/recommend_item_layout.xml}.
 */
public final class RecommendItemLayoutBinding implements ViewBinding {
  /**
   * The item's outer LinearLayout, which bind receives and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendItemTv;

  private RecommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendItemTv) {
    this.rootView = rootView;
    this.recommendItemTv = recommendItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root is returned even when parent is given;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the break path can only report recommend_item_tv.
    missingId: {
      id = R.id.recommend_item_tv;
      TextView recommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new RecommendItemLayoutBinding((LinearLayout) rootView, recommendItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
