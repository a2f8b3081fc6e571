/*
 * Binds the activity_mapsearch layout, which holds an AMap MapView, a MaxHeightRecyclerView, a
 * search EditText, an ok TextView, a back ImageView and a plain View named line2. inflate creates
 * the tree and calls bind, which checks the six IDs in order. bind builds the binding only if all
 * are present; otherwise it throws a NullPointerException with the first missing ID's name. The
 * instance only stores the references and does nothing else with the views.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.MaxHeightRecyclerView;

public final class ActivityMapsearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * line2 is bound as a plain View, so any view class in the layout with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View line2;

  /**
   * The lookup's generic result is assigned to the MapView and MaxHeightRecyclerView types. A
   * different class under these IDs in the layout therefore fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final MapView myMapView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final MaxHeightRecyclerView recyclerviewRV;

  @NonNull
  public final EditText searchET;

  private ActivityMapsearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View line2, @NonNull MapView myMapView, @NonNull TextView okBtn,
      @NonNull MaxHeightRecyclerView recyclerviewRV, @NonNull EditText searchET) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.line2 = line2;
    this.myMapView = myMapView;
    this.okBtn = okBtn;
    this.recyclerviewRV = recyclerviewRV;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_mapsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsearchBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early is the only route to the exception below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.myMapView;
      MapView myMapView = ViewBindings.findChildViewById(rootView, id);
      if (myMapView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      MaxHeightRecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      return new ActivityMapsearchBinding((ConstraintLayout) rootView, backBtn, line2, myMapView,
          okBtn, recyclerviewRV, searchET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
