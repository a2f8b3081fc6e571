package uni.UNI6E20F6C.ui.upload.upArticle.popup

/**
 * @desc 弹窗类型
 * POPUP_NORMAL 正常选择话题
 * POPUP_EDIT 编辑话题
 */
enum class TopicPopupMode {
    POPUP_NORMAL,
    POPUP_EDIT
}
