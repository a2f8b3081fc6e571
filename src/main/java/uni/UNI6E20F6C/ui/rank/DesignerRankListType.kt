/*
 * Gives each of the two ranking display variants a fixed integer code.
 */
package uni.UNI6E20F6C.ui.rank

enum class DesignerRankListType(val type: Int) {
    // 展示一张
    TYPE_ONE(1),

    // 展示多张
    TYPE_MORE(2);
}
