package uni.UNI6E20F6C.widget.cardlib.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for the visual treatment of item touch helper
 */
public interface ReItemTouchUIUtil {

    /**
     * Called when the view swiped or dragged by the user is changed.
     *
     * @param view The new view that is being swiped or dragged.
     */
    public void onSelected(View view);

    /**
     * Called when the view is in an active state. Use this to
     * manipulate the visual appearance of the View (e.g. scaling or changing elevation).
     *
     * @param c                 The canvas which RecyclerView is drawing its children
     * @param recyclerView      The RecyclerView the view belongs to.
     * @param view              The View that is being dragged or swiped by the user.
     * @param dX                The amount of horizontal displacement caused by user's action.
     * @param dY                The amount of vertical displacement caused by user's action.
     * @param actionState       The type of interaction on the View (drag or swipe).
     * @param isCurrentlyActive True if this view is currently being controlled by the user or
     *                          false it is simply animating back to its original state.
     */
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Called when the view is wiped back to its default state. Use this to
     * undo anything done for the view in {@link #onDraw(Canvas, RecyclerView, View,
     * float, float, int, boolean)}
     *
     * @param view The view which is being dragged or swiped by the user.
     */
    public void clearView(View view);

    /**
     * Called when the view is in an active state, drawn over the RecyclerView's children.
     *
     * @param c                 The canvas which RecyclerView is drawing its children
     * @param recyclerView      The RecyclerView the view belongs to.
     * @param view              The View that was interacted by the user.
     * @param dX                The amount of horizontal displacement caused by user's action.
     * @param dY                The amount of vertical displacement caused by user's action.
     * @param actionState       The type of interaction on the View (drag or swipe).
     * @param isCurrentlyActive True if this view is currently being controlled by the user or
     *                          false it is simply animating back to its original state.
     */
    public void onDrawOver(Canvas c, RecyclerView recyclerView,
                           View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
