package uni.UNI6E20F6C.ui.article.longpic

/** 空操作函数 */
val NoOpAction: () -> Unit = {}
