/*
 * Lists the app lifecycle and user action events that tracking can record, each with its reported
 * event name.
 */
package com.pellefen.core.track

/**
 * For example, LAUNCH_APP reports open and EXIT_APP reports close.
 */
enum class TrackEvent(val event: String) {

    /**
     * 启动APP
     */
    LAUNCH_APP("open"),

    /**
     * 退出APP
     */
    EXIT_APP("close"),

    /**
     * 登录
     */
    LOGIN("login"),

    /**
     * 预览
     */
    PREVIEW("view"),

    /**
     * 点击预约
     */
    CLICK_RESERVE("click_reserve"),

    /**
     * 搜索
     */
    SEARCH("search"),

    /**
     * APP后台
     */
    BACKGROUND_APP("background"),

     /**
     * 未知事件
     */
    UNKNOWN("unknown")


}
