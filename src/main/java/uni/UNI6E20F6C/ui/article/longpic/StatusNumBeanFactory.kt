package uni.UNI6E20F6C.ui.article.longpic

import uni.UNI6E20F6C.bean.StatusNumBean

/** 创建文章状态数量实体 */
val StatusNumBeanFactory: () -> StatusNumBean = { StatusNumBean() }
