/*
 * Central store of tracking constants: page keys used inside the app, two maps that turn those
 * keys into the page names reported for click and page-view events, event name strings, business
 * and platform tags, and track server URLs. Three computed properties read current values on each
 * access: the app version from the package manager, and the account and device IDs from MMKV
 * storage and DeviceUtils. Each of the two ID properties falls back to an empty string when it has
 * no value.
 */
package com.pellefen.core.track

import android.text.TextUtils
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.AppGlobals
import com.pellefen.core.utils.DeviceUtils

object TrackConstant {
        /**
         * Environment labels; note that the release environment is reported as prod, not release.
         */
        object TrackEnv {
                const val DEV: String = "dev"
                const val TEST: String = "test"
                const val PRE: String = "pre"
                const val RELEASE: String = "prod"
        }
        const val DEFAULT_CONTENT_ID = "0"

        const val ARTICLE_PAGE = "article_page"

        const val VIDEO_ARTICLE_PAGE = "video_article_page"

        const val HOME_PAGE = "home_page"
        /**
         * Private because it is only needed as a key of CLICK_PAGE_MAP below, where search word
         * clicks map to suggest_list_click.
         */
        private const val SEARCH_WORD_CLICK = "search_word_click"

        const val CASE_LIST_PAGE = "case_list_page"
        const val IMAGE_LIST_PAGE = "image_list_page"
        const val DESIGNER_LIST_PAGE = "designer_list_page"
        const val NOTE_LIST_PAGE = "note_list_page"
        const val TOPIC_LIST_PAGE = "topic_list_page"
        const val INSPIRATION_LIST_PAGE = "inspiration_list_page"
        const val DESIGNER_DETAIL_PAGE = "designer_detail_page"
        const val MINE_PAGE = "mine_page"
        const val DESIGNER_RANK_PAGE = "page_designer_rank" //排行榜

        const val CASE_PAGE = "case_page"
        const val INSPIRATION_PAGE = "inspiration_page"
        /**
         * The value already equals its reported name, so the PV_PAGE_MAP entry maps it to itself.
         */
        const val IMAGE_PAGE = "page_image_view"
        const val TOPIC_PAGE = "topic_page"
        const val CASE_SLICE_PAGE = "case_slice_page"
        const val STYLE_TEST_PAGE = "style_test_page"

        //设计师话题详情页
        const val DESIGNER_TOPIC_PAGE = "designer_topic_page"
        //我的家
        const val MINE_HOUSE_PAGE = "mine_house_page"
        //消息中心
        const val MESSAGE_PAGE = "message_page"
        // 收集页
        const val COLLECTION_PAGE = "collection_page"

        //智能匹配结果页
        const val SMART_MATCH_RESULT_PAGE = "page_smart_match_results"
        //风格测试结果页
        const val STYLE_TEST_RESULT_PAGE = "page_style_test_result_view"

        //首页推荐页
        const val RECOMMEND_PAGE = "recommend_page"

        const val SEARCH_RESULT_PAGE = "search_results_page"

        //长文章页
        const val LONG_ARTICLE_PAGE = "long_article_page"

        //周排行榜页
        const val WEEK_CASE_LIST_PAGE = "week_case_list_page"

        //业务代码
        const val BUSINESS_CODE = "scj"

        //平台标识
        const val PLATFORM = "android"

        /**
         * Translates internal page keys into the page names reported with click events, e.g.
         * HOME_PAGE (home_page) becomes page_home. Keys absent here, such as ARTICLE_PAGE, give
         * null from get.
         */
        val CLICK_PAGE_MAP = mapOf(
                Pair(HOME_PAGE, "page_home"),
                Pair(CASE_LIST_PAGE, "page_case_list"),
                Pair(IMAGE_LIST_PAGE, "page_image_list"),
                Pair(DESIGNER_LIST_PAGE, "page_designer_list"),
                Pair(NOTE_LIST_PAGE, "page_notes_list"),
                Pair(TOPIC_LIST_PAGE, "page_topic_list"),
                Pair(INSPIRATION_LIST_PAGE, "page_inspiration_list"),
                Pair(DESIGNER_DETAIL_PAGE, "page_designer_detail"),
                Pair(SEARCH_WORD_CLICK, "suggest_list_click"),
                Pair(MINE_PAGE, "page_my")
        )

        /**
         * Same translation for page-view events, e.g. CASE_PAGE becomes page_private_case_view.
         * Its key set does not overlap CLICK_PAGE_MAP, so a page key resolves in at most one of
         * the two maps. Several entries, such as SMART_MATCH_RESULT_PAGE and SEARCH_RESULT_PAGE,
         * map to the same string as their key.
         */
        val PV_PAGE_MAP = mapOf(
                Pair(ARTICLE_PAGE, "page_notes_view"),
                Pair(VIDEO_ARTICLE_PAGE, "page_notes_video"),
                Pair(CASE_PAGE, "page_private_case_view"),
                Pair(INSPIRATION_PAGE, "page_inspiration_view"),
                Pair(IMAGE_PAGE, "page_image_view"),
                Pair(TOPIC_PAGE, "page_topic_view"),
                Pair(CASE_SLICE_PAGE, "page_case_slice_view"),
                Pair(STYLE_TEST_PAGE, "page_style_test_view"),
                Pair(RECOMMEND_PAGE, "page_recommend_view"),
                Pair(DESIGNER_TOPIC_PAGE, "page_designer_topics_view"),
                Pair(MINE_HOUSE_PAGE, "page_my_home"),//我的家
                Pair(MESSAGE_PAGE, "page_msg"),//消息
                Pair(COLLECTION_PAGE, "page_collection"),
                Pair(DESIGNER_RANK_PAGE, "page_designer_rank"),//排行榜
                Pair(SMART_MATCH_RESULT_PAGE, "page_smart_match_results"),
                Pair(STYLE_TEST_RESULT_PAGE, "page_style_test_result_view"),
                Pair(SEARCH_RESULT_PAGE, "search_results_page"),
                Pair(LONG_ARTICLE_PAGE, "page_notes_long"),
                Pair(WEEK_CASE_LIST_PAGE, "page_weekly_case_list")
        )

        //最后一次打开app的时间
        val LAST_LOGIN_TIME = "last_login_time"

        //访问内网的域名
        const val INTRANET_TRACK_URL = "http://10.32.93.22:8001"

        //访问公网的域名
        const val INTERNET_TRACK_URL = "https://track.example"

        //底部tab栏点击事件
        const val MY_HOME_TAB_CLICK_EVENT = "myHomeTabClicked"

        /*-----------------------以下是内部事件--------------------------------------*/
        //案例页点击回收站和放入作品夹的点击事件
        const val HISTORY_VC_CLICK_EVENT = "historyVCClicked"

        /**
         * 智能匹配点击事件
         */
        const val SMART_MATCH_CLICK_EVENT = "smartMatchClicked"

        /**
         * 风格测试点击事件
         */
        const val STYLE_TEST_CLICK_EVENT = "styleTestClicked"

        /**
         * 点赞点击事件
         */
        const val LIKE_CLICK_EVENT = "likeClicked"
        /**
         * 关注点击事件
         */
        const val FOLLOW_CLICK_EVENT = "followClicked"

        /**
         * 评论点击事件
         */
        const val COMMENT_CLICK_EVENT = "commentClicked"

        /**
         * 收藏点击事件
         */
        const val STAR_CLICK_EVENT = "bookmarkClicked"

        /**
         * 收藏回收站和作品夹的点击事件
         */
        const val STAR_VC_CLICK_EVENT = "bookmarkVCClicked"

        /**
         * 分享点击事件
         */
        const val SHARE_CLICK_EVENT = "shareClicked"

        /**
         * 笔记发布按钮点击事件
         */
        const val PUBLISH_CLICK_EVENT = "publishClicked"

        /**
         * 登录、注册按钮点击事件
         */
        const val LOGIN_CLICK_EVENT = "loginClicked"

        /**
         * 用于上传设计师页面 点击预约按钮
         */
        const val SUBSCRIBE_TO_DESIGNER_CLICK_EVENT = "bookDesignerClicked"

        /**
         * 主页（手机）第3页
         */
        const val HOME_SLIDE_PAGE_3_EVENT = "homeSlidePage3"

        /**
         * 案例底部ViewPager滑动到第3页
         */
        const val VIEW_CASE_SLIDE_3_EVENT = "viewCaseSlidePage3"

        /**
         * 效果图列表，大图ViewPager滑动到第3页
         */
        const val VIEW_IMAGE_SLIDE_3_EVENT = "viewImageSlidePage3"

        const val EVERY_DAY_FIRST_OPEN_EVENT = "everyDayFirstOpen"

        /**
         * Read afresh on every access instead of cached, by asking the package manager for this
         * app's own package info with no extra flags (0).
         */
        val versionName: String get() {
                return AppGlobals.getApplication().packageManager.getPackageInfo(
                        AppGlobals.getApplication().packageName, 0
                ).versionName
        }

        /**
         * Account ID of the logged-in user, or an empty string when logged out or when nothing is
         * stored. Example: isLogin1 true and accountId "u42" gives "u42"; isLogin1 false gives ""
         * even if an accountId is still stored.
         */
        val userAccountID: String get() {
                if (!loginStatus()) {
                        return ""
                }
                // The default is empty, so a missing key falls through to the empty-string return
                // below.
                val accountId = MmkvExt.getString("accountId", "")
                if (accountId.isNullOrEmpty().not()) {
                        // The non-null assertion relies on the isNullOrEmpty check just above.
                        return accountId!!
                }
                return ""
        }

        /**
         * Login state is the MMKV boolean under isLogin1, which is false when the key was never
         * written.
         */
        private fun loginStatus(): Boolean {
                return MmkvExt.getBoolean("isLogin1", false)
        }

        val deviceId: String get() {
                // Until a non-empty value is stored under isFirstEntryApp, no device ID is read
                // and the empty string is returned.
                if (TextUtils.isEmpty(MmkvExt.getString("isFirstEntryApp", ""))) {
                        return ""
                }
                // DeviceUtils computes this on every access; null or empty results collapse to the
                // empty string, so callers always get a non-null String.
                val deviceId: String? = DeviceUtils.getUniquePsuedoID()
                if (deviceId.isNullOrEmpty().not()) {
                        return deviceId!!
                }
                return ""
        }
}
