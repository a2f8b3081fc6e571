/*
 * Intro screen data: two header strings plus the step list.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class BeforeBean(
    val styleScale:String,
    var styleTime:String,
    var titles:List<BeforeList>,
)
