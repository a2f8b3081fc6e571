/*
 * Turns link and content descriptions from beans into screen launches, and builds OSS addresses.
 * The banner, home-module and quick-entry routers all reduce their bean to linkRouter. linkRouter
 * opens a web page, goes through generalRouter by content type, or starts a screen by class name.
 * messageJump keeps its own table, and gotoActivity starts a screen from a JSON path. The OSS
 * helpers read the endpoint setting on every call, so a changed setting applies to the next
 * address built.
 */
package uni.UNI6E20F6C

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.JumpBean
import uni.UNI6E20F6C.bean.GeneralRouterBean
import uni.UNI6E20F6C.bean.HomeModule3Bean
import uni.UNI6E20F6C.bean.NewQuickEntryBean
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.cases.pic.ShowPicDetailActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.messageui.main.MessageContentListBean
import uni.UNI6E20F6C.ui.newhome.NewHomeBean
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.question.QuestionCoverActivity
import uni.UNI6E20F6C.ui.question.stylequestion.BeforeTestStyleActivity
import uni.UNI6E20F6C.ui.rank.DesignerRankListActivity
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.video.VideoDetailActivity

/**
 * 路由与 OSS 常量
 *
 * Content types: 1 note, 2 case, 3 inspiration, 4 article, 9 designer rank, 10 space picture,
 * 25 topic note, 30 video, 45 long picture. A note's articleWorksType picks its screen: 1 video,
 * 2 long picture, anything else the article.
 * Link types of the home modules: 1 a web page (link is its url), 2 a content (link is its id,
 * linkParamType its content type), 3 an app screen (link is "package+class").
 */
object AppConst {

    /**
     * The OSS endpoint the uploads go to: the MMKV setting "OSS_ENDPOINT" where one is stored,
     * else the Beijing region.
     */
    fun OSS_ENDPOINT(): String =
        MmkvExt.getString("OSS_ENDPOINT", "").orEmpty().ifEmpty { "https://oss-cn-beijing.aliyuncs.com" }

    /**
     * Public address of a bucket's folder on OSS_ENDPOINT(): bucket.host for a domain, host/bucket
     * for an IP address (the OSS client addresses an IP endpoint path-style).
     */
    private fun ossUrl(bucket: String, folder: String): String {
        // The trailing slash is removed so the folder is joined with exactly one slash.
        val endpoint = OSS_ENDPOINT().trimEnd('/')
        // Host alone, with the scheme and any port removed. An endpoint of scheme, then a numeric
        // host, then :9000 gives only the digits and dots of the host.
        val host = endpoint.substringAfter("://").substringBefore(':')
        // Only digits and dots count as an IP; any named host puts the bucket in front of it as a
        // subdomain. For example, bucket sczs-app with folder app/ on a named endpoint gives the
        // scheme, then sczs-app., then the endpoint's host, then /app/.
        return if (host.matches(Regex("[0-9.]+"))) "$endpoint/$bucket/$folder"
        else "${endpoint.substringBefore("://")}://$bucket.${endpoint.substringAfter("://")}/$folder"
    }

    fun OSS_BUCKETNAME(): String = "sczs-app"
    fun OSS_FOLDER(): String = "app/"
    /**
     * OSS_URL and OSS_URL_ERROR share the sczs-app bucket and differ only in folder. OSS_URLNEW
     * uses the sczs-market bucket with the market/ folder.
     */
    fun OSS_URL(): String = ossUrl(OSS_BUCKETNAME(), OSS_FOLDER())

    fun OSS_BUCKETNAMENEW(): String = "sczs-market"
    fun OSS_FOLDERNEW(): String = "market/"
    fun OSS_URLNEW(): String = ossUrl(OSS_BUCKETNAMENEW(), OSS_FOLDERNEW())

    fun OSS_FOLDER_ERROR(): String = "crash/"
    fun OSS_URL_ERROR(): String = ossUrl(OSS_BUCKETNAME(), OSS_FOLDER_ERROR())

    /**
     * 客户来信链接结尾，时间戳让每次打开都取最新内容
     */
    fun CUSTOMER_LETTER_END(): String = "&t=${System.currentTimeMillis()}"

    /**
     * 推送/外链打开的页面返回：任务栈里只剩自己时先回首页
     */
    fun onPushBack(activity: Activity) {
        // isTaskRoot is true when no screen of this task lies below. Finishing alone would then
        // empty the task, so the home page is started first, and this screen finishes in both
        // cases.
        if (activity.isTaskRoot) {
            SczsNewHomeActivity.startPage(activity, SczsNewHomeActivity.HOME_PAGE)
        }
        activity.finish()
    }

    /**
     * 通用内容跳转
     */
    fun generalRouter(context: Context, bean: GeneralRouterBean) {
        // link is the content id for every listed type. Only the fallback branch uses linkUrl.
        val id = bean.link
        // Types not listed fall to the web branch: a non-empty linkUrl opens with the bean's
        // title, and an empty linkUrl opens nothing.
        when (bean.contentType) {
            // Types 1 and 4 both pass through noteRouter, so articleWorksType picks the video,
            // long-picture or article screen for either.
            1, 4 -> noteRouter(context, bean.articleWorksType, id)
            // worksId takes priority; only an empty worksId falls back to link.
            2 -> CaseDetailV3Activity.start(context, bean.worksId.ifEmpty { id })
            3 -> InspirationDetailActivity.start(context, id)
            9 -> DesignerRankListActivity.start(context, id)
            10 -> ShowPicDetailActivity.start(context, id)
            25 -> ArticleDetailActivity.start(context, id)
            30 -> VideoDetailActivity.start(context, id)
            45 -> LongPicContentActivity.start(context, id)
            else -> if (bean.linkUrl.isNotEmpty()) H5ShowActivity.start(context, bean.linkUrl, bean.title)
        }
    }

    private fun noteRouter(context: Context, articleWorksType: Int, id: String) {
        when (articleWorksType) {
            1 -> VideoDetailActivity.start(context, id)
            2 -> LongPicContentActivity.start(context, id)
            else -> ArticleDetailActivity.start(context, id)
        }
    }

    /**
     * 首页顶部 banner
     */
    fun bannerRouter(context: Context, banner: HomeModule3Bean.TopBanner?) {
        // A null banner is ignored. Null fields become -1 or an empty string, and a link type of
        // -1 matches no branch in linkRouter, so nothing opens.
        if (banner == null) return
        // articleWorksType is passed as -1, so a banner that points at a note always reaches the
        // article screen. link serves as both the url or path and the content id.
        linkRouter(
            context, banner.linkType ?: -1, banner.link ?: "", banner.title ?: "",
            banner.contentType ?: -1, -1, banner.link ?: ""
        )
    }

    /**
     * 首页模块（金刚区、灵感、文章、banner）
     */
    fun homeRoute(context: Context, detail: NewHomeBean.Data.Children.Detail) {
        // link serves as both the url or screen path and the content id. detailsType decides which
        // screen a note opens in.
        linkRouter(
            context, detail.linkType, detail.link, detail.title,
            detail.linkParamType, detail.detailsType, detail.link
        )
    }

    /**
     * 首页快捷入口
     */
    fun newHomeRoute(context: Context, entry: NewQuickEntryBean) {
        // A non-empty linkPath replaces link as the url or screen path. link itself stays the
        // content id, so a type 3 entry can carry a path and an id separately.
        linkRouter(
            context, entry.linkType, entry.linkPath.ifEmpty { entry.link }, entry.title,
            entry.linkParamType, entry.articleType, entry.link
        )
    }

    private fun linkRouter(
        context: Context, linkType: Int, link: String, title: String,
        contentType: Int, articleWorksType: Int, contentId: String
    ) {
        // Types other than 1, 2 and 3 do nothing. An empty url for type 1 is also ignored.
        when (linkType) {
            1 -> if (link.isNotEmpty()) H5ShowActivity.start(context, link, title)
            2 -> generalRouter(context, GeneralRouterBean(articleWorksType, contentType, contentId, "", title))
            3 -> startScreen(context, link, contentId, title)
        }
    }

    /**
     * 原生页面跳转：link 是 JumpBean 的 json，jumpPath 为 "包名+类名"
     */
    fun gotoActivity(context: Context, json: String) {
        // Gson returns null for empty input, which ends the call quietly. Malformed JSON throws
        // JsonSyntaxException to the caller instead.
        val jumpBean = Gson().fromJson(json, JumpBean::class.java) ?: return
        startScreen(context, jumpBean.jumpPath, jumpBean.jumpId, jumpBean.jumpTitle)
    }

    private fun startScreen(context: Context, path: String, id: String, title: String) {
        // For example, "a.b+a.b.MainActivity" gives package a.b and class a.b.MainActivity. Parts
        // after the second are ignored, and a path without "+" starts nothing.
        val names = path.split("+")
        if (names.size < 2) return
        val intent = Intent().setClassName(names[0], names[1])
        // The id and title travel as extras under the keys idKey and title, so the started screen
        // has to read them under those names.
        intent.putExtra("idKey", id)
        intent.putExtra("title", title)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the Application.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityCompat.startActivity(context, intent, getDefaultOptions(context))
    }

    /**
     * 消息内容跳转，带上消息 id 以便详情页标记已读
     */
    fun messageJump(context: Context, bean: MessageContentListBean) {
        // A null contentId becomes an empty id rather than stopping the jump.
        val id = bean.contentId ?: ""
        when (bean.contentType) {
            // articleType is compared as a string here, unlike the integer used by noteRouter.
            // Only the article branch passes the message id on.
            1 -> when (bean.articleType) {
                "1" -> VideoDetailActivity.start(context, id)
                "2" -> LongPicContentActivity.start(context, id)
                else -> ArticleDetailActivity.start(context, id, messageId = bean.id, messageType = bean.messageType)
            }
            // This table differs from generalRouter: type 2 opens WorkDetailActivity rather than
            // the case screen, and type 4 opens the topic screen rather than an article. Other
            // types open nothing.
            2 -> WorkDetailActivity.start(context, id, messageId = bean.id, messageType = bean.messageType)
            3 -> InspirationDetailActivity.start(context, id, messageId = bean.id, messageType = bean.messageType)
            4 -> TopicActivity.start(context, id, messageId = bean.id, messageType = bean.messageType)
        }
    }

    /**
     * 智能匹配（需求问卷）
     */
    fun gotoSmartMatch(context: Context) {
        QuestionCoverActivity.start(context)
    }

    /**
     * 风格测试
     */
    fun gotoTestStyle(context: Context) {
        BeforeTestStyleActivity.start(context)
    }
}
