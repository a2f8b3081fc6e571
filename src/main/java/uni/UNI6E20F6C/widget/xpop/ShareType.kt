/*
 * Share contexts, each carrying the title text that ShareBottomPopup shows.
 */
package uni.UNI6E20F6C.widget.xpop

enum class ShareType(val value:String){
    CASE_SHARE("专属内容分享"),
    DESIGNER_SHARE("专属名片分享"),
    ARTICLE_SHARE("专属内容分享"),
    TOPIC_SHARE("分享话题"),
    PICTURE_SHARE("分享图片"),
    IDEA_SHARE("分享灵感集"),
    NORMAL_SHARE("通过以下方式分享")
}
