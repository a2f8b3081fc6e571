/*
 * Binds the fragment_encyclopedia layout to typed fields: a scroll-view root that holds a
 * RecyclerView, a title TextView and a search EditText. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up each required child by ID and either builds the binding
 * or throws, naming the first child it could not find. The fields are final and are set once, in
 * the private constructor.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FragmentEncyclopediaBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts whatever view it receives to NestedScrollView,
   * so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView encyclopediaRlv;

  @NonNull
  public final TextView encyclopediaTitle;

  @NonNull
  public final EditText searchEdit;

  private FragmentEncyclopediaBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView encyclopediaRlv, @NonNull TextView encyclopediaTitle,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.encyclopediaRlv = encyclopediaRlv;
    this.encyclopediaTitle = encyclopediaTitle;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching;
    // attachToParent true then adds the view here and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEncyclopediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the absent view's ID. For
    // example, if encyclopedia_title is missing, the RecyclerView check passes, the title check
    // breaks, and the message names the title ID.
    missingId: {
      id = R.id.encyclopedia_rlv;
      RecyclerView encyclopediaRlv = ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaRlv == null) {
        break missingId;
      }

      id = R.id.encyclopedia_title;
      TextView encyclopediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaTitle == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new FragmentEncyclopediaBinding((NestedScrollView) rootView, encyclopediaRlv,
          encyclopediaTitle, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
