/*
 * Sets up the application's main process. onCreate reads the current process name and calls
 * mainProcessInit only when isMainProcess passes, so the following are configured once there and
 * skipped in any other process: crash restart, update registration, LoadSir page states, the
 * logout subscription, analytics, map privacy flags, the video player, the channel check and
 * activity-embedding rules. The two filter helpers build the filters that initSplitScreen hands to
 * the shared RuleController. The nested ActivityLifecycleListener keeps every activity registered
 * in AppManager. It also counts started activities to detect when the app goes to the background,
 * storing that state in MMKV under "isOnBackground" so a later resume can clear it.
 */
package uni.UNI6E20F6C

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.EmbeddingAspectRatio
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.embedding.SplitRule
import cn.jiguang.api.utils.JCollectionAuth
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.maning.imagebrowserlibrary.MNImageBrowserActivity
import com.meituan.android.walle.WalleChannelReader
import com.pellefen.core.BaseApp
import com.pellefen.core.CoreConst
import com.pellefen.core.channel.Channel
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isMainProcess
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.utils.AppManager
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.ErrorNewCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.net.debu.CrashUtils
import com.pellefen.core.utils.LogUtil
import com.pellefen.headimage.util.AppUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.umeng.commonsdk.UMConfigure
import com.umeng.pagesdk.PageManger
import io.microshow.rxffmpeg.RxFFmpegInvoke
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import uni.UNI6E20F6C.ui.PlaceholderActivity
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.cases.CasesListActivity
import uni.UNI6E20F6C.ui.cases.pic.ShowPicDetailActivity
import uni.UNI6E20F6C.ui.compilation.CompilationListActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.article.MyArticleListActivity
import uni.UNI6E20F6C.ui.main.customer.CustomerEvaluationDetailActivity
import uni.UNI6E20F6C.ui.main.designer.MyStoryActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.other.login.SczsLoginActivity
import uni.UNI6E20F6C.ui.other.login.bean.LogoutToLogin
import uni.UNI6E20F6C.ui.rank.DesignerRankListActivity
import uni.UNI6E20F6C.ui.upload.map.MapPoiSearchActivity
import uni.UNI6E20F6C.ui.upload.setVideoCover.VideoPreviewActivity
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.works.MyWorkListActivity
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.util.VibrationUtils
import uni.UNI6E20F6C.video.VideoDetailActivity

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        // The name is only logged; the branch below decides on isMainProcess, not on this value.
        val process = getCurrentProcessName()
        logE("processName======>$process")
        if (isMainProcess(this)) {//主进程
            logE("App启动 $process", "HJR-Process = $process")
            mainProcessInit()
        }else{
            logE("其他启动 $process", "HJR-Process = $process")
        }
    }

    private fun mainProcessInit(){
        logE("mainProcessInit() called")
        CrashUtils.getInstance().init()
        // 崩溃后提示并重新启动首页
        CrashUtils.getInstance().setOnAfterUncaughtLiter {
            Toast.makeText(this, "app开小差了~", Toast.LENGTH_SHORT).show()
            try {
                //睡眠时长需要根据手机具体的情况去调整下
                Thread.sleep(2000)
            } catch (e: Exception) {
                // An interrupted sleep is only logged, and the home activity is still started
                // below.
                LogUtil.e("error : " + e.message);
            }

            // applicationContext is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to
            // start an activity from it. RESET_TASK_IF_NEEDED resets an existing task when it is
            // brought forward.
            val intent = Intent(this@App.applicationContext, SczsNewHomeActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
            baseContext.startActivity(intent)
        }

        // 更新
        Update.registerUpdate(this)
        // 启动状态监听
        registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        // 替换默认UI
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback()) // 加载错误页面
            .addCallback(ErrorNewCallback()) // 加载错误页面
            .addCallback(EmptyCallback()) // 空白页面
            .addCallback(EmptyNewCallback()) // 空白页面
            .addCallback(EmptyHKCallback()) // 空白页面
            .addCallback(LoadingCallback()) // 加载中转圈圈页面
            .setDefaultCallback(SuccessCallback::class.java) // 默认成功页面
            .commit()
        // 初始化liveData消息订阅 - 退出登录
        LiveEventBus.get(CoreConst.KEY_LOGOUT_OBSERVE, String::class.java)
            .observeForever {
                // A payload starting with "{" is stored under "to_login_params" and LogoutToLogin
                // receives "-1". Any other string is passed to LogoutToLogin unchanged, and null
                // as "".
                if (it != null) {
                    logE("KEY_LOGOUT_OBSERVE-----it--->$it")
                    if (it.startsWith("{")) {
                        mmkvStore(it, "to_login_params")
                        LogoutToLogin("-1")
                    } else LogoutToLogin(it)
                } else LogoutToLogin("")
            }
        // preInit below always runs, but the full UMConfigure.init and the log switch run only
        // when this stored value passes the isNullOrEmpty check.
        val isFirstEntry = MmkvExt.getString("isFirstEntryApp", "")

        // 友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", CoreConst.mChannel)
        JCollectionAuth.setAuth(this, false)

        // 当用户确认《隐私政策》后 再去init
        if (!isFirstEntry.isNullOrEmpty()) {
            UMConfigure.init(
                applicationContext,
                "YOUR_UMENG_APPKEY",
                CoreConst.mChannel,
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            UMConfigure.setLogEnabled(false)
        }

        //高德地图
        MapsInitializer.updatePrivacyShow(this,true,true)
        // Both the map SDK and the search SDK get privacy shown and agreed set to true on every
        // main-process start, before any map or search object is created here.
        MapsInitializer.updatePrivacyAgree(this,true)
        ServiceSettings.updatePrivacyShow(this,true,true)
        ServiceSettings.updatePrivacyAgree(this,true)
        //初始化视频组件
        initVideoPlayer()
        AppUtil.inject(this,false)

        // Overwrites "is_played_video" with an empty string on every main-process start, so a
        // value stored in a previous run does not carry over.
        mmkvStore("", "is_played_video")
        checkChannel()
        // initSplitScreen uses addRule, so its rules are added to whatever the RuleController
        // already holds, such as rules set from XML by SplitInitializer.
        initSplitScreen()
    }

    /**
     * 生成一对可以分屏显示的Activity规则
     */
    private fun setSplitScreen(mainActivityClass: Class<out Activity>,secondActivity: Class<out Activity> ): SplitPairFilter {
        // The null third argument sets no intent-action requirement on the secondary activity, so
        // any launch of that class from the primary matches.
        return SplitPairFilter(
            ComponentName(this,mainActivityClass),
            ComponentName(this,secondActivity),
            null
        )
    }

    private fun setActivityFilter(activity: Class<out Activity>):ActivityFilter{
        return ActivityFilter(ComponentName(this,activity), null)
    }

    /**
     * 检查渠道号
     */
    private fun checkChannel(){
        // Walle returns null when the APK carries no channel, and that case is passed on as an
        // empty string.
        val channel = WalleChannelReader.getChannel(applicationContext)
        Channel().checkLocalChannel(channel ?: "")
    }

    private fun initSplitScreen(){
        val ruleController = RuleController.getInstance(this)
        // Each pair reads primary then secondary: launching the second class from the first puts
        // it in the right-hand pane. Self-pairs such as CaseDetailV3Activity with itself let a
        // detail opened from a detail split against it as well.
        val mutPairRule: MutableSet<SplitPairFilter> = mutableSetOf(
            setSplitScreen(SczsNewHomeActivity::class.java,CaseDetailV3Activity::class.java),
            setSplitScreen(SczsNewHomeActivity::class.java,ArticleDetailActivity::class.java),
            setSplitScreen(SczsNewHomeActivity::class.java,CompilationListActivity::class.java),
            setSplitScreen(SczsNewHomeActivity::class.java,DesignerRankListActivity::class.java),
            setSplitScreen(SczsNewHomeActivity::class.java,CasesListActivity::class.java),
            setSplitScreen(CompilationListActivity::class.java,CaseDetailV3Activity::class.java),
            setSplitScreen(CompilationListActivity::class.java,ArticleDetailActivity::class.java),
            setSplitScreen(CompilationListActivity::class.java,VideoDetailActivity::class.java),
            setSplitScreen(DesignerRankListActivity::class.java,CaseDetailV3Activity::class.java),
            setSplitScreen(DesignerRankListActivity::class.java,ArticleDetailActivity::class.java),
            setSplitScreen(DesignerRankListActivity::class.java,VideoDetailActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,CaseDetailV3Activity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,ArticleDetailActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,VideoDetailActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,MNImageBrowserActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,MyWorkListActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,MyArticleListActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,MyStoryActivity::class.java),
            setSplitScreen(DesignerNewActivity::class.java,CustomerEvaluationDetailActivity::class.java),
            setSplitScreen(CasesListActivity::class.java,CaseDetailV3Activity::class.java),
            setSplitScreen(CasesListActivity::class.java,ArticleDetailActivity::class.java),
            setSplitScreen(CasesListActivity::class.java,VideoDetailActivity::class.java),
            setSplitScreen(CasesListActivity::class.java,ShowPicDetailActivity::class.java),
            setSplitScreen(CaseDetailV3Activity::class.java,CaseDetailV3Activity::class.java),
            setSplitScreen(CaseDetailV3Activity::class.java,MNImageBrowserActivity::class.java),
            setSplitScreen(ArticleDetailActivity::class.java,ArticleDetailActivity::class.java),
            setSplitScreen(ArticleDetailActivity::class.java,MNImageBrowserActivity::class.java),
            setSplitScreen(UpArticleActivity::class.java,MapPoiSearchActivity::class.java),
            setSplitScreen(UpArticleActivity::class.java,VideoPreviewActivity::class.java),
            setSplitScreen(UpArticleActivity::class.java,PictureSelectorSupporterActivity::class.java),
        )
        // Only SczsNewHomeActivity gets a placeholder, so on a wide window the home screen shown
        // alone gets PlaceholderActivity beside it.
        val placeholdRuleFilter : MutableSet<ActivityFilter> = mutableSetOf(
            setActivityFilter(SczsNewHomeActivity::class.java)
        )
        // Shared by the pair rule and the placeholder rule, giving each pane half the width with
        // the primary on the left.
        val attribu = SplitAttributes.Builder()
            .setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL)//按照设备的宽度进行显示等分
            .setLayoutDirection(SplitAttributes.LayoutDirection.LEFT_TO_RIGHT)//从左侧开始
            .build()
        // A split needs all three limits: a window at least 360dp wide, a smallest width of at
        // least 600dp, and in portrait an aspect ratio of at most 1.5. A phone with a 411dp
        // smallest width never splits. An 800x1280dp tablet splits in landscape but not in
        // portrait, since 1280/800 = 1.6 exceeds 1.5.
        val splitPairRule1
                = SplitPairRule.Builder(mutPairRule)//定义上面的规则
            .setDefaultSplitAttributes(attribu)//布局
            .setMinWidthDp(360)//最小的dp
            .setMinSmallestWidthDp(600)//最小的展开dp
            .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(1.5f))//竖屏最大宽高比
            .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)//子Activity结束时，主Activity不结束
            .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)//主Activity结束时，子Activity也随之结束
            .setClearTop(false)
            .build()
        // Uses the same width and ratio limits as the pair rule. With ALWAYS, finishing the
        // placeholder also finishes the home activity beside it.
        val placeHoldRule = SplitPlaceholderRule
            .Builder(placeholdRuleFilter,Intent(applicationContext,PlaceholderActivity::class.java)).setDefaultSplitAttributes(attribu)
            .setMinWidthDp(360)//最小的dp
            .setMinSmallestWidthDp(600)//最小的展开dp
            .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(1.5f))//竖屏最大宽高比
            .setFinishPrimaryWithPlaceholder(SplitRule.FinishBehavior.ALWAYS)
            .setSticky(false)//窗口变窄时不保留占位Activity
            .build()
        // Matching is by component only, with a null intent action, so every launch of either
        // login activity fills the whole task window, including one started from a split pane.
        val authRule = ActivityRule.Builder(setOf(
            ActivityFilter(ComponentName(this, SczsLoginActivity::class.java), null),
            ActivityFilter(ComponentName(this, SczsAutoLoginActivity::class.java), null)
        )).setAlwaysExpand(true)
            .build()
        // 登录页始终全屏显示
        ruleController.addRule(authRule )
        // Add the new splitPairRule1 to the rule controller.
        ruleController.addRule(splitPairRule1)
        // Add the new placeholderRule to the rule controller.
        ruleController.addRule(placeHoldRule)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, so this log does not
        // appear on real devices.
        logE("App死亡","HJR)K+ASDASDASDASDAS")
    }

    /**
     * Player and cache managers are set globally for GSYVideoPlayer, so they apply to every player
     * created afterwards in this process.
     */
    private fun initVideoPlayer() {
        //使用Exo
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        //exo缓存模式，支持m3u8，只支持exo
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        //渲染类型 0
        GSYVideoType.setRenderType(0)
        // The manager is given a new list that contains only this accurate-seek option.
        val accurateSeek = VideoOptionModel(4, "enable-accurate-seek", 1)
        val list :ArrayList<VideoOptionModel> = ArrayList()
        list.add(accurateSeek)
        GSYVideoManager.instance().optionModelList = list
        RxFFmpegInvoke.getInstance().setDebug(false)

        // VibrationUtils is set up inside initVideoPlayer, so moving or skipping that method also
        // drops its setup.
        VibrationUtils.init(this);
    }

    /**
     * 获取当前进程名称
     */
    private fun getCurrentProcessName(): String {
        // Scans the running processes for this pid and returns an empty string when no entry
        // matches.
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    /**
     * 监听进入后台
     */
    class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        /**
         * Goes up in onActivityStarted and down in onActivityStopped, so it reaches 0 only when
         * the last started activity stops.
         */
        private var refCount = 0 // 已启动的Activity计数
        private var isAppOnBackground = false
        /**
         * Only true sends the background broadcast, through PageManger's context; false only
         * updates the field.
         */
        private fun setAppGoBackGround(flag: Boolean) {
            isAppOnBackground = flag
            //同步给页面统计数据
            if (flag) {
                val intent = Intent("Broadcast.IS_APP_ON_BACKGROUND")
                intent.putExtra("test", "test")
                PageManger.getApplicationContext().sendBroadcast(intent)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Because the listener is registered in mainProcessInit, AppManager holds every
            // main-process activity from creation until onActivityDestroyed removes it.
            AppManager.getAppManager().addActivity(activity)
        }
        override fun onActivityStarted(activity: Activity) {
            refCount++
        }

        /**
         * The stored flag outlives the process, so a resume in a new process after the app went to
         * the background still sees true and resets it.
         */
        override fun onActivityResumed(activity: Activity) {
            val state = MmkvExt.getBoolean("isOnBackground", false)
            if (state) {
                // 存储进MMKV
                mmkvStore(false, "isOnBackground")
                setAppGoBackGround(false)
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        /**
         * Rotation stops and restarts an activity with isChangingConfigurations true, so a count
         * of 0 then is ignored. For example, A starts (1), B starts (2), A stops (1), and pressing
         * Home stops B (0), so the flag is stored and the broadcast and track event fire.
         */
        override fun onActivityStopped(activity: Activity) {
            refCount--
            if (refCount == 0 && !activity.isChangingConfigurations) {
                //开启后台监测
                mmkvStore(true, "isOnBackground")
                val intent = Intent("Broadcast.IS_APP_ON_BACKGROUND")
                intent.putExtra("test", "test")
                activity.sendBroadcast(intent)
                TrackUtil.backgroundAppTrack()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            AppManager.getAppManager().removeActivity(activity)
        }
    }
}
