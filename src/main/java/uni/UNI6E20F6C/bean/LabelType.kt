/*
 * Three label kinds stored in LabelBean.labelType to classify each label.
 */
package uni.UNI6E20F6C.bean

enum class LabelType {
    CATEGORY, TOPIC, NORMAL
}
