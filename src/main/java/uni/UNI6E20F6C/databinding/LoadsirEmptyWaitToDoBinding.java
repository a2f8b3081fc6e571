/*
 * Binds the empty-state layout: the root ConstraintLayout plus an icon and a message label found
 * beneath it. inflate loads the layout and delegates to bind, which resolves the children in order
 * and throws a NullPointerException naming the first absent ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 待办空数据提示视图对象绑定类
 */
public final class LoadsirEmptyWaitToDoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself rather than searching for a child, so
     * this field and getRoot() return one view.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final TextView messageTv;

    private LoadsirEmptyWaitToDoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView iconIv,
            @NonNull TextView messageTv) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.iconIv = iconIv;
        this.messageTv = messageTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadsirEmptyWaitToDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadsirEmptyWaitToDoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters here; attaching happens below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.loadsir_empty_wait_to_do, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadsirEmptyWaitToDoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No lookup and no null check for this field; if the root is not a ConstraintLayout,
            // the cast throws ClassCastException before any child is searched.
            ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

            id = R.id.icon_iv;
            AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            return new LoadsirEmptyWaitToDoBinding((ConstraintLayout) rootView, emptyLayout, iconIv,
                    messageTv);
        }
        // Reached only by a break; id then holds icon_iv or message_tv, whichever was checked
        // last, and getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
