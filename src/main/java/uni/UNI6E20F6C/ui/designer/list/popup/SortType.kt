/*
 * Sort options, each pairing a display label with a numeric code.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

enum class SortType(val value: String, val type: Int) {
    ACTIVE_DOWN("热门", 1),
    ACTIVE_UP("最近活跃", 2),
    SEND_UP("发布案例", 3),
    SEND_DOWN("活跃", 4),
    NORMAL_SORT("综合", 6),

}
