/*
 * Three page kinds stored in LabelBean.labelPageType, including an UNKNOWN constant.
 */
package uni.UNI6E20F6C.bean

enum class LabelPageType {
    ARTICLE, WORKS, UNKNOWN
}
