/*
 * Sets offsets for items in a two-column staggered grid, skipping a number of items at the start
 * and end of the adapter. For each decorated item it finds the column, from the span index when
 * staggered layout params are present. Column 0 gets mSpacing on its right and parentSpace on its
 * left, and the other column gets the mirror image. Top and bottom offsets are added only when
 * their flags are set. The chainable setters change which positions are decorated.
 */
package uni.UNI6E20F6C.widget.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredTwoSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only used by the position-based column fallback; the span index from staggered layout params
     * replaces that result.
     */
    private int mSpanCount = 2;
    private int mSpacing;
    /**
     * Outer margin on the outside edge of each column; it stays zero unless a constructor passes
     * it.
     */
    private int parentSpace = 0;
    /**
     * Zero means unset, and the top and bottom offsets then fall back to mSpacing; only the
     * constructor taking parentSpaceLR sets it.
     */
    private int topBottomSpace = 0;
    private boolean mIncludeEdge;
    // 默认x开始显示格子
    private int mStartFromSize;
    // 默认x结束显示格子
    private int mEndFromSize = 1;
    private boolean mIsTop;
    private boolean mIsBottom;

    public StaggeredTwoSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    public StaggeredTwoSpaceItemDecoration(int spacing, boolean includeEdge, boolean isTop) {
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
        this.mIsTop = isTop;
    }

    public StaggeredTwoSpaceItemDecoration(int spacingLR, boolean includeEdge, boolean isTop, int parentSpaceLR, int topBottomSpace) {
        this.mSpacing = spacingLR;
        this.mIncludeEdge = includeEdge;
        this.mIsTop = isTop;
        // The single isTop argument enables both the top and bottom offsets.
        this.mIsBottom = isTop;
        this.parentSpace = parentSpaceLR;
        this.topBottomSpace = topBottomSpace;
    }

    public StaggeredTwoSpaceItemDecoration(int spacing, boolean includeEdge, boolean isTop, boolean isBottom) {
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
        this.mIsTop = isTop;
        this.mIsBottom = isBottom;
    }

    public StaggeredTwoSpaceItemDecoration(int spacing, boolean includeEdge, boolean isTop, boolean isBottom, int parent) {
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
        this.mIsTop = isTop;
        this.mIsBottom = isBottom;
        this.parentSpace = parent;
    }

    public StaggeredTwoSpaceItemDecoration(int spacing) {
        this(spacing, true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = state.getItemCount();
        int childPosition = parent.getChildAdapterPosition(view);
        // Decorates positions from mStartFromSize through totalCount - 1 - mEndFromSize. With the
        // defaults 0 and 1 and ten items, positions 0 to 8 get offsets and position 9 gets none.
        if (mStartFromSize <= childPosition && childPosition <= (totalCount - 1 - mEndFromSize)) {
            //最小索引值
            int leftMinChildPosition = mStartFromSize;
            // Example: with startFrom 2, position 5 gives (5 - 2) % 2 = 1, the second column.
            int column = (childPosition - leftMinChildPosition) % mSpanCount;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
                column = sglp.getSpanIndex();
            }
            if (mIncludeEdge) {
                // Column 0 gets mSpacing on its inner side and parentSpace outside, and the other
                // column is mirrored, so the two columns sit 2 * mSpacing apart.
                if (column == 0) {
                    outRect.right = mSpacing;
                    outRect.left = parentSpace;
                } else {
                    outRect.left = mSpacing;
                    outRect.right = parentSpace;
                }
                if (mIsTop) {
                    outRect.top = topBottomSpace == 0 ? mSpacing : topBottomSpace;
                }
                if (mIsBottom) {
                    outRect.bottom = topBottomSpace == 0 ? mSpacing : topBottomSpace;
                }

            } else {
                if (column == 0) {
                    outRect.right = mSpacing;
                    outRect.left = parentSpace;
                } else {
                    outRect.left = mSpacing;
                    outRect.right = parentSpace;
                }
                if (mIsTop) {
                    outRect.top = topBottomSpace == 0 ? mSpacing : topBottomSpace;
                }
                if (mIsBottom) {
                    outRect.bottom = topBottomSpace == 0 ? mSpacing : topBottomSpace;
                }
            }
        }
    }

    public StaggeredTwoSpaceItemDecoration setStartFrom(int startFrom) {
        this.mStartFromSize = startFrom;
        return this;
    }

    public StaggeredTwoSpaceItemDecoration setEndFromSize(int endFromSize) {
        this.mEndFromSize = endFromSize;
        return this;
    }

    /**
     * Sets both ends of the decorated range at once; like the other setters, it returns this so
     * calls can be chained.
     */
    public StaggeredTwoSpaceItemDecoration setNoShowSpace(int startFrom, int endFromSize) {
        this.mStartFromSize = startFrom;
        this.mEndFromSize = endFromSize;
        return this;
    }
}
