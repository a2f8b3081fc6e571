package com.pellefen.core.channel

/**
 * 函数：是否需要写权限
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresWritePermission
