/*
 * Wraps the activity_search_result layout in one object whose public final fields are the back
 * icon, the indicator, the delete icon, the search field and the ViewPager2. Both inflate
 * overloads end in the three-argument one, which inflates the layout and passes the new root to
 * bind. bind finds each required child by ID and only then calls the private constructor, so a
 * returned instance never has a null field. Code that already holds an inflated view can skip
 * inflation and call bind directly.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchContentDeleteIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ViewPager2 searchVp;

  /**
   * Private so that bind is the only way to get an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull MagicIndicator magicIndicator, @NonNull ImageView searchContentDeleteIcon, @NonNull EditText searchEdit, @NonNull ViewPager2 searchVp) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.magicIndicator = magicIndicator;
    this.searchContentDeleteIcon = searchContentDeleteIcon;
    this.searchEdit = searchEdit;
    this.searchVp = searchVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached. A non-null parent still supplies the root's LayoutParams.
    // Attaching by hand below means bind gets the layout root, not the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A true flag with a null parent throws a NullPointerException on the next line, so attaching
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Success leaves
    // through the return, so control reaches the throw only on a miss.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_content_delete_icon;
      ImageView searchContentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchContentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_vp;
      ViewPager2 searchVp = ViewBindings.findChildViewById(rootView, id);
      if (searchVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, backIcon, magicIndicator, searchContentDeleteIcon, searchEdit, searchVp);
    }
    // Turns the int ID into its resource name for the message. Lookups stop at the first miss in
    // this order, so if search_edit and search_vp are both absent, the message names only
    // search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
