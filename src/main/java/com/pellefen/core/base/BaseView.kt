/*
 * Screen contract for switching between loading, skeleton, content, empty and failure states.
 */
package com.pellefen.core.base

interface BaseView  {
    fun showLoading()
    fun showSkeleton()
    fun showContent()
    fun showEmpty()
    fun showFailure(message: String?)
}
