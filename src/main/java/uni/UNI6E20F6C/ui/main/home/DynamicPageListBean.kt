/*
 * Generic page list that adds a read-only lastUpdatedTime, fixed to an empty string.
 */
package uni.UNI6E20F6C.ui.main.home

import com.pellefen.core.base.PageListBean

class DynamicPageListBean<T> : PageListBean<T>() {
    val lastUpdatedTime:String=""

}
