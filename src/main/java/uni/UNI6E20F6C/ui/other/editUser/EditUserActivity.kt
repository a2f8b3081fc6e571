/*
 * Drives a profile-editing screen: it asks the view model for an upload token and the current
 * profile, fills the form from that profile, and keeps every edit in activity fields until the
 * user submits. Avatar and work photos are picked locally and uploaded to Alibaba Cloud OSS
 * through an STS client built from the token, and their resulting URLs replace the local paths
 * before submit is allowed. Style, house-layout and personality tags come from server catalogues
 * shown in a paged popup, whose per-tag clicks arrive over LiveEventBus and are routed by listNum.
 * Award and qualification labels are edited in place through a shared text popup. Submitting
 * validates the form, sends everything to editUserInfo and closes the screen when editUserM
 * reports success, while leaving by back compares the current state with a snapshot of the loaded
 * profile and asks whether to save.
 */
package uni.UNI6E20F6C.ui.other.editUser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.addPrompt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.getScreenWidth
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEdituserBinding
import uni.UNI6E20F6C.myInterface.EditPopInterface
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.ui.other.login.bean.gotoLoginFinishActivity
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean
import uni.UNI6E20F6C.ui.upload.edit.PopupVpClickBean
import uni.UNI6E20F6C.ui.upload.edit.UserFLBean
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.util.amap.AMapUtil
import uni.UNI6E20F6C.widget.GlideEngine2
import uni.UNI6E20F6C.widget.ImageCropEngine
import uni.UNI6E20F6C.widget.myview.LabelInterface
import uni.UNI6E20F6C.widget.pop.CenterTipPopup
import uni.UNI6E20F6C.widget.pop.LocationSelectedPopup
import uni.UNI6E20F6C.widget.pop.OnSelectedLocationListener
import uni.UNI6E20F6C.widget.pop.OnSexCheckedListener
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopEdit
import uni.UNI6E20F6C.widget.pop.PopupVpList
import uni.UNI6E20F6C.widget.pop.SelectedLocation
import uni.UNI6E20F6C.widget.pop.SexSelectPopup
import uni.UNI6E20F6C.widget.pop.UserSex
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

/**
 * Form state lives in the fields below and is shared by the view-model observers, popup listeners,
 * picker callbacks and upload callbacks, so each of them reads and writes the same lists rather
 * than passing values along.
 */
class EditUserActivity : BaseActivity<EditUserViewModel, ActivityEdituserBinding>() {
    override val mViewBinding by viewBindings<ActivityEdituserBinding>()

    private var isFirst = false

    /**
     * Nickname as last loaded, passed to the nickname popup as its starting text.
     */
    var nickNameS = ""
    private var accountId = ""
    /**
     * Years of service as bare digits; the "年" suffix exists only in yearTV's text. Designers
     * can't submit while it is empty.
     */
    var yearS = ""

    /**
     * Built only by showBackTipPopup, from a copy of oldUserInfo overwritten with the current form
     * values, and compared with oldUserInfo to detect unsaved edits.
     */
    private var newUserInfo: UserInfoBean? = null
    /**
     * Copy of the profile as delivered by userR. It stays null until then, and detectionRequired
     * rejects every submit while it is null.
     */
    private var oldUserInfo: UserInfoBean? = null

    /**
     * Shared by the nickname and years-of-service popups; each tap reconfigures it with showPopup
     * before XPopup shows it.
     */
    private lateinit var popNickName: PopEdit
    private lateinit var popYear:PopEdit
    /**
     * Shared by the add and edit popups of both the award list and the qualification list.
     */
    private lateinit var popLabel:PopEdit

    /**
     * Null until tokenM delivers a token, and each new token replaces the client. uploadSingle
     * refuses to upload while it is null.
     */
    private var oss: OSS? = null

    /**
     * Avatar URL that submit sends. It takes the profile's imgUrl and later the uploaded URL, and
     * it never takes the local crop path that headIVUrl may hold for a while.
     */
    private var headPath = ""

    /**个性标签类***********************************************************************************************************/
    var userPersonalityLabelListNum = 0
    /**
     * Each tag category keeps three lists: the full server catalogue grouped by UserFLBean, the
     * chosen tags shown in the flow layout and submitted, and the per-click selections the popup
     * reports over the event bus.
     */
    val userPersonalityLabelList = ArrayList<UserFLBean>()  //全部标签
    var userPersonalityLabeShowList = ArrayList<PopupVpBean>()  //显示的标签
    val localUserPersonalityLabelList = ArrayList<PopupVpClickBean>() //选中的标签
    /**
     * Created lazily and bound to labelListFL in initView. It reads userPersonalityLabeShowList
     * directly, so changes to that list need notifyDataChanged.
     */
    val userPersonalityLabeAdapter by lazy {
        StyleTagAdapter(userPersonalityLabeShowList, mActivity)
    }

    /***擅长类型***********************************************************************************************************/
    val styleListNum = 1//风格
    /**
     * Category id 1 keys the style popup; personality tags use 0 and house layouts use 2, and
     * listNum holds whichever category is open.
     */
    var styleList = ArrayList<UserFLBean>()  //全部擅长风格
    var styleShowList = ArrayList<PopupVpBean>()    //展示标签
    var localStyleList = ArrayList<PopupVpClickBean>()    //选择后的标签
    val styleAdapter by lazy {
        StyleTagAdapter(styleShowList, mActivity)
    }

    /***擅长户型***********************************************************************************************************/
    val houseLayoutListNum = 2 //户型
    val houseLayoutList = ArrayList<UserFLBean>()  //全部擅长户型
    var houseLayoutShowList = ArrayList<PopupVpBean>()    //展示标签
    val localHouseLayoutList = ArrayList<PopupVpClickBean>()    //选择后的标签
    val houseLayoutAdapter by lazy {
        StyleTagAdapter(houseLayoutShowList, mActivity)
    }

    /*** 擅长奖项***********************************************************************************************************/
    lateinit var awardAdapter: UserLabelAdapter
    /**
     * Award labels followed by one trailing isAdd placeholder while there are fewer than 10
     * entries; each position field mirrors its list index.
     */
    val awardListData: ArrayList<LabelLists> = ArrayList()

    /*** 行业资质***********************************************************************************************************/
    lateinit var qualificationAdapter: UserLabelAdapter
    /**
     * Same layout as awardListData: qualification labels plus a trailing isAdd placeholder below
     * 10 entries.
     */
    val qualificationListData: ArrayList<LabelLists> = ArrayList()

    /***标签选择***********************************************************************************************************/
    private var listNum = 0

    /**
     * Designer flag from the profile. When true, the designer-only rows are made visible and
     * detectionRequired checks four more required fields.
     */
    private var isdepart = false

    /**
     * Name of the calling screen, handed to gotoLoginFinishActivity whenever this screen closes.
     */
    private val activityName by lazy {//上一级页面名称
        intent.getStringExtra("activityName") ?: ""
    }

    /**
     * Replaced in initDate by the MMKV value stored under "we_num", which defaults to "3".
     */
    private var photoMaxNum = 3  //最多选择的图片数量
    /**
     * Count of real work photos currently held, loaded or newly picked. The picker may add
     * photoMaxNum minus this many more.
     */
    private var oldPhotoNetMaxNum = 0  //已有的图片数量

    /**
     * Whether the current pick-and-upload flow targets the avatar (true) or the work photos
     * (false). It is set before cameraAndGallery and captured by uploadSingle when an upload
     * starts.
     */
    private var isHead = false

    /**
     * Work tiles in display order: real photos first, then one add tile (isAdd true) only while
     * there are fewer than photoMaxNum photos.
     */
    private var showWeList: MutableList<WeList> = ArrayList()  //作品
    /**
     * Rebuilt by submit from the netUrl of every real tile.
     */
    private var uploadList : MutableList<UpWePhoto> = ArrayList() //上传的作品
    /**
     * Paths of the real photos, index-aligned with showWeList. The big-image viewer and the
     * back-navigation change check both read it.
     */
    private val listDataUrl = ArrayList<String>()
    /**
     * Photo URLs as loaded, kept as the baseline that showBackTipPopup compares listDataUrl
     * against.
     */
    private val listDataUrlOld = ArrayList<String>()

    /**
     * "-1" means the profile hasn't loaded yet, and the avatar tap is ignored. Afterwards it holds
     * the avatar URL, "" when there is none, or a local crop path until that crop's upload
     * succeeds.
     */
    var headIVUrl = "-1"

    /**
     * Every started upload, kept so onDestroy can cancel the ones still running.
     */
    private val ossAsyncTasks = ArrayList<OSSAsyncTask<*>>()
    private lateinit var weAdapter: CommonAdapter<WeList>

    /**
     * Starts as UNKNOWN, which blocks submit until the profile or the sex popup sets a value.
     */
    private var userSex = UserSex.UNKNOWN
    /**
     * Province and city sent on submit; an empty city blocks submit.
     */
    private val userLocation: SelectedLocation by lazy { SelectedLocation() }

    /**
     * Builds the three edit popups, marks the required rows with a red prompt via addPrompt, and
     * binds the tag adapters, which forces their lazy creation.
     */
    override fun initView() {
        setLoadSir(mViewBinding.allrl)
        popNickName = PopEdit(mActivity)
        popYear = PopEdit(mActivity)
        popLabel = PopEdit(mActivity)
        addBack()
        addPrompt(arrayOf(mViewBinding.userSexTXT, mViewBinding.userLocationTXT, mViewBinding.nickNameTXT, mViewBinding.yearTXT, mViewBinding.styleListTXT, mViewBinding.houseTypeListTXT, mViewBinding.labelListTXT), color = R.color.red_e57) //设置必填
        mViewBinding.styleListFL.adapter = styleAdapter
        mViewBinding.labelListFL.adapter = userPersonalityLabeAdapter
        mViewBinding.houseTypeListFL.adapter = houseLayoutAdapter
    }

    override fun initDate() {
        //最多可上传的作品数量
        photoMaxNum = StringConvertUtil.parseInt(MmkvExt.getString("we_num", "3"))
        // The adapter must exist before the userR observer below calls weAdapter.setList.
        setWeRv()
        //判断是否是第一次填写本页面
        isFirst = intent.getBooleanExtra("isFirst",false)

        // When the style catalogue arrives, labelName and labelId are copied into name and id,
        // every catalogue child whose id matches a labelId already shown is pre-selected, and the
        // popup opens. For example, a shown tag with labelId "5" marks catalogue child "5" as
        // selected before the popup draws it.
        mViewModel.styleListBean.observe(this) { beanList ->
            if (beanList != null) {
                // Per-click selections start empty for each newly loaded catalogue.
                localStyleList.clear()
                for (lists in beanList) {
                    for (datalistsBean in lists.dataList) {
                        datalistsBean.name = datalistsBean.labelName
                        datalistsBean.id = datalistsBean.labelId
                    }
                }
                styleList.clear()
                styleList.addAll(beanList)
                styleList.size.logD("styleListsss")
                styleShowList.size.logD("styleListsss")
                for (list in styleShowList) {
                    for (listBean in styleList) {
                        for (lists in listBean.dataList) {
                            if (list.labelId == lists.id) {
                                lists.isSelect = true
                            }
                        }
                    }
                }
                // Int.MAX_VALUE is passed as numMax here, while the personality popup passes 2.
                showPopVp(Int.MAX_VALUE, styleListNum, styleList)
            }
        }
        // Same steps as the style observer, but the popup opens with numMax 2.
        mViewModel.userPersonalityLabelListBean.observe(this) { beanList ->
            if (beanList != null) {
                for (lists in beanList) {
                    for (datalistsBean in lists.dataList) {
                        datalistsBean.name = datalistsBean.labelName
                        datalistsBean.id = datalistsBean.labelId
                    }
                }
                userPersonalityLabelList.clear()
                userPersonalityLabelList.addAll(beanList)
                for (list in userPersonalityLabeShowList) {
                    for (listBean in userPersonalityLabelList) {
                        for (lists in listBean.dataList) {
                            if (list.labelId == lists.id) {
                                lists.isSelect = true
                            }
                        }
                    }
                }
                localUserPersonalityLabelList.clear()
                showPopVp(2, userPersonalityLabelListNum, userPersonalityLabelList)
            }
        }
        // House-layout entries skip the labelName/labelId copy, and selection is matched on the
        // shown list's id rather than its labelId.
        mViewModel.houseLayoutListBean.observe(this) { beanList ->
            if (beanList != null) {
                houseLayoutList.clear()
                houseLayoutList.addAll(beanList)
                for (list in houseLayoutShowList) {
                    for (listBean in houseLayoutList) {
                        for (lists in listBean.dataList) {
                            if (list.id == lists.id) {
                                lists.isSelect = true
                            }
                        }
                    }
                }
                localHouseLayoutList.clear()
                showPopVp(Int.MAX_VALUE, houseLayoutListNum, houseLayoutList)
            }
        }

        // Fills the form from the loaded profile and records it as the baseline for
        // unsaved-changes detection.
        mViewModel.userR.observe(this) {
            // The copy keeps the baseline apart from newUserInfo, which showBackTipPopup builds
            // from a second copy.
            oldUserInfo = it.copy()

            accountId = it.id

            isdepart = it.designer

            // These rows are shown only for designers; for other users they keep the visibility
            // the layout gives them.
            if (isdepart) {
                MyUtils.setViewVisible(
                    mViewBinding.accountTXT,
                    mViewBinding.accountTV,
                    mViewBinding.accountLine,
                    mViewBinding.companyTXT,
                    mViewBinding.companyTV,
                    mViewBinding.companyLine,
                    mViewBinding.jobTXT,
                    mViewBinding.jobTV,
                    mViewBinding.jobLine,
                    mViewBinding.nameTXT,
                    mViewBinding.nameTV,
                    mViewBinding.nameLine,
                    mViewBinding.yearTXT,
                    mViewBinding.yearTV,
                    mViewBinding.yearLine,
                    mViewBinding.styleListTXT,
                    mViewBinding.styleListTV,
                    mViewBinding.styleListFL,
                    mViewBinding.styleListLine,
                    mViewBinding.houseTypeListTXT,
                    mViewBinding.houseTypeListTV,
                    mViewBinding.houseTypeListFL,
                    mViewBinding.houseTypeListLine,
                    mViewBinding.labelListTXT,
                    mViewBinding.labelListTV,
                    mViewBinding.labelListFL,
                    mViewBinding.labelListLine,
                    mViewBinding.weTXT,
                    mViewBinding.weIcon,
                    mViewBinding.weRV,
                    mViewBinding.qualificationsListTXT,
                    mViewBinding.qualificationsListFL,
                    mViewBinding.qualificationsListLine,
                    mViewBinding.awardListTXT,
                    mViewBinding.awardListFL,
                    mViewBinding.awardListLine,
                    mViewBinding.introductionTXT,
                    mViewBinding.introductionET,
                    mViewBinding.introductionNumTV
                )
            }

            mViewBinding.phoneTV.stringText(it.mobile)
            mViewBinding.accountTV.stringText(it.account)
            mViewBinding.jobTV.stringText(it.job)
            mViewBinding.nameTV.stringText(it.name)
            mViewBinding.companyTV.stringText(it.companyName)

            nickNameS = it.nickName
            mViewBinding.nickNameTV.stringText(it.nickName)
            mViewBinding.introductionET.stringText(it.designConcept)

            // yearS keeps the raw value. The display adds "年", or shows a hint when the value is
            // empty.
            yearS = it.yearsService
            if (it.yearsService.isNullOrEmpty()) {
                mViewBinding.yearTV.hint = "请输入工作年限"
            } else {
                mViewBinding.yearTV.stringText(it.yearsService + "年")
            }
            // The counter uses the same "length/200" form that the TextWatcher keeps current.
            if (TextUtils.isEmpty(it.designConcept)) {
                mViewBinding.introductionNumTV.stringText("0/200")
            } else {
                mViewBinding.introductionNumTV.stringText("${it.designConcept.length}/200")
            }

            setUserSex(it.sex)
            setUserLocation(it.province, it.city)
            // An empty imgUrl becomes "", which clears the "-1" sentinel so the avatar can be
            // tapped and replaced.
            it.imgUrl.let { headUrl ->
                headIVUrl = if (headUrl.isEmpty()) "" else headUrl
                headPath = headIVUrl
            }

            showWeList.clear()
            showWeList.addAll(it.us)

            //已有作品数量
            oldPhotoNetMaxNum = showWeList.size
            // One add tile is appended, and only below the limit. With a limit of 3, two loaded
            // works give two photos plus the add tile; three give no tile.
            if (showWeList.size < photoMaxNum) {
                showWeList.add(WeList("", true))
            }

            //显示网络图片
            listDataUrl.clear()
            // Every loaded tile, the add tile included, is marked as a network image with netUrl
            // equal to url. As a result detectionRequired never waits on them, and submit sends
            // their existing URLs.
            for (list in showWeList) {
                list.netUrl = list.url
                list.isNetImg = true
                if (!list.isAdd) {
                    listDataUrl.add(list.url)
                    listDataUrlOld.add(list.url)
                }
            }
            // The adapter was created over this same list, and setList refreshes it with the
            // rebuilt tiles.
            weAdapter.setList(showWeList)


            mViewBinding.headIV.loadCircleImage(
                mActivity,
                it.imgUrl,
                placeholder = R.drawable.normal_avatar
            )
            // The award and qualification adapters are rebuilt from this profile on every
            // emission.
            setAwardData(it)
            setQualificationData(it)
            // The shown tag lists are what submit sends and what showBackTipPopup compares.
            userPersonalityLabeShowList.clear()
            userPersonalityLabeShowList.addAll(it.userLabelLists)
            userPersonalityLabeAdapter.notifyDataChanged()

            styleShowList.clear()
            styleShowList.addAll(it.excellentStyleList)
            styleAdapter.notifyDataChanged()
            houseLayoutShowList.clear()
            houseLayoutShowList.addAll(it.excellentHouseLayoutList)
            houseLayoutAdapter.notifyDataChanged()
        }

        // Runs after a successful save. It sets the "isLogin1" flag, caches a non-empty avatar URL
        // under "user_head", posts on the "edituser" channel, and leaves through
        // gotoLoginFinishActivity.
        mViewModel.editUserM.observe(this) {
            true.mmkvStore("isLogin1")
            if (headPath.isNotEmpty()){
                headPath.mmkvStore("user_head")
            }
            LiveEventBus.get<String>("edituser").post("111")
            gotoLoginFinishActivity(activityName)
            finish()
        }

        // Each delivered STS token becomes a fresh OSS client.
        mViewModel.tokenM.observe(this) {
            //oss
            oss = getOSSClient(it)
        }

        // The open tag popup reports each tag click here. A selected tag is appended; a deselected
        // tag is removed by id if present and appended otherwise. For example, selecting id "7"
        // gives [7], and deselecting it then empties the list. listNum, set by showPopVp, decides
        // which local list receives the event.
        LiveEventBus.get("userlabellist", PopupVpClickBean::class.java).observe(this) {
            when (listNum) {
                styleListNum -> {
                    if (it.isSelect) {
                        localStyleList.add(it)
                    } else {
                        if (localStyleList.any { list ->
                                list.id == it.id
                            }) {
                            // The loop runs from the end so removals don't shift the indices still
                            // to visit, and it removes every entry with that id.
                            for (i in localStyleList.size - 1 downTo 0) {
                                if (localStyleList[i].id == it.id) {
                                    localStyleList.remove(localStyleList[i])
                                    continue
                                }
                            }
                        } else {
                            localStyleList.add(it)
                        }
                    }
                }
                userPersonalityLabelListNum -> {
                    if (it.isSelect) {
                        localUserPersonalityLabelList.add(it)
                    } else {
                        if (localUserPersonalityLabelList.any { list ->
                                list.id == it.id
                            }) {
                            for (i in localUserPersonalityLabelList.size - 1 downTo 0) {
                                if (localUserPersonalityLabelList[i].id == it.id) {
                                    localUserPersonalityLabelList.remove(
                                        localUserPersonalityLabelList[i]
                                    )
                                    continue
                                }
                            }
                        } else {
                            localUserPersonalityLabelList.add(it)
                        }
                    }
                }
                houseLayoutListNum -> {
                    if (it.isSelect) {
                        localHouseLayoutList.add(it)
                    } else {
                        if (localHouseLayoutList.any { list ->
                                list.id == it.id
                            }) {
                            for (i in localHouseLayoutList.size - 1 downTo 0) {
                                if (localHouseLayoutList[i].id == it.id) {
                                    localHouseLayoutList.remove(localHouseLayoutList[i])
                                    continue
                                }
                            }
                        } else {
                            localHouseLayoutList.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The token and profile requests go out first, and their results arrive through the observers
     * registered in initDate.
     */
    override fun initListener() {
        mViewModel.getOssToken()
        mViewModel.getUserInfo()
        //作品
        weAdapter.addChildClickViewIds(R.id.xBtn, R.id.addBtn, R.id.imageIV)
        // Tile positions index listDataUrl directly, because real photos come before the single
        // add tile in both lists.
        weAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.xBtn -> deleteImg(position)
                R.id.addBtn -> {
                    isHead = false
                    cameraAndGallery()
                }
                R.id.imageIV -> {
                    MyUtils.showBigImage(mActivity, listDataUrl, position)
                }
            }
        }

        //个性昵称
        mViewBinding.nickNameTV.clickWithTrigger {
            // Configures the shared popup for the nickname (24 in the length slot, TXT input); the
            // builder below then shows it with the keyboard open.
            popNickName.showPopup(
                mActivity,
                "个人昵称",
                nickNameS,
                24,
                "最多设置24个字符，不能输入无效字符哦",
                "保存",
                popNickName.TXT,
                1,false,EditUserNickNameListener(this@EditUserActivity)
            )

            XPopup.Builder(mActivity)
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isLightStatusBar(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .asCustom(popNickName)
                .show()


        }
        //工作年限
        mViewBinding.yearTV.clickWithTrigger {
            // The years popup reuses popNickName, not popYear, with 2 in the slot that holds 24
            // for the nickname and with NUMBER input.
            popNickName.showPopup(
                mActivity,
                "工作年限",
                yearS,
                2,
                "请输入正整数",
                "保存",
                popNickName.NUMBER
                ,0,false,
                EditUserYearListener(this@EditUserActivity)

            )
            XPopup.Builder(mActivity)
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isLightStatusBar(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .asCustom(popNickName)
                .show()
        }
        //头像
        mViewBinding.headIV.clickWithTrigger {
            // Ignored until the profile has loaded.
            if (headIVUrl == "-1"){
                return@clickWithTrigger
            }
            showBigImagePop(mViewBinding.headIV)
        }
        //完成
        mViewBinding.okBtn.clickWithTrigger {
            submit()
        }


        // Only onTextChanged does work, keeping the counter equal to the current text length.
        mViewBinding.introductionET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    mViewBinding.introductionNumTV.text = "${s.toString().length}/200"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //个性昵称
        mViewBinding.nickNameIcon.clickWithTrigger {
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(
                    CenterTipPopup(
                        mActivity,
                        WordUtil.getString(R.string.nick_popup_tip)
                    )
                )
                .show()
        }
        //作品
        mViewBinding.weIcon.clickWithTrigger {
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(
                    CenterTipPopup(
                        mActivity,
                        WordUtil.getString(R.string.we_popup_tip)
                    )
                )
                .show()
        }
        //性别
        mViewBinding.userSexTV.clickWithTrigger {
            // The popup starts from the current userSex, and its result comes back through
            // EditUserSexListener.
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(SexSelectPopup(mActivity, userSex, EditUserSexListener(this@EditUserActivity)))
                .show()
        }
        //所在地址
        mViewBinding.userLocationTV.clickWithTrigger {
            // The popup edits the shared userLocation object, and its result comes back through
            // EditUserLocationListener.
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .asCustom(LocationSelectedPopup(mActivity, this, userLocation, EditUserLocationListener(this@EditUserActivity)))
                .show()
        }


        // The title's back control and the system back key both go through showBackTipPopup.
        mViewBinding.titleBar.titleFinish.clickWithTrigger {
            showBackTipPopup()
        }

        // The first tap only requests the catalogue; the styleListBean observer opens the popup
        // when the data arrives. Later taps reuse the cached catalogue.
        mViewBinding.styleListTV.clickWithTrigger {
            if (styleList.isEmpty()) {
                mViewModel.getStyleList()
            } else {
                showPopVp(Int.MAX_VALUE, styleListNum, styleList)
            }
        }
        mViewBinding.houseTypeListTV.clickWithTrigger {
            if (houseLayoutList.isEmpty()) {
                mViewModel.getHouseLayoutList()
            } else {
                showPopVp(Int.MAX_VALUE, houseLayoutListNum, houseLayoutList)
            }
        }
        mViewBinding.labelListTV.clickWithTrigger {
            if (userPersonalityLabelList.isEmpty()) {
                mViewModel.getUserPersonalityLabelList()
            } else {
                showPopVp(2, userPersonalityLabelListNum, userPersonalityLabelList)
            }
        }
    }


    /**
     * Records which category is open before showing the popup, so event-bus clicks and
     * EditUserOkListener are tied to that category. Back, outside touches and dragging can't
     * dismiss this popup.
     */
    private fun showPopVp(numMax: Int, num: Int, list: MutableList<UserFLBean>) {
        listNum = num
        XPopup.Builder(mActivity)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .animationDuration(500)
            .asCustom(
                PopupVpList(
                    mActivity, numMax, list,
                    EditUserOkListener(num, this@EditUserActivity)
                )
            )
            .show()
    }


    private fun setWeRv() {
        weAdapter = object : CommonAdapter<WeList>(R.layout.item_webg, showWeList) {
            override fun convert(holder: BaseViewHolder, item: WeList, position: Int) {
                val layoutParams = holder.itemView.layoutParams
                // Tile width is a third of the screen width less 48dp. For example, a 1080px
                // screen at density 3 gives (1080 - 144) / 3 = 312px.
                layoutParams.width = (getScreenWidth(this@EditUserActivity) - dp2px(this@EditUserActivity, 48)) / 3
                holder.itemView.layoutParams = layoutParams

                // The add tile shows only its add button; photo tiles show the image and the
                // delete button.
                holder.setVisible(R.id.xBtn, !item.isAdd)
                    .setVisible(R.id.imageIV, !item.isAdd)
                    .setVisible(R.id.addBtn, item.isAdd)


                holder.getView<ImageView>(R.id.imageIV).loadRoundCornerImage(
                    mActivity,
                    item.url,
                    1
                )
            }
        }
        mViewBinding.weRV.run {
            // A horizontal strip, so with one-third-width tiles up to three show side by side.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = weAdapter
            setHasFixedSize(true)
        }
    }

    /***********************************************************************************************************/
    /**
     * 显示大图弹窗
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        // Marks the pick flow as avatar before the viewer opens, so its change action leads to the
        // 1:1 crop picker.
        isHead = true
        PopDesignerBigImage(
            mActivity, true,
            headIVUrl, {
                cameraAndGallery()
            }
        ).apply {
            setSingleSrcView(srcView, headIVUrl)
            setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
            setBgColor(ContextCompat.getColor(mActivity, R.color.black))
            isShowIndicator(false)
            isShowPlaceholder(false)
            isShowSaveButton(false)
            XPopup.Builder(mActivity)
                .isViewMode(false)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(this@apply)
                .show()
        }
    }

    /**
     * Opens the picker at once when every camera and storage permission is already granted;
     * otherwise it requests them and opens the picker in the request callback. Avatar flows use
     * the 1:1 crop picker, and work flows use the plain multi-picker.
     */
    private fun cameraAndGallery() {
        if (PermissionUtil.CAMERA_READ_WRITE_PERMISSION.filter {
                !PermissionX.isGranted(
                    mActivity,
                    it
                )
            }.isEmpty()
        ) {
            if (isHead) {
                openGalleryCrop(1, 1)
            } else {
                openGallery()
            }
        } else {
            PermissionUtil.requestCameraAndReadWritePermission(mActivity) {
                if (isHead) {
                    openGalleryCrop(1, 1)
                } else {
                    openGallery()
                }
            }
        }
    }

    /**
     * 裁剪
     */
    private fun openGalleryCrop(x: Int, y: Int) {
        // Reached only while isHead is true, so the picker allows a single image.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setCropEngine(ImageCropEngine(mActivity, x, y))
            .setMaxSelectNum(if (isHead) 1 else photoMaxNum - oldPhotoNetMaxNum)
            .setSelectionMode(if (isHead) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The crop result's cutPath is shown at once as a local preview. headIVUrl
                    // points at it until uploadSingle replaces it with the uploaded URL.
                    val cutPath = result.first().cutPath
                    headIVUrl = cutPath
                    mViewBinding.headIV.loadCircleImage(
                        mActivity,
                        cutPath,
                        placeholder = R.drawable.normal_avatar
                    )
                    //上传头像
                    uploadSingle(cutPath, cutPath, 0)
                }

                override fun onCancel() {
                }
            })
    }
    /***********************************************************************************************************/
    /**
     * 选择图片
     */
    private fun openGallery() {
        // For work photos the picker allows photoMaxNum minus the photos already held; with a
        // limit of 3 and one photo, that is two more.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setMaxSelectNum(if (isHead) 1 else photoMaxNum - oldPhotoNetMaxNum)
            .setSelectionMode(if (isHead) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // addBtn appears only on the add tile, which is last, so dropping the last entry
                // removes that tile before the picked photos are appended. The tile is appended
                // again if the count is still below the limit.
                override fun onResult(result: ArrayList<LocalMedia>) {

                    //是添加图片才进行此方法
                    showWeList.removeAt(showWeList.size - 1)
                    for (picture in result) {
                        listDataUrl.add(picture.realPath)
                        showWeList.add(WeList(picture.realPath, isAdd = false))
                    }
                    // After appending, the count of held photos equals listDataUrl's size.
                    oldPhotoNetMaxNum = listDataUrl.size
                    if (showWeList.size < photoMaxNum) {
                        showWeList.add(WeList("", isAdd = true))
                    }
                    weAdapter.setList(showWeList)

                    // The counters restart for this batch, and only tiles not yet marked as
                    // network images are uploaded; loaded works were marked in the userR observer.
                    // Success handlers post to the UI thread that is running this loop, so
                    // upSuccessNum can't reach uploadNum before the whole batch is counted.
                    showLoadingView("图片处理中。。。")
                    uploadNum = 0
                    upSuccessNum = 0
                    showWeList.forEachIndexed { index, weList ->
                        if (!weList.isAdd && !weList.isNetImg) {
                            uploadNum++
                            uploadSingle(weList.url, weList.url, index)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }
    /*****************************************************************************************************/
    /**
     * 上传oss文件
     */
    private var uploadNum = 0
    /**
     * Counted per batch of work photos; addListImageBean hides the loading view once successes
     * equal uploads.
     */
    private var upSuccessNum = 0
    private var upFailedNum = 0
    /**
     * path1 names the object and path2 is the file sent. The position ties the result back to a
     * tile in showWeList.
     */
    fun uploadSingle(path1: String, path2: String, position: Int) {
        // Captured now because isHead can change before the SDK calls back.
        val uploadIsHead = isHead
        // Without a client it requests a new token and asks the user to retry; nothing is queued.
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            if (!uploadIsHead) dismissLoadingView()
            return
        }
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")

        var key = ""
        // The object key is the current millisecond count, an underscore and the file name after
        // the last slash. For example, "/a/b/c.jpg" at 123456 ms gives "123456_c.jpg"; with no
        // slash, lastIndexOf returns -1 and the whole path is kept.
        val index = path1.lastIndexOf("/")
        try {
            key = System.currentTimeMillis().toString() + "_" + path1.substring(index + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LogUtil.e("key===>$key")
        // Uploads into the bucket and folder named in AppConst, under the generated key.
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAMENEW(), AppConst.OSS_FOLDERNEW() + key, path2)
        // 异步上传时可以设置进度回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")

        }
        // The returned task is kept so onDestroy can cancel it.
        val asyncTask = oss!!.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                    LogUtil.d("PutObjectUploadSuccess")
                    LogUtil.d("ETag====>" + result.eTag)
                    LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                    LogUtil.d("RequestId===>" + result.requestId)
                    // Counter and view updates are moved to the main thread.
                    mActivity.runOnUiThread {
                        if (!uploadIsHead) {
                            upSuccessNum++
                        }
                        // The stored URL is the URL prefix from AppConst followed by the same key
                        // used for the upload.
                        val photoUrl = AppConst.OSS_URLNEW() + key
                        val resultList = arrayListOf(photoUrl)
                        // isHead is switched for the duration of this call to the value captured
                        // at upload start, so the URL lands in the avatar or work slot this upload
                        // belongs to. It is then restored for any flow in progress.
                        val currentIsHead = isHead
                        isHead = uploadIsHead
                        addListImageBean(resultList, position)
                        isHead = currentIsHead
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    LogUtil.e(
                        "onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]"
                    )
                    // A failure hides the work-photo loading view and shows whichever SDK messages
                    // are present.
                    mActivity.runOnUiThread {
                        upFailedNum++
                        if (!uploadIsHead) dismissLoadingView()
                        clientExcepion?.printStackTrace()
                        clientExcepion?.message.toast()
                        serviceException?.message.toast()
                        if (serviceException != null) {
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e("RawMessage", serviceException.rawMessage)
                        }

                    }
                }
            })
        ossAsyncTasks.add(asyncTask)
    }

    /**
     * For the avatar, headIVUrl and headPath both become the uploaded URL, which submit sends. For
     * work photos the tile's netUrl is set and the tile counts as uploaded, and the loading view
     * closes once every upload in the batch has succeeded.
     */
    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        if (isHead) {
            headIVUrl = list[0]
            headPath = headIVUrl
        } else {
            showWeList[position].netUrl = list[0]
            showWeList[position].isNetImg = true
            if (upSuccessNum == uploadNum) {
                dismissLoadingView()
            }
        }
    }

/***********************************************************************************************************/
    /**
     * 删除图片
     * */
    private fun deleteImg(position: Int) {
        // The add tile is absent only when the list was full, so deleting from a full list appends
        // one. With a limit of 3: three photos, delete one, the count becomes 2, which equals 3 -
        // 1, so a tile is added. Two photos plus a tile, delete one, the count becomes 1, and only
        // the photo is removed.
        oldPhotoNetMaxNum--
        if (oldPhotoNetMaxNum == photoMaxNum - 1) {
            showWeList.removeAt(position)
            showWeList.add(WeList("",  true))
        } else {
            showWeList.removeAt(position)
        }
        // listDataUrl loses the same index because both lists hold the real photos in the same
        // order.
        listDataUrl.removeAt(position)
        weAdapter.setList(showWeList)
    }

    //点击返回键的回调
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showBackTipPopup()
    }

    /**
     * Cancels uploads still running once the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (asyncTask in ossAsyncTasks) {
            asyncTask.cancel()
        }
    }

    /**
     * Runs only when detectionRequired passes. The add placeholders exist only for display, so
     * they are removed from the label lists before sending.
     */
    private fun submit() {
        if (!detectionRequired()) return
        //奖项
        if (awardListData.isNotEmpty() && awardListData.last().isAdd) {
            awardListData.removeAt(awardListData.lastIndex)
        }
        //资质
        if (qualificationListData.isNotEmpty() && qualificationListData.last().isAdd) {
            qualificationListData.removeAt(qualificationListData.lastIndex)
        }

        //重写给集合赋值
        uploadList.clear()
        // Each real tile contributes its netUrl: the original URL for loaded works and the
        // uploaded URL for new ones.
        showWeList.forEach {
            if (!it.isAdd){
                uploadList.add(UpWePhoto(it.netUrl))
            }
        }

        mViewModel.editUserInfo(
            accountId,
            uploadList,
            headPath,
            mViewBinding.introductionET.text.toString(),
            mViewBinding.nickNameTV.text.toString(),
            yearS,
            userLocation.province,
            userLocation.city,
            userSex.value,
            awardListData,
            qualificationListData,
            styleShowList,
            houseLayoutShowList,
            userPersonalityLabeShowList
        )
    }

    /**
     * 1 maps to man, 2 to woman, and anything else to UNKNOWN with an empty label.
     */
    fun setUserSex(sex: Int) {
        when (sex) {
            1 -> {

                mViewBinding.userSexTV.text = "男"
                userSex = UserSex.MAN
            }
            2 -> {

                mViewBinding.userSexTV.text = "女"
                userSex = UserSex.WOMAN

            }
            else -> {

                mViewBinding.userSexTV.text = ""
                userSex = UserSex.UNKNOWN

            }
        }
    }

    /**
     * Empty values become "", and the row shows only the city.
     */
    fun setUserLocation(province: String, city: String) {
        userLocation.province = if (province.isNullOrEmpty()) "" else province
        userLocation.city = if (city.isNullOrEmpty()) "" else city
        if (city != "") {
            mViewBinding.userLocationTV.text = city
        } else {
            mViewBinding.userLocationTV.text = ""
        }
    }

    /**
     * Builds a client for the OSS endpoint in AppConst that signs requests with the STS key id,
     * secret and token.
     */
    private fun getOSSClient(bean: OssTokenBean): OSS {
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        return OSSClient(mActivity, AppConst.OSS_ENDPOINT(), credentialProvider)
    }


    // 请求码 100100：定位服务已开启则获取位置
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On return from the location-services screen, the location is fetched only if GPS is
            // on; otherwise the user is asked to enable it.
            AMapUtil.LOCATION_SERVER_CODE -> {
                if (AMapUtil.gpsIsOpen(mActivity)) {
                    AMapUtil.getLocation(mActivity)
                } else {
                    "请开启定位服务".toast()
                }
            }
        }
    }


    /*************************************************************************************************/
    /***********工具方法*************/
    /**
     * 是否符合需求
     * 返回true 符合需求
     */
    private fun detectionRequired(): Boolean {
        // Before the profile has loaded there is no baseline, so nothing is submitted.
        if (oldUserInfo == null) return false

        // Any real tile not yet marked as a network image blocks submit, because its URL isn't
        // known yet.
        if (showWeList.any { !it.isAdd && !it.isNetImg }) {
            "作品尚未上传完成".toast()
            return false
        }

        //设置头像的默认值
        if (headPath.isEmpty()) headPath = "https://cdn.example/default/head.png"

        // By this point an empty headPath has been given the default avatar address. From here
        // each check shows its message and stops at the first missing field.
        if (mViewBinding.nickNameTV.text.toString().isEmpty()) {
            "请补充昵称".toast()
            return false
        }
        if (userSex == UserSex.UNKNOWN) {
            "请选择性别".toast()
            return false
        }
        if (userLocation.city == "") {
            "请选择所在地址".toast()
            return false
        }

        // Designers must also give years of service and at least one style, one house layout and
        // one personality tag.
        if (isdepart){
            if (yearS.isNullOrEmpty()) {
                "请填写工作年限".toast()
                return false
            }
            if (styleShowList.isEmpty()) {
                "请选择擅长风格".toast()
                return false
            }
            if (houseLayoutShowList.isEmpty()) {
                "请选择擅长户型".toast()
                return false
            }
            if (userPersonalityLabeShowList.isEmpty()) {
                "请选择个性标签".toast()
                return false
            }
            return true
        }

        return true
    }

    /**
     * Builds a candidate profile from a copy of the baseline holding the current form values; the
     * award and qualification lists drop their add placeholders so they compare like loaded data.
     * If the candidate differs from the baseline or the photo paths changed, the user chooses
     * between saving and leaving; otherwise the screen closes at once. Before the profile loads,
     * both profiles are null and both photo lists are empty, so the screen closes directly.
     */
    private fun showBackTipPopup() {
        newUserInfo = oldUserInfo?.copy()
        newUserInfo?.imgUrl = headPath
        newUserInfo?.designConcept = mViewBinding.introductionET.text.toString()
        newUserInfo?.nickName = mViewBinding.nickNameTV.text.toString()
        newUserInfo?.yearsService = yearS
        newUserInfo?.province = userLocation.province
        newUserInfo?.city = userLocation.city
        newUserInfo?.sex = userSex.value

        //奖项
        newUserInfo?.awardList = ArrayList(awardListData.filter { !it.isAdd })
        //资质
        newUserInfo?.qualificationList = ArrayList(qualificationListData.filter { !it.isAdd })
        //个性标签
        newUserInfo?.userLabelLists = userPersonalityLabeShowList
        //擅长风格
        newUserInfo?.excellentStyleList = styleShowList
        //擅长户型
        newUserInfo?.excellentHouseLayoutList = houseLayoutShowList
        // Saving goes through saveAndFinish, which leaves only when editUserM reports success;
        // "退出" leaves without saving.
        if (newUserInfo != oldUserInfo || listDataUrl != listDataUrlOld) {
            XPopupUtil.showCenterPopup(
                mActivity, "直接退出，个人信息将不会更新", "保存并退出", "退出",
                positive = {
                    saveAndFinish()
                    it.dismiss()
                },
                negative = {
                    gotoLoginFinishActivity(activityName)
                    it.dismiss()
                    finish()
                }
            )
        } else {
            gotoLoginFinishActivity(activityName)
            finish()
        }
    }

    /**
     * The strips repeat those in submit and run only once validation passes. The
     * screen closes only when editUserM reports success.
     */
    private fun saveAndFinish() {
        if (!detectionRequired()) return
        //奖项
        if (awardListData.isNotEmpty() && awardListData.last().isAdd) {
            awardListData.removeAt(awardListData.lastIndex)
        }
        //资质
        if (qualificationListData.isNotEmpty() && qualificationListData.last().isAdd) {
            qualificationListData.removeAt(qualificationListData.lastIndex)
        }
        submit()
    }

    /**
     * Any press that starts outside the introduction field hides the keyboard. The event is still
     * dispatched normally, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (!touchEventInView(mViewBinding.introductionET, ev.x, ev.y) && !touchEventInView(
                    mViewBinding.introductionET,
                    ev.x,
                    ev.y
                )
            ) {
                mViewBinding.introductionET.hideSoftInput()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tests a point against the view's rectangle in window coordinates, with the edges included.
     * For example, a view at (40, 200) measuring 300 by 100 contains x from 40 to 340 and y from
     * 200 to 300.
     */
    private fun touchEventInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        return y in top.toFloat()..bottom.toFloat() && x >= left && x <= right
    }


    /*****************************************************************************************************************/
    /**
     * 奖项数据加载
     * */
    private fun setAwardData(it: UserInfoBean) {
        // Rebuilds the awards from the profile with positions 0 to n-1, then appends the
        // placeholder while there are fewer than 10 entries. Three awards give positions 0, 1 and
        // 2 plus a placeholder at 3; ten awards give no placeholder.
        awardListData.clear()
        if (it.awardList.isNotEmpty()){
            var i = 0
            for (lists in it.awardList){
                awardListData.add(
                    LabelLists(
                        lists.id,
                        lists.name,
                        isAdd = false,
                        isNew = true, position = i++
                    )
                )
            }
        }
        if (awardListData.size < 10) {
            awardListData.add(
                LabelLists("0", "自定义", isAdd = true, isNew = false, position = awardListData.size)
            )
        }

        //奖项
        awardAdapter = UserLabelAdapter(
            awardListData, mActivity,object :LabelInterface{
                // The adapter reports clicks by view name: "xBtn" deletes the label at that
                // position, and "allrl" opens the text popup.
                override fun labelClick(view: String, position: Int) {
                    when(view){
                        "xBtn"->{
                            awardListData.removeAt(position)
                            // If the placeholder was absent because the list was full, or the list
                            // is now empty, a placeholder is appended. All positions are then
                            // renumbered from 0, which also corrects the placeholder's initial 0.
                            if (awardListData.isEmpty() || !awardListData.last().isAdd) {
                                awardListData.add(
                                    LabelLists("0", "自定义", isAdd = true, isNew = false, position = 0)
                                )
                            }

                            var i = 0
                            for (lists in awardListData) {
                                lists.position = i++
                            }
                            awardAdapter.notifyDataChanged()
                        }
                        "allrl"->{
                            // The placeholder opens an empty add popup, while a real label opens
                            // the edit popup prefilled with its name and tied to its position.
                            // Both use 30 in the length slot.
                            if (awardListData[position].isAdd){
                                popLabel.showPopup(
                                    mActivity,
                                    "荣誉奖项",
                                    "",
                                    30,
                                    "输入荣誉奖项，不超过30个字符哦",
                                    "保存",
                                    popLabel.TXT,
                                    0,false,AwardLabelAddListener(this@EditUserActivity)
                                )

                                XPopup.Builder(mActivity)
                                    .isViewMode(false)
                                    .maxWidth(DensityTools.dip2px(360))
                                    .isDestroyOnDismiss(true)
                                    .autoFocusEditText(true)
                                    .autoOpenSoftInput(true)
                                    .moveUpToKeyboard(true)
                                    .isLightNavigationBar(false)
                                    .isLightStatusBar(false)
                                    .shadowBgColor(Color.parseColor("#4D000000"))
                                    .asCustom(popLabel)
                                    .show()
                            }else{
                                val content = awardListData[position].name

                                popLabel.showPopup(
                                    mActivity,
                                    "荣誉奖项",
                                    content,
                                    30,
                                    "输入荣誉奖项  ，不超过30个字符哦",
                                    "保存",
                                    popLabel.TXT,
                                    0,false,AwardLabelEditListener(this@EditUserActivity, position)
                                )
                                XPopup.Builder(mActivity)
                                    .isViewMode(false)
                                    .maxWidth(DensityTools.dip2px(360))
                                    .isDestroyOnDismiss(true)
                                    .autoFocusEditText(true)
                                    .autoOpenSoftInput(true)
                                    .moveUpToKeyboard(true)
                                    .isLightNavigationBar(false)
                                    .isLightStatusBar(false)
                                    .shadowBgColor(Color.parseColor("#4D000000"))
                                    .asCustom(popLabel)
                                    .show()
                            }
                        }
                    }
                }
            }
        )

        // Each profile load replaces the adapter on awardListFL.
        mViewBinding.awardListFL.adapter = awardAdapter
    }

    /**************************************************************************************************************************/

    /********行业资质类**************/
    private fun setQualificationData(it: UserInfoBean) {
        // Mirrors setAwardData for industry qualifications, with its own adapter, placeholder and
        // add and edit listeners.
        qualificationListData.clear()
        if (it.qualificationList.isNotEmpty()){
            var i = 0
            for (lists in it.qualificationList){
                qualificationListData.add(
                    LabelLists(
                        lists.id,
                        lists.name,
                        isAdd = false,
                        isNew = true, position = i++
                    )
                )
            }
        }
        if (qualificationListData.size < 10) {
            qualificationListData.add(
                LabelLists("0", "自定义", isAdd = true, isNew = false, position = qualificationListData.size)
            )
        }

        //资质
        qualificationAdapter = UserLabelAdapter(
            qualificationListData, mActivity,object :LabelInterface{
                override fun labelClick(view: String, position: Int) {
                    when(view){
                        "xBtn"->{
                            qualificationListData.removeAt(position)
                            if (qualificationListData.isEmpty() || !qualificationListData.last().isAdd) {
                                qualificationListData.add(
                                    LabelLists("0", "自定义", isAdd = true, isNew = false, position = 0)
                                )
                            }

                            var i = 0
                            for (lists in qualificationListData) {
                                lists.position = i++
                            }
                            qualificationAdapter.notifyDataChanged()
                        }
                        "allrl"->{
                            if (qualificationListData[position].isAdd){
                                popLabel.showPopup(
                                    mActivity,
                                    "行业资质",
                                    "",
                                    30,
                                    "输入行业资质，不超过30个字符哦",
                                    "保存",
                                    popLabel.TXT,
                                    0,false,QualificationLabelAddListener(this@EditUserActivity)
                                )

                                XPopup.Builder(mActivity)
                                    .isViewMode(false)
                                    .maxWidth(DensityTools.dip2px(360))
                                    .isDestroyOnDismiss(true)
                                    .autoFocusEditText(true)
                                    .autoOpenSoftInput(true)
                                    .moveUpToKeyboard(true)
                                    .isLightNavigationBar(false)
                                    .isLightStatusBar(false)
                                    .shadowBgColor(Color.parseColor("#4D000000"))
                                    .asCustom(popLabel)
                                    .show()
                            }else{
                                val content = qualificationListData[position].name
                                popLabel.showPopup(
                                    mActivity,
                                    "行业资质",
                                    content,
                                    30,
                                    "输入行业资质，不超过30个字符哦",
                                    "保存",
                                    popLabel.TXT,
                                    0,false,QualificationLabelEditListener(this@EditUserActivity, position)
                                )
                                XPopup.Builder(mActivity)
                                    .isViewMode(false)
                                    .maxWidth(DensityTools.dip2px(360))
                                    .isDestroyOnDismiss(true)
                                    .isLightNavigationBar(false)
                                    .autoFocusEditText(true)
                                    .autoOpenSoftInput(true)
                                    .moveUpToKeyboard(true)
                                    .isLightStatusBar(false)
                                    .shadowBgColor(Color.parseColor("#4D000000"))
                                    .asCustom(popLabel)
                                    .show()
                            }
                        }
                    }
                }
            }
        )

        mViewBinding.qualificationsListFL.adapter = qualificationAdapter
    }

    companion object {

        /**
         * Puts both flags in the extras. A non-activity context needs FLAG_ACTIVITY_NEW_TASK to
         * start an activity, and getDefaultOptions supplies the launch options.
         */
        @JvmStatic
        fun start(context: Context, isFirst:Boolean, activityName: String) {
            val bundle = Bundle()
            bundle.putBoolean("isFirst", isFirst)
            bundle.putString("activityName", activityName)
            val options = getDefaultOptions(context)
            val intent = Intent(context, EditUserActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

    }
}
