/*
 * One page of results: the items are in children, plus paging counters whose setters are private
 * to the class.
 */
package com.pellefen.core.base

open class PageListBean<T> {
    val isLastPage: Boolean? = false

    var limit: Int = 0
        private set

    val children: MutableList<T> = arrayListOf()

    var page: Int = 0
        private set

    var total: Int = 0
        private set

    override fun toString(): String {
        return "PageListBean(isLastPage=$isLastPage, limit=$limit, children=$children, page=$page, total=$total)"
    }
}
