/*
 * Function object producing a new default StatusNumBean on every call.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import uni.UNI6E20F6C.bean.StatusNumBean

object StatusNumBeanFactory : () -> StatusNumBean {
    override fun invoke(): StatusNumBean = StatusNumBean()
}
