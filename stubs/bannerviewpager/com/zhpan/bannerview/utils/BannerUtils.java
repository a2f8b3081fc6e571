// Stand-in for BannerViewPager's BannerUtils (com.zhpan.bannerview.utils): maps a pager position to an item index.
package com.zhpan.bannerview.utils;

public class BannerUtils {
    private BannerUtils() {
    }

    public static int getRealPosition(int position, int pageSize) {
        if (pageSize <= 0) {
            return 0;
        }
        return ((position % pageSize) + pageSize) % pageSize;
    }
}
