/*
 * Wraps search_note_module_layout in a holder for its look-all container, note list and title
 * text. Callers reach it through inflate, which inflates and then calls bind, or through bind on
 * an existing view. bind searches for three children in a fixed order, then reuses the top
 * LinearLayout itself as root, and throws naming the first absent ID.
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
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class SearchNoteModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lookAllNoteLl;

  @NonNull
  public final NonConsumingRecyclerView noteRlv;

  @NonNull
  public final TextView noteTitle;

  /**
   * Filled from the cast rootView, not from a lookup, so it can never be missing once the cast
   * succeeds.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so only bind creates instances, after all three lookups have succeeded.
   */
  private SearchNoteModuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lookAllNoteLl, @NonNull NonConsumingRecyclerView noteRlv,
      @NonNull TextView noteTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lookAllNoteLl = lookAllNoteLl;
    this.noteRlv = noteRlv;
    this.noteTitle = noteTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoteModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoteModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attachment stays under attachToParent's control; parent still
    // supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_note_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoteModuleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is lookAllNoteLl, noteRlv, noteTitle. If noteRlv and noteTitle are both missing, the
    // break happens at noteRlv and the message names only that view.
    missingId: {
      id = R.id.lookAllNoteLl;
      LinearLayout lookAllNoteLl = ViewBindings.findChildViewById(rootView, id);
      if (lookAllNoteLl == null) {
        break missingId;
      }

      id = R.id.noteRlv;
      NonConsumingRecyclerView noteRlv = ViewBindings.findChildViewById(rootView, id);
      if (noteRlv == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a LinearLayout, before any holder is
      // built.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchNoteModuleLayoutBinding((LinearLayout) rootView, lookAllNoteLl, noteRlv,
          noteTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
