/*
 * Top-level shape the questionnaire JSON is parsed into: the question list.
 */
package uni.UNI6E20F6C.ui.guide

data class GuideListBean(
    val list: List<GuideBean>
)
