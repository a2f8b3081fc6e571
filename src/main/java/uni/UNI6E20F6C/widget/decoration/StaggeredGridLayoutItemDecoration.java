/*
 * Adds a horizontal gap between the columns of a staggered grid. Items in even-numbered spans get
 * 3dp on their right and items in odd-numbered spans get 3dp on their left, so two adjacent
 * columns end up 6dp apart.
 */
package uni.UNI6E20F6C.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yalantis.ucrop.util.DensityUtil;

public class StaggeredGridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private int space = 12;

    public StaggeredGridLayoutItemDecoration() {
    }

    public StaggeredGridLayoutItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //view的左边item是第几个  一行两个即第一个或者第二个
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; any other layout
        // params type throws ClassCastException here.
        int spanIndex = layoutParams.getSpanIndex();
        //第奇数个
        if (spanIndex % 2 == 0) {
            outRect.right = DensityUtil.dip2px(view.getContext(), 3);
        } else {
            outRect.left = DensityUtil.dip2px(view.getContext(), 3);
        }
    }
}
