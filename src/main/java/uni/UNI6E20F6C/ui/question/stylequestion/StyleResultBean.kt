/*
 * Holds a style result: name and URL pairs for colour degree, lightness, saturation and matching,
 * plus designers, works and styles.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

/**
 * highestStyleList is the only var, so it alone can be replaced after construction.
 */
data class StyleResultBean(
    val colorDegreeLightnessName: String,
    val colorDegreeLightnessUrl: String,
    val colorDegreeSaturationName: String,
    val colorDegreeSaturationUrl: String,
    val colorDegreeName: String,
    val colorDegreeUrl: String,
    val colorMatchingName: String,
    val colorMatchingUrl: String,
    val coverDrawing: String,
    val designers: List<Designer>,
    val highestStyle: String,
    val highestStyleContent: String,
    val emotionalUrl: String,
    val likeWorks: List<LikeWork>,
    val moreWorks: List<MoreWork>,
    var highestStyleList : List<HighestStyle>,
    val styleList: List<Style>
)
