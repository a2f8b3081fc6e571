/*
 * Maps activities to analytics page keys and sends tracking events through Track.instance. The
 * home activity's key comes from its currentPage index into pageKey; other activities are looked
 * up by class simple name in otherPageMap. loginTrack uses getPreActivity to credit a login to the
 * screen the user came from, then sends a launch event once the login request completes.
 * Background and exit events span from BaseApp.startTime to now.
 */
package uni.UNI6E20F6C.util

import android.app.Activity
import com.cmic.sso.sdk.view.LoginAuthActivity
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackConstant
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.TimeUtil
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.cases.CasesListActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.other.login.SczsLoginActivity
import uni.UNI6E20F6C.ui.question.QuestionCoverActivity
import uni.UNI6E20F6C.ui.works.v3_5.WeekCaseListActivity

object TrackUtil {

    private val TAG = javaClass.simpleName.toString()

    /**
     * 首页顺序
     */
    private val pageKey = mutableListOf(
        "home_page",
        "designer_list_page",   // 设计师
        "mine_house_page",      // 家园
        "message_page",         // 消息
        "mine_page",
    )

    /**
     * Keyed by class simple name. Two keys come from ::class.simpleName and so follow those
     * classes; the rest are literal strings. Names not listed fall back to an empty key in
     * getActivityKey(Activity).
     */
    private val otherPageMap = mapOf(
        "ArticleDetailActivity" to "article_page",
        "CaseDetailV3Activity" to "case_page",
        "VideoDetailActivity" to "video_article_page",
        "ShowPicDetailActivity" to "page_image_view",
        "InspirationDetailActivity" to "inspiration_page",
        "InspirationDetailNewActivity" to "inspiration_page",
        "DesignerArticleActivity" to "designer_topic_page",
        "DesignerRankListActivity" to "page_designer_rank",
        "CompilationListActivity" to "collection_page",
        "CasesListActivity" to "case_list_page",
        "DesignerNewActivity" to "designer_detail_page",
        "QuestionResultActivity" to "page_smart_match_results",
        "QuestionActivity" to "recommend_page",
        "TestStyleActivity" to "style_test_page",
        "StyleResultActivity" to "page_style_test_result_view",
        "SearchResultActivity3" to "search_results_page",
        "TopicActivity" to "topic_page",
        LongPicContentActivity::class.simpleName to "long_article_page",
        WeekCaseListActivity::class.simpleName to "week_case_list_page",
    )

    /**
     * 获取上一个Activity
     */
    fun getPreActivity() : Activity? {
        val appManager = AppManager.appManager
        var preActivity = appManager.preActivity
        // Screens listed here are passed over when looking for the previous page, and only the
        // name is compared. The two LoginAuthActivity entries share one key, so the map holds four
        // entries, and either class matches by name.
        val map = mapOf(
            "SczsAutoLoginActivity" to SczsAutoLoginActivity::class,
            "LoginAuthActivity" to LoginAuthActivity::class,
            "LoginAuthActivity" to com.mobile.auth.gatewayauth.LoginAuthActivity::class,
            "SczsLoginActivity" to SczsLoginActivity::class,
            "QuestionCoverActivity" to QuestionCoverActivity::class,
        )
        val simpleName = preActivity?.javaClass?.simpleName
        // A null previous activity turns into the string "null", which is not a key, so nothing is
        // removed.
        if (map[simpleName.toString()] != null) {
            // The previous activity is re-read only when removal succeeds, so at most one listed
            // screen is skipped per call.
            if (appManager.removeActivity(preActivity)) {
                preActivity = appManager.preActivity
            }
        }
        logE("$TAG - preActivity -> ${preActivity?.javaClass?.simpleName}", "${appManager.currentActivity?.javaClass?.simpleName}")
        return preActivity
    }

    /**
     * Activity映射key
     * @param activity Activity
     */
    fun getActivityKey(activity: Activity) : String {
        val simpleName = activity.javaClass.simpleName
        logE("key = $simpleName", "DEV-getActivityKey(Activity)")
        // The home activity hosts several tabs, so its key depends on the current tab.
        val key = when {
            simpleName == "SczsNewHomeActivity" -> {
                val currentPage = (activity as SczsNewHomeActivity).currentPage
                pageKey[currentPage]
            }
            else -> {
                otherPageMap[simpleName] ?: ""
            }
        }
        return Track.instance.getPageValue(key)
    }

    /**
     * String映射key
     * @param activity Activity
     * @param key String
     */
    fun getActivityKey(activity: Activity?, key: String): String {
        logE("key = $key", "DEV-$TAG-getActivityKey(String)")
        return try {
            when(key) {
                "article_page" -> {
                    // Field.get ignores its receiver for a static field. For an instance field,
                    // passing the Class object throws, and the catch below reads the property from
                    // the activity instead.
                    val declaredField = ArticleDetailActivity::class.java.getDeclaredField("isSection")
                    declaredField.isAccessible = true
                    val value = declaredField.get(ArticleDetailActivity::class.java) as Boolean
                    logE("value = $value", "DEV-$TAG-getDeclaredField()")
                    // Section articles are tracked as case_slice_page. This raw key is returned
                    // without going through getPageValue, unlike the else branch.
                    if (value) "case_slice_page" else "article_page"
                }
                "case_list_page" -> {
                    val declaredField = CasesListActivity::class.java.getDeclaredField("currentShowType")
                    declaredField.isAccessible = true
                    val value = declaredField.get(CasesListActivity::class.java) as Int
                    logE("value = $value", "DEV-$TAG-getDeclaredField()")
                    // Show type 0 is the case list; any other value is tracked as the image list.
                    if (value == 0) "case_list_page" else "image_list_page"
                }
                else -> {
                    Track.instance.getPageValue(key)
                }
            }
        } catch (e: Exception) {
            // Falls back to reading the same flags from the given instance. A null or different
            // activity counts as article_page. The case-list branch casts, so there activity must
            // be a CasesListActivity.
            val pageKey = when(key) {
                "article_page" -> {
                    if (activity is ArticleDetailActivity && activity.isSection) "case_slice_page" else "article_page"
                }

                "case_list_page" -> {
                    if ((activity as CasesListActivity).currentShowType == 0) "case_list_page" else "image_list_page"
                }

                else -> key
            }
            e.printStackTrace()
            // Unlike the try path, both special keys here are passed through getPageValue.
            Track.instance.getPageValue(pageKey)
        }
    }

    /**
     * Activity映射key
     * @param key String
     */
    fun getActivityKey(key: String): String {
        logE("key = $key", "DEV-$TAG-getActivityKey(String)")
        return try {
            when(key) {
                "article_page" -> {
                    val declaredField = ArticleDetailActivity::class.java.getDeclaredField("isSection")
                    declaredField.isAccessible = true
                    val value = declaredField.get(this) as Boolean
                    logE("value = $value", "DEV-$TAG-getDeclaredField()")
                    if (value) "case_slice_page" else "article_page"
                }
                else -> {
                    Track.instance.getPageValue(key)
                }
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            Track.instance.getPageValue(key)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            Track.instance.getPageValue(key)
        } catch (e: Exception) {
            e.printStackTrace()
            Track.instance.getPageValue(key)
        }
    }

    /**
     * 从登录页返回
     */
    fun loginTrack() {
        // Resolving the previous activity first drops a login or cover screen from the stack, so
        // the login is credited to the page before it.
        val preActivity = getPreActivity()
        val simpleName = preActivity?.javaClass?.simpleName
        if (simpleName == SczsNewHomeActivity::class.simpleName) {
            val currentPage = (preActivity as SczsNewHomeActivity).currentPage
            // The tab key goes through the one-argument overload, which hands it to getPageValue.
            // The launch event is sent from the request callback, so it follows the login event.
            Track.instance.loginTrack(getActivityKey(pageKey[currentPage])).requestTrack {
                launchAppTrack()
            }
            logE("首页当前tab = $currentPage", "DEV-$TAG-CURRENT_PAGE_HOME")
        } else {
            val value = preActivity?.javaClass?.simpleName ?: ""
            // An activity missing from otherPageMap uses its own simple name as the key; a null
            // activity gives an empty name.
            val s = otherPageMap[value] ?: value
            Track.instance.loginTrack(getActivityKey(preActivity, s)).requestTrack {
                launchAppTrack()
            }
            logE("其他页面 = $value", "DEV-$TAG-CURRENT_PAGE_HOME")
        }
    }

    /**
     * 当天第一次登录
     */
    fun todayLoginTrack() {
        // Does nothing unless the isLogin1 flag is set. On the first call of a new day it stores
        // the current time as LAST_LOGIN_TIME, so later calls on that day find sameDay true.
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        if (!isLogin) return
        val nowLocalTimeMillis = System.currentTimeMillis()
        val lastLoginTime = MmkvExt.getLong(TrackConstant.LAST_LOGIN_TIME, 0)
        val sameDay = TimeUtil.isSameDay(nowLocalTimeMillis, lastLoginTime)
        if (!sameDay) {
            // 不是同一天
            mmkvStore(nowLocalTimeMillis, TrackConstant.LAST_LOGIN_TIME)
        }else {
            logE("今天不是第一次登录", "DEV$TAG")
        }
    }

    /**
     * 启动app
     */
    fun launchAppTrack() {
        Track.instance.launchTrack().requestTrack()
    }

    /**
     * 搜索
     */
    fun searchTrack(key: String) {
        Track.instance.searchTrack(key).requestTrack()
    }

    /**
     * 后台切换
     */
    fun backgroundAppTrack() {
        val endTime = System.currentTimeMillis()
        val startTime = BaseApp.startTime
        // startTime is only read here, not reset, so each background event measures from the same
        // start.
        Track.instance.backgroundTrack(startTime, endTime).requestTrack()
    }

    /**
     * 退出app
     */
    fun exitAppTrack() {
        val endTime = System.currentTimeMillis()
        val startTime = BaseApp.startTime
        // Session length runs from BaseApp.startTime to the moment of exit.
        Track.instance.closeTrack(startTime, endTime).requestTrack()
    }
}
