/*
 * Holds typed references to the views of the activity_ysdetaillist layout, so callers don't repeat
 * id lookups. inflate builds the view tree from that layout and passes it to bind. bind finds
 * sixteen child views by id and hands them, with the ConstraintLayout root, to the private
 * constructor. Callers either inflate a fresh tree or bind one that already exists, then read the
 * public final fields. Every field is final, so a binding always refers to the single tree it was
 * built from, and getRoot returns that tree's top view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityYsdetaillistBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1V;

  @NonNull
  public final View bg2V;

  @NonNull
  public final View bg3V;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView memberRV;

  @NonNull
  public final ImageView tgtIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  @NonNull
  public final TextView title3TV;

  @NonNull
  public final RecyclerView topRV;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it only stores
   * the references it is given.
   */
  private ActivityYsdetaillistBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1V,
      @NonNull View bg2V, @NonNull View bg3V, @NonNull TextView bodyTV, @NonNull TextView descTV,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line5,
      @NonNull RecyclerView memberRV, @NonNull ImageView tgtIV, @NonNull TextView timeTV,
      @NonNull TextView title1TV, @NonNull TextView title2TV, @NonNull TextView title3TV,
      @NonNull RecyclerView topRV) {
    this.rootView = rootView;
    this.bg1V = bg1V;
    this.bg2V = bg2V;
    this.bg3V = bg3V;
    this.bodyTV = bodyTV;
    this.descTV = descTV;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.memberRV = memberRV;
    this.tgtIV = tgtIV;
    this.timeTV = timeTV;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
    this.title3TV = title3TV;
    this.topRV = topRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsdetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsdetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it.
    // attachToParent is fixed at false here so the call returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_ysdetaillist, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsdetaillistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and any null result jumps past this block. On
    // failure, id therefore names the first missing view in the order checked. Example: if bodyTV
    // and timeTV are both absent, the break happens at bodyTV, and only bodyTV appears in the
    // message.
    missingId: {
      id = R.id.bg1V;
      // findChildViewById returns a generic type that is cast on assignment, so if the layout
      // declares this id on another view class, this line throws ClassCastException instead of
      // reaching the missing-view error.
      View bg1V = ViewBindings.findChildViewById(rootView, id);
      if (bg1V == null) {
        break missingId;
      }

      id = R.id.bg2V;
      View bg2V = ViewBindings.findChildViewById(rootView, id);
      if (bg2V == null) {
        break missingId;
      }

      id = R.id.bg3V;
      View bg3V = ViewBindings.findChildViewById(rootView, id);
      if (bg3V == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.memberRV;
      RecyclerView memberRV = ViewBindings.findChildViewById(rootView, id);
      if (memberRV == null) {
        break missingId;
      }

      id = R.id.tgtIV;
      ImageView tgtIV = ViewBindings.findChildViewById(rootView, id);
      if (tgtIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      id = R.id.title3TV;
      TextView title3TV = ViewBindings.findChildViewById(rootView, id);
      if (title3TV == null) {
        break missingId;
      }

      id = R.id.topRV;
      RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
      if (topRV == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityYsdetaillistBinding((ConstraintLayout) rootView, bg1V, bg2V, bg3V, bodyTV,
          descTV, line1, line2, line3, line5, memberRV, tgtIV, timeTV, title1TV, title2TV, title3TV,
          topRV);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // message names the view, such as id/bodyTV, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
