/*
 * Helpers that build or run view animations: a translationY slide that is returned but not
 * started, an endless center rotation, and a fade in followed by a fade out. The rotation uses the
 * view's legacy Animation slot, so stopping it only needs clearAnimation on the same view. No
 * state is kept between calls.
 */
package com.pellefen.core.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation

/**
 * 文件名：AnimatorUtil
 * 描述：动画工具类
 */
object AnimatorUtil {
    /**
     * Only an end value is given, so the animator starts from whatever translationY the view has
     * when it is started. The caller must call start(), and each run takes 350 ms.
     */
    fun topBarAnim(view: View, y: Float): Animator {
        val topBarAnim = ObjectAnimator.ofFloat(view, "translationY", y)
        topBarAnim.interpolator = AccelerateDecelerateInterpolator()
        topBarAnim.duration = 350
        return topBarAnim
    }

    /**
     * 启动无限循环旋转动画
     *
     * @param view 要应用动画的视图
     */
    fun startInfiniteRotationAnimation(view: View) {
        // The pivot is at half the view's own width and height, so it spins around its center.
        // Each turn takes 1000 ms and repeats until the animation is cleared.
        val rotateAnimation = RotateAnimation(
            0f, 360f, // 从0度到360度旋转
            Animation.RELATIVE_TO_SELF, 0.5f, // 以自己为中心旋转
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.duration = 1000 // 每次旋转动画持续时间为1秒
        rotateAnimation.repeatCount = Animation.INFINITE // 设置无限循环
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // 动画开始
            }

            override fun onAnimationEnd(animation: Animation) {
                // 动画结束，清除动画并重置视图状态
                view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(rotateAnimation)
    }

    /**
     * 停止无限循环旋转动画
     *
     * @param view 要停止动画的视图
     */
    fun stopInfiniteRotationAnimation(view: View) {
        // 清除动画，停止旋转
        view.clearAnimation()
    }

    fun alphaAnimation(view:View){
        val fadeIn = ObjectAnimator.ofFloat(view,"alpha",0f,1f)
        val fadeOut = ObjectAnimator.ofFloat(view,"alpha",1f,0f)
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(fadeIn, fadeOut)
        // Duration on an AnimatorSet is applied to every child. Each fade therefore takes 800 ms,
        // the whole sequence takes 1600 ms, and the view ends fully transparent.
        animatorSet.duration = 800
        animatorSet.start()
    }

    /**
     * Walks up the parent chain and turns off clipChildren on each ViewGroup ancestor, so the view
     * may draw outside its parents' bounds. It stops at the first parent that is not a ViewGroup.
     */
    private fun viewClipToParent(view: View) {
        if (view.parent != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.clipChildren = false
                viewClipToParent(parent as View)
            }
        }
    }
}
