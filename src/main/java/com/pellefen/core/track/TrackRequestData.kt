/*
 * Holds one tracking event's fields as mutable strings and epoch-style Long times, defaulting to
 * an empty record. release() writes every field back to its constructor default, so one instance
 * can be cleared and filled again instead of rebuilt.
 */
package com.pellefen.core.track

data class TrackRequestData(
    var business_code    : String     = "",        //业务代码
    var start_event_time : Long       = 0L,        //浏览起始时间
    var end_event_time   : Long       = 0L,        //浏览结束时间
    var event_type       : String     = TrackEvent.UNKNOWN.event,       //浏览事件
    var platform         : String     = "",        //平台
    var version          : String     = "",        //APP版本
    var env              : String     = "",        //生产/测试环境
    var request_page     : String     = "",        //上一个页面
    var content_id       : String     = "",        //页面内容ID
    var sharer           : String     = "",        //分享人ID
    var share_channel    : String     = "",        //分享渠道
    var device_id        : String     = "",        //设备ID
    var user_id          : String     = "",        //用户id
    var login_by_page    : String     = "",        //登录入口页面
    var search_keywords  : String     = "",        //搜索关键字
    var page_button_clicked : String  = "",        //点击按钮
) {

    /**
     * Every property must be listed here; a field added to the constructor but not reset here
     * keeps its old value when the instance is reused.
     */
    fun release() {
        business_code    = ""
        start_event_time = 0L
        end_event_time   = 0L
        // Reset to TrackEvent.UNKNOWN.event rather than an empty string, matching the constructor
        // default.
        event_type       = TrackEvent.UNKNOWN.event
        platform         = ""
        version          = ""
        env              = ""
        request_page     = ""
        content_id       = ""
        sharer           = ""
        share_channel    = ""
        device_id        = ""
        user_id          = ""
        login_by_page    = ""
        search_keywords  = ""
        page_button_clicked = ""
    }
}
