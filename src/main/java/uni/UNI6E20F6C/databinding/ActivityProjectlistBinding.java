/*
 * Gives typed access to the five child views of the activity_projectlist layout, among them a
 * search EditText, a RecyclerView and a SmartRefreshLayout, plus the ConstraintLayout root.
 * inflate creates the views and defers to bind. bind resolves every field by id before the private
 * constructor runs, so a returned binding never holds a null field.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityProjectlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLoadsir;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final TextView searchOkBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityProjectlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLoadsir, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchET, @NonNull TextView searchOkBtn,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.containerLoadsir = containerLoadsir;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
    this.searchOkBtn = searchOkBtn;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_projectlist, parent, false);
    // Attaching is done by hand after an unattached inflate. Passing attachToParent true with a
    // null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in field order and id is overwritten each time, so the break leaves id
    // pointing at the first missing view. With searchET and smartRefreshLayout both absent, the
    // message names searchET.
    missingId: {
      id = R.id.container_loadsir;
      FrameLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchOkBtn;
      TextView searchOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchOkBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityProjectlistBinding((ConstraintLayout) rootView, containerLoadsir,
          recyclerView, searchET, searchOkBtn, smartRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
