/*
 * Lets the user write a note (title, body, photos or one video with a cover, topic tags, a subject
 * category and an optional location) and hand it to a background upload service, either as a draft
 * or for publishing. On opening, the fields are filled from one of two sources: a server draft
 * fetched by id through the view model, or a JSON snapshot kept in MMKV under the key
 * "UpArticleActivity". Save, publish and the save choice in the leave dialog all go through
 * submit. submit checks the inputs, packs every field into UploadAllBean, stores that JSON as the
 * local snapshot and starts UploadService with it. Results come back through view-model LiveData
 * and through LiveEventBus channels for location and video-cover bitmaps.
 */
package uni.UNI6E20F6C.ui.upload.upArticle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setTopMargin
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityUploadarticleBinding
import uni.UNI6E20F6C.myInterface.MyUpPhotoViewInterface
import uni.UNI6E20F6C.myInterface.OnListSelectedInterface
import uni.UNI6E20F6C.myInterface.UnpublishPopInterface
import uni.UNI6E20F6C.service.UploadService
import uni.UNI6E20F6C.ui.designer.DesignerNotesActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.upload.UploadView
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.map.MapPoiSearchActivity
import uni.UNI6E20F6C.ui.upload.setVideoCover.SetVideoCoverActivity
import uni.UNI6E20F6C.ui.upload.setVideoCover.VideoPreviewActivity
import uni.UNI6E20F6C.ui.upload.upArticle.adapter.TopicShowAdapter
import uni.UNI6E20F6C.ui.upload.upArticle.popup.OnSelectedTopic
import uni.UNI6E20F6C.ui.upload.upArticle.popup.SelectedTopicBean
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicBean
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicPopupMode
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicSelectedPopup
import uni.UNI6E20F6C.ui.upload.upWorks.UploadAllBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkFilesBean
import uni.UNI6E20F6C.util.amap.AMapUtil
import uni.UNI6E20F6C.widget.pop.PopUnpublish
import uni.UNI6E20F6C.widget.pop.PopupList
import uni.UNI6E20F6C.widget.pop.PopupListBean

/**
 * Keeps the whole form state in plain mutable fields that the observers, the click handlers and
 * submit read and write directly.
 */
class UpArticleActivity : BaseActivity<UpArticleViewModel, ActivityUploadarticleBinding>() {

    var mPage: Int = 1
    override val mViewBinding: ActivityUploadarticleBinding by lazy {
        ActivityUploadarticleBinding.inflate(layoutInflater)
    }
    /**
     * "1" means save as draft and "0" means publish. It is set just before submit, and both submit
     * and the saveArticleRe observer branch on it.
     */
    private var isDraft = ""

    private var title: String = ""
    private var noteType: String = ""
    private var noteTypeName: String = ""
    private var content: String = ""
    /**
     * An empty id means a new note. A non-empty id loads the server draft and changes where the
     * user is sent after saving.
     */
    private var id: String = ""
    /**
     * Path of the single video, local or remote, or empty when the grid holds no video.
     */
    private var videoPaths: String = ""
    /**
     * Filled only from server-draft files. back() uses it to decide whether leaving needs
     * confirmation.
     */
    val picList = mutableListOf<WorkFilesBean>()
    var subjectList = mutableListOf<PopupListBean>()
    /**
     * isNeTVideos is set when the video came from a server draft. isNewVideos is set after
     * deleteAll and cleared once the cover editor is launched. isVideos tracks whether the grid
     * currently holds a video.
     */
    private var isNeTVideos = false
    private var isNewVideos = false
    private var isVideos = false
    private var isDisplayLocation = "0" //1显示定位 0不显示定位
    private var location = ""
    private var locationCity = ""
    /**
     * Cover file path. It comes from the server draft's fileType "5" entry, from the "bitmappath"
     * event, or from a frame grabbed in submit.
     */
    private var coverPaths = ""

    private lateinit var popUnpublish: PopUnpublish

    /**
     * Its data list is the single source of the chosen topics, and getSelectedTopic copies from it
     * at submit time.
     */
    internal val topicSelectedAdapter by lazy { TopicShowAdapter() }

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        popUnpublish = PopUnpublish(mActivity)
        mViewBinding.titleTV.text = "发布笔记"

        // A row-direction flexbox with wrapping lets topic chips flow onto new lines instead of
        // scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW//设置主轴方向
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP//设置是否换行
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mViewBinding.topicRlv.layoutManager = flexboxLayoutManager
        mViewBinding.topicRlv.adapter = topicSelectedAdapter
    }

    override fun initListener() {
        // The item limit for the upload grid is read from MMKV "article_num", falling back to
        // "18", and parsed to an int.
        val videoCount = StringConvertUtil.parseInt(MmkvExt.getString("article_num", "18"))
        mViewBinding.upView.setCanVideo(true)
            .setIsSort(true).setListener(videoCount, mActivity, R.layout.item_image108x108,
                object : MyUpPhotoViewInterface<UploadView> {
                    // Only real media URLs are passed to the viewer, with the placeholder add tile
                    // (isAdd) left out. The position is passed on unchanged.
                    override fun showBigImage(path: MutableList<EditImgBean>, position: Int) {
                        val list = ArrayList<String>()
                        for (i in path.indices) {
                            if (!path[i].isAdd) {
                                list.add(path[i].url)
                            }
                        }
                        MyUtils.showBigImage(mActivity, list, position)
                    }

                    // Shows or hides the cover-edit and play buttons to match the video state, and
                    // records the video path for submit and preview.
                    override fun selectVideo(isVideo: Boolean, videoPath: String) {
                        isVideos = isVideo
                        mViewBinding.editBtn.setGone(!isVideo)
                        mViewBinding.playBtn.setGone(!isVideo)
                        videoPaths = videoPath
                    }

                    // Removing all media resets every video flag and the cover. isNewVideos = true
                    // is passed to the next cover-editor launch.
                    override fun deleteAll() {
                        isVideos = false
                        MyUtils.setViewGone(mViewBinding.editBtn, mViewBinding.playBtn)
                        videoPaths = ""
                        coverPaths=""
                        isNewVideos = true
                        isNeTVideos = false
                    }

                    override fun showLoading() {
                        showLoadingView()
                    }

                    override fun dismissLoading() {
                        dismissLoadingView()
                    }
                }
            )
        // Chooses the draft source: the server draft when an id is present, otherwise the local
        // snapshot. An empty snapshot, as written by the discard choice, restores nothing.
        if (!TextUtils.isEmpty(id)) {
            mViewModel.getArticleDraft(id)
        } else {
            val draftJson = "${MmkvExt.getString("UpArticleActivity", "")}"
            if (!draftJson.isNullOrEmpty()) {
                setSavedData(draftJson)
            }
        }
        mViewBinding.editBtn.clickWithTrigger {
            // isNewVideos is cleared after the launch, so it is true only for the first
            // cover-editor launch after deleteAll.
            SetVideoCoverActivity.start(mActivity, videoPaths, isNewVideos, isNeTVideos,coverPaths)
            isNewVideos = false
        }

        mViewBinding.playBtn.clickWithTrigger {
            VideoPreviewActivity.start(mActivity, videoPaths)
        }

        mViewBinding.addressBtn.clickWithTrigger {
            checkPermissions()
        }
        // Both buttons set isDraft before calling submit, because its validation and the later
        // success handling depend on it.
        mViewBinding.saveBtn.clickWithTrigger(3000) {
            isDraft = "1"
            submit()
        }
        mViewBinding.submitBtn.clickWithTrigger(3000) {
            isDraft = "0"
            submit()
        }
        mViewBinding.backBtn.clickWithTrigger {
            back()
        }
        //所属专题
        mViewBinding.subjectBtn.clickWithTrigger {
            // The subject list is fetched only while it is empty. The noteTypeList observer opens
            // the popup once the data arrives.
            if (subjectList.isEmpty()) {
                mViewModel.getNoteTypeList()
            } else {
                showSubjectListPop()
            }
        }
        //选择话题
        mViewBinding.selectedTopicBtn.clickWithTrigger {
            // The current chips are passed in so the popup knows what is already picked. In normal
            // mode a pick is appended, and the remove callback does nothing.
            XPopup.Builder(mActivity)
                .isLightStatusBar(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    TopicSelectedPopup(
                        mActivity,
                        topicSelectedAdapter.data,
                        TopicPopupMode.POPUP_NORMAL,
                        object : OnSelectedTopic {
                            override fun selectedTopic(topic: TopicBean) {
                                topicSelectedAdapter.addData(topic)
                            }

                            override fun removeTopic(topic: TopicBean) {
                            }

                        }
                    )
                ).show()
        }
        // Tapping a chip opens the popup in edit mode for that topic (it). A new pick replaces the
        // chip at its position, or is appended if the chip is no longer found, and removal deletes
        // the returned topic.
        topicSelectedAdapter.registerClickTopicItem {
            XPopup.Builder(mActivity)
                .isLightStatusBar(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    TopicSelectedPopup(
                        mActivity,
                        topicSelectedAdapter.data,
                        TopicPopupMode.POPUP_EDIT,
                        object : OnSelectedTopic {
                            override fun selectedTopic(topic: TopicBean) {
                                val item = topicSelectedAdapter.getItemPosition(it)
                                if (item != -1) {
                                    topicSelectedAdapter.setData(item, topic)
                                } else {
                                    topicSelectedAdapter.addData(topic)
                                }
                            }

                            override fun removeTopic(topic: TopicBean) {
                                topicSelectedAdapter.remove(topic)
                            }

                        },
                        it
                    )
                ).show()
        }
        // Moves the topic button down by 28dp when chips exist and back to 0 when there are none,
        // so the button does not overlap the chip list.
        topicSelectedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (topicSelectedAdapter.data.size == 0) {
                    mViewBinding.selectedTopicBtn.setTopMargin(0)
                } else {
                    mViewBinding.selectedTopicBtn.setTopMargin(dp2px(28))
                }
            }

        })

    }

    override fun initDate() {
        // Reads the draft id from the intent, using an empty string when the extra is absent.
        id = intent.getStringExtra("id") ?: ""
        // Handles the save result. For a draft it shows a toast, then opens the notes list for a
        // new note or broadcasts "refresh_my_articles" for an existing one. For a publish it goes
        // to the home page. Either way the screen closes.
        mViewModel.saveArticleRe.observe(this) {
            dismissLoadingView()
            if (isDraft == "1") {
                "保存成功".toast()
                if (TextUtils.isEmpty(id)) {
                    DesignerNotesActivity.start(mActivity, "", 2, 0, true)
                } else {
                    LiveEventBus.get<Any>("refresh_my_articles").post("111")
                }
            } else {
                "发布成功".toast()
                SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
            }
            finishT()
        }
        // Fills the form from a server draft. The files are scanned twice: first to find the video
        // (fileType "2") and cover (fileType "5") indexes, then to build the grid items.
        mViewModel.articleDraft.observe(this) {
            if (it != null) {
                content = it.content
                title = it.title
                mViewBinding.titleET.stringText(title)
                mViewBinding.bodyET.stringText(content)
                if (it.topicParamList.isNotEmpty()) {
                    topicSelectedAdapter.setList(it.topicParamList)
                }
                isDisplayLocation = it.isDisplayLocation
                if (!TextUtils.isEmpty(isDisplayLocation) && it.isDisplayLocation == "1") {
                    mViewBinding.addressfTV.visibility = View.INVISIBLE
                    mViewBinding.addresstTV.visibility = View.VISIBLE
                    mViewBinding.addresstTV.stringText(it.location)
                }
                location = it.location
                locationCity = it.locationCity

                if (it.files.isNotEmpty()) {
                    picList.clear()
                    picList.addAll(it.files)
                    val editImgList = ArrayList<EditImgBean>()
                    var videoPosition = -1
                    var coverPosition = -1
                    // Example: files [video "2", cover "5"] give videoPosition 0 and coverPosition
                    // 1. The second pass then adds only the video tile, carrying the cover URL, so
                    // the cover is not shown as a separate tile.
                    picList.forEachIndexed { i, bean ->
                        if (bean.fileType == "2") {
                            videoPosition = i
                        } else if (bean.fileType == "5") {
                            coverPaths = bean.url!!
                            coverPosition = i
                        }
                    }
                    // When a video exists, only fileType "2" entries enter the grid. Without a
                    // video, every file becomes an image tile with an empty cover.
                    picList.forEachIndexed { i, bean ->
                        if (videoPosition != -1) {
                            isNeTVideos = true
                            if (bean.fileType == "2") {
                                videoPaths = bean.url!!
                                editImgList.add(
                                    EditImgBean(
                                        bean.url!!, false, false, true, false, bean.spaceName,
                                        bean.spaceId, bean.height, bean.width, i, "",
                                        bean.fileType, if (coverPosition != -1) picList[coverPosition].url!! else ""
                                    )
                                )
                            }
                        } else {
                            editImgList.add(
                                EditImgBean(
                                    bean.url!!, false, false, true, false, bean.spaceName,
                                    bean.spaceId, bean.height, bean.width, i, "", bean.fileType,""
                                )
                            )
                        }
                    }
                    // Video mode shows the play and edit buttons and adds no add tile. For images,
                    // an add tile is appended while there are fewer than 18 items: 17 images give
                    // 18 tiles with the add tile, and 18 images give none.
                    if (videoPosition != -1) {
                        isVideos = true
                        MyUtils.setViewVisible(mViewBinding.playBtn, mViewBinding.editBtn)
                        mViewBinding.upView.setIsVideo(true)
                    } else {
                        if (editImgList.size < 18) {
                            editImgList.add(EditImgBean("", true))
                        }
                    }

                    mViewBinding.upView.setPhotoPathList(editImgList)
                }
            }
            // Applies the subject category from the draft and shows its name.
            noteType = it.noteType
            noteTypeName = it.noteTypeName
            mViewBinding.subjectTV.stringText(noteTypeName)
        }
        // 创建观察者对象
        LiveEventBus.get("LOCATION_EVENT", AMapLocation::class.java).observe(
            this
        ) {
            // Receives the result of the location request made by checkPermissions. With a
            // non-empty city it stores the coordinates and opens POI search. Otherwise it only
            // hides the loading view.
            dismissLoadingView()
            if (!it.city.isNullOrEmpty()) {
                locationCity = it.city
                latitude = it.latitude
                longitude = it.longitude
                MapPoiSearchActivity.start(mActivity, latitude, longitude, locationCity, location)
            }
        }

        // The cover bitmap chosen in the cover editor is written to a file, and that path becomes
        // both the submitted cover and the one shown on the video tile.
        LiveEventBus.get("bitmappath", Bitmap::class.java).observe(this) {
            coverPaths = BitmapUtil.bitmapToFile(mActivity, it)
            mViewBinding.upView.setVideoCoverPath(coverPaths)
        }
        // Replaces the subject list, pre-selects the entry whose id matches the current noteType,
        // then opens the popup.
        mViewModel.noteTypeList.observe(this){
            subjectList.clear()
            subjectList.addAll(it)
            if (noteType.isNotEmpty()){
                subjectList.find { bean->bean.id==noteType }?.isSelect=true
            }
            showSubjectListPop()
        }
    }

    /**
     * Restores the local snapshot written by submit, mirroring UploadAllBean field by field. The
     * video path is restored only when isVideo is true.
     */
    private fun setSavedData(jsonBean: String) {
        val data: UploadAllBean = Gson().fromJson(
            jsonBean,
            object : TypeToken<UploadAllBean>() {}.type
        )
        coverPaths = data.coverPath
        isVideos = data.isVideo
        if (isVideos) {
            MyUtils.setViewVisible(mViewBinding.playBtn, mViewBinding.editBtn)
            mViewBinding.upView.setIsVideo(true)
            videoPaths = data.videoPaths
        }
        noteType = data.noteType
        noteTypeName = data.noteTypeName
        id = data.articleId
        content = data.content
        isDraft = data.isDraft
        title = data.title
        isDisplayLocation = data.isDisplayLocation
        location = data.location
        if (!TextUtils.isEmpty(isDisplayLocation) && isDisplayLocation == "1") {
            mViewBinding.addressfTV.visibility = View.INVISIBLE
            mViewBinding.addresstTV.visibility = View.VISIBLE
            mViewBinding.addresstTV.stringText(location)
        }
        locationCity = data.locationCity
        // Topics are restored both into selectedTopic and into the adapter. submit later rebuilds
        // selectedTopic from the adapter, so the adapter is what counts.
        selectedTopic.clear()
        selectedTopic.addAll(data.topicParamList)
        val list = ArrayList<TopicBean>()
        for (temp in data.topicParamList) {
            list.add(TopicBean(topicId = temp.topicId, topicName = temp.topicName))
        }
        topicSelectedAdapter.setList(list)
        // The saved grid list is restored as stored, including any add tile it contained.
        mViewBinding.upView.setPhotoPathList(data.uploadList)
        mViewBinding.titleET.stringText(title)
        mViewBinding.bodyET.stringText(content)
        mViewBinding.subjectTV.stringText(noteTypeName)
    }

    /**
     * Validates the form, fills in a missing video cover, stores the snapshot, starts
     * UploadService and closes the screen.
     */
    fun submit() {
        title = mViewBinding.titleET.text.toString()
        content = mViewBinding.bodyET.text.toString()
        // The grid counts as empty when the list is empty or its first item is the add tile. A
        // draft needs media, a title or a body. A publish needs media and a subject. Example: a
        // draft with only a title passes, while a publish with images but no subject stops with a
        // toast.
        if (isDraft == "1") {
            if ((mViewBinding.upView.uploadList.firstOrNull()
                    ?.isAdd == true || mViewBinding.upView.uploadList.isEmpty())
                && TextUtils.isEmpty(title) && TextUtils.isEmpty(content)
            ) {
                "图片/标题/描述，至少填写一项才能保存噢".toast()
                dismissLoadingView()
                return
            }
        } else {
            if (mViewBinding.upView.uploadList.firstOrNull()?.isAdd == true || mViewBinding.upView.uploadList.isEmpty()) {
                "请至少上传一张图片".toast()
                dismissLoadingView()
                return
            }
            if (noteType.isEmpty()) {
                "请选择所属专题".toast()
                dismissLoadingView()
                return
            }
        }
        // A video without a cover gets one from a frame near the start (getFrameAtTime takes
        // microseconds, so 1 means 1µs) saved as a file.
        if (coverPaths.isEmpty() && isVideos){
            showLoadingView()
            mmr.setDataSource(videoPaths)
            val bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            mmr.release()
            coverPaths =BitmapUtil.bitmapToFile(mActivity,bitmap!!)
        }
        val data = UploadAllBean(
            coverPaths,isVideos,noteType, noteTypeName, id, content, isDraft,
            title, isDisplayLocation, location, locationCity,
            getSelectedTopic(),
            mViewBinding.upView.uploadList,videoPaths
        )
        // The JSON is stored under the same key read at startup, and the same JSON is passed to
        // the service as the "json" extra.
        val json = Gson().toJson(data)
        json.mmkvStore("UpArticleActivity")
        val intent = Intent(this, UploadService::class.java)
        intent.putExtra("json",json)
        startService(intent)
        // A new note opens the notes list before closing, while an existing draft just closes.
        if (TextUtils.isEmpty(id)){
            DesignerNotesActivity.start(mActivity, "", 2, 0, true)
        }
        finishT()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        back()
    }

    /**
     * picList holds only files loaded from a server draft. With that and the upload grid empty and
     * both text fields blank, back closes without asking.
     */
    private fun back() {
        if (picList.isEmpty() && (mViewBinding.upView.uploadList.firstOrNull()
                ?.isAdd == true || mViewBinding.upView.uploadList.isEmpty())
            && TextUtils.isEmpty(mViewBinding.titleET.text.toString())
            && TextUtils.isEmpty(mViewBinding.bodyET.text.toString())
        ) {
            finishT()
        } else {
            // The dialog offers saving as a draft through submit, or discarding. Discarding posts
            // an UploadNum event and empties the snapshot so the next open starts blank.
            popUnpublish.showPopup(mActivity, object : UnpublishPopInterface {
                override fun onSave() {
                    isDraft = "1"
                    submit()
                }

                override fun onNoSave() {
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(true,"",0,0,"oss"))
                    "".mmkvStore("UpArticleActivity")
                    finishT()
                }
            })
        }
    }

    private fun finishT() {
        // Also closes any SetVideoCoverActivity still on the stack before finishing this screen.
        AppManager.getAppManager().finishActivity(SetVideoCoverActivity::class.java)
        finish()
    }

    /**
     * Single-choice popup: a tap clears every isSelect flag, marks the chosen entry, and updates
     * noteType and noteTypeName, which submit's publish check needs.
     */
    private fun showSubjectListPop() {
        XPopup.Builder(mActivity)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .animationDuration(500)
            .asCustom(
                PopupList(
                    mActivity,
                    subjectList,
                    "所属专题",
                    object : OnListSelectedInterface {
                        // Position indexes subjectList directly, so the popup's order must match
                        // the list's.
                        override fun onClick(position: Int) {
                            subjectList.forEach {
                                it.isSelect =false
                            }
                            subjectList[position].isSelect = true
                            mViewBinding.subjectTV.text = subjectList[position].name
                            noteType = subjectList[position].id
                            noteTypeName = subjectList[position].name
                        }

                    }
                )
            )
            .show()
    }

    /**
     * The same list instance is cleared and refilled on each call and returned. An UploadAllBean
     * built from it therefore shares this list.
     */
    private val selectedTopic = mutableListOf<SelectedTopicBean>()
    private fun getSelectedTopic(): List<SelectedTopicBean> {
        selectedTopic.clear()
        topicSelectedAdapter.data.forEach {
            selectedTopic.add(SelectedTopicBean(it.topicId, it.topicName))
        }
        return selectedTopic
    }

    /**
     * Both coordinates stay -1.0 until a location event arrives.
     */
    private var longitude = -1.0
    private var latitude = -1.0
    /**
     * Shows the loading view and asks AMapUtil for a location. The result arrives through
     * "LOCATION_EVENT" or, after the settings screen, through onActivityResult.
     */
    private fun checkPermissions() {
        showLoadingView()
        AMapUtil.getLocation(mActivity)
    }

    /**
     * Created lazily on first use, in submit, and released right after the frame grab.
     */
    private val mmr by lazy { MediaMetadataRetriever() }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the location-settings request: if GPS is now on, the location request
        // is retried; otherwise the user is asked to turn it on.
        if (requestCode == AMapUtil.LOCATION_SERVER_CODE) {
            dismissLoadingView()
            if (AMapUtil.gpsIsOpen(mActivity)) {
                AMapUtil.getLocation(mActivity)
                showLoadingView()
            } else {
                "请开启定位服务".toast()
            }
        }
        // Handles the POI picker's result. The special address "不显示位置" clears the location and
        // sets the display flag to "0". Any other address sets "1" and shows city followed by
        // address; for example, city "A" and address "B" display "AB".
        if (resultCode == Activity.RESULT_OK && requestCode == MapPoiSearchActivity.GOTOMAPPOISEARCHACTIVITY) {
            if (data != null) {
                location = "${data.getStringExtra("address")}"
                locationCity = "${data.getStringExtra("city")}"
                if (location == "不显示位置") {
                    isDisplayLocation = "0"
                    locationCity = ""
                    location = ""
                    mViewBinding.addressfTV.visibility = View.VISIBLE
                    mViewBinding.addresstTV.visibility = View.INVISIBLE
                } else {
                    isDisplayLocation = "1"
                    mViewBinding.addressfTV.visibility = View.INVISIBLE
                    mViewBinding.addresstTV.visibility = View.VISIBLE
                    mViewBinding.addresstTV.stringText(locationCity + location)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val starter = Intent(context, UpArticleActivity::class.java)
                .putExtra("id", id)
            starter.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)//已存在的实例移到前台
            context.startActivity(starter)
        }
    }
}
