/*
 * Runs a two-page editor for publishing or drafting a work: the first page builds a list of
 * spaces, each holding groups of pictures, and the second collects title, address, area, price,
 * style, color, house layout and two texts. Content is loaded in one of three ways: a server draft
 * when an id is given, a JSON copy cached in MMKV, or a fresh space list from the view model.
 * Editing screens report back over LiveEventBus and view-model LiveData, and every handler mutates
 * the shared mList in place, then recounts allImgNum and refreshes mAdapter. submit either caches
 * the whole form as JSON and hands it to WorkUploadService, or sends a snapshot of the loaded
 * draft with the ids of deleted spaces, groups and files cleared. The adapters built in initView
 * are lateinit and are used by later observers and click handlers, so they must exist before those
 * run.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.BaseApp
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityUploadworksBinding
import uni.UNI6E20F6C.myInterface.UnpublishPopInterface
import uni.UNI6E20F6C.service.WorkUploadService
import uni.UNI6E20F6C.ui.designer.DesignerCasesActivity
import uni.UNI6E20F6C.ui.other.login.bean.getNickName
import uni.UNI6E20F6C.ui.other.login.bean.getUserHead
import uni.UNI6E20F6C.ui.other.login.bean.getUserJob
import uni.UNI6E20F6C.ui.other.login.bean.getUserSign
import uni.UNI6E20F6C.ui.upload.addNewSpace.NewSpaceBean
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.edit.EditImgBeanCpoy
import uni.UNI6E20F6C.ui.upload.map.MapSearchActivity
import uni.UNI6E20F6C.ui.upload.projectList.ProjectListActivity
import uni.UNI6E20F6C.ui.upload.projectList.ProjectListBean
import uni.UNI6E20F6C.ui.upload.upArticle.mapAddress.MapAddressListActivity
import uni.UNI6E20F6C.ui.upload.upArticle.mapAddress.MapAddressListBean
import uni.UNI6E20F6C.ui.upload.upWorks.BpmProjectBean
import uni.UNI6E20F6C.ui.upload.upWorks.ImgListBean
import uni.UNI6E20F6C.ui.upload.upWorks.SelectBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceImgListBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceImgListBeanCopy
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBeanCopy
import uni.UNI6E20F6C.ui.upload.upWorks.StyleVoBean
import uni.UNI6E20F6C.ui.upload.upWorks.UploadWorksAllBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkAttributeListBean
import uni.UNI6E20F6C.ui.upload.upWorks.addSpace.AddSpaceActivity
import uni.UNI6E20F6C.ui.upload.upWorks.edit.EditWorksActivity
import uni.UNI6E20F6C.ui.upload.upWorks.edit.SetImageCoverActivity
import uni.UNI6E20F6C.ui.upload.upWorks.sort.SpaceSortListActivity
import uni.UNI6E20F6C.ui.works.v2_4.PreWorkDetailActivity
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SimilarWorkBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.UserBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.WorkFileBean
import uni.UNI6E20F6C.util.amap.AMapUtil
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.pop.PopUnpublish

class UpWorksActivity : BaseActivity<UpWorksViewModel, ActivityUploadworksBinding>() {

    /**
     * ALLCANSELECT is read once, when this object is first used, from the stored "works_num" text
     * with "30" as the default, so a later change to that stored value has no effect until the
     * process restarts. It caps allImgNum when the editor is opened by tapping a space title.
     */
    object Constants {
        @JvmField
        val ALLCANSELECT = StringConvertUtil.parseInt(MmkvExt.getString("works_num", "30"))
    }

    override val mViewBinding by viewBindings<ActivityUploadworksBinding>()

    /**
     * Created in setSpaceListAdapter over mList, which is the same list the handlers below edit
     * before calling setList or notifyDataSetChanged.
     */
    lateinit var mAdapter: CommonAdapter<SpaceListBean>
    /**
     * delFirstPosition and delSecondPosition carry the space index and the group index from the
     * group-delete event to the delWorksGroupApi response, which removes the group only after the
     * server answers.
     */
    var delFirstPosition = 0

    var delSecondPosition = 0
    /**
     * Total picture count over every group of every space. Each handler that changes mList
     * rebuilds it from zero rather than adjusting it, and it is passed to EditWorksActivity.
     */
    var allImgNum = 0
    /**
     * Index of the space chosen by long-press, read later when delWorksSpaceApi reports the
     * deletion.
     */
    var longClickPosition = 0

    /**
     * Set to "1" when the address comes from the map list and "2" when it comes from the project
     * list; an empty value makes a non-draft submit stop with a toast.
     */
    private var articleSource = "" //来源
    private var id = "" //id
    /**
     * "1" means save as a draft and "0" means publish; submit uses it to choose between the short
     * and the full validation.
     */
    private var isDraft = "" //是否是草稿
    private var realEstate = "" //楼盘名称
    private var title = "" //标题

    /**
     * Save / don't-save popup shown by back() on the first page.
     */
    private lateinit var popUnpublish: PopUnpublish


    //地址数据
    private var area = "" //面积
    /**
     * province, city and regions are filled from the draft, the cached JSON, a map address or a
     * chosen project, and go into BpmProjectBean on submit.
     */
    private var province = "" //省
    private var city = "" //城市
    private var regions = "" //区
    private var cuscode = "" //cuscode
    /**
     * cuscode and customerName are set only from a chosen project and are cleared when a map
     * address is picked instead.
     */
    private var customerName = "" //客户名称
    private var projectAddress = "" //项目全地址
    private var projectName = "" //项目名称

    //标签
    private var styleLabelId = "" //风格id
    /**
     * Label ids stored with the work; setAttrData matches them against the server label lists to
     * restore the selection.
     */
    private var colorLabelId = "" //色系id
    private var houseLayout = ""//户型id
    private var houseLayoutName = ""//户型名称
    /**
     * Labels sent on submit; submit rebuilds it from the selected style and color entries, while
     * the house layout goes separately as a houseId.
     */
    val attributeList = mutableListOf<StyleVoBean>()

    /**
     * styleS and colorS hold the selected label names and are used only by the preview.
     */
    var styleS = "" //风格

    //风格
    lateinit var styleAdapter: CommonAdapter<StyleVoBean>
    /**
     * Backing list of styleAdapter; it is refilled in place so the adapter keeps the same list
     * object.
     */
    val styleList = mutableListOf<StyleVoBean>()

    var colorS = "" //色系
    lateinit var colorAdapter: CommonAdapter<StyleVoBean>
    val colorList = mutableListOf<StyleVoBean>()

    lateinit var houseLayoutAdapter: CommonAdapter<StyleVoBean>
    val houseLayoutList = mutableListOf<StyleVoBean>()

    //封面图
    var coverImg = ""//封面图

    /**
     * Backing list of mAdapter. It is cleared and refilled in place, never reassigned, because the
     * adapter was built around this instance.
     */
    val mList by lazy { arrayListOf<SpaceListBean>() }//空间和图片的列表
    /**
     * One name per space, used to reject a second space with the same name in the "addspace"
     * handler.
     */
    val spaceNameList by lazy { arrayListOf<String>() }//空间名称列表
    /**
     * Copy of the draft's spaces taken when the server draft loads. Only submit(false) sends it,
     * after blanking the ids listed in the three delete lists below.
     */
    private var newMList = listOf<SpaceListBeanCopy>() //记录最后一次提交数据

    /**
     * Ids of spaces deleted while editing; submit(false) clears the ids of matching spaces in
     * newMList.
     */
    val delWorksSpaceList = mutableListOf<String>()//记录删除的空间id
    /**
     * Group ids recorded when a group delete is requested, before the server confirms.
     */
    private val delWorksGroupList = mutableListOf<String>() //记录删除的组id
    /**
     * File ids gathered from the delS field of "spaceimg" events.
     */
    private val delWorksFileList = mutableListOf<String>() //记录删除的文件id

    /**
     * Whether each label list is expanded; a click on the list's header button toggles it, and
     * picking an item collapses the list.
     */
    var styleShow = true //风格是否展开
    var colorShow = true //色系是否展开
    var houseLayoutShow = true //户型是否展开
    /**
     * -1 means nothing is picked. For a publish, submit refuses any of the three left at -1, and
     * otherwise uses them to index styleList, colorList and houseLayoutList.
     */
    var styleClick = -1 //风格点击位置
    var colorClick = -1//点色系击位置
    var houseLayoutClick = -1//户型点击位置
    /**
     * true while the first page is shown; back() asks about saving on the first page and returns
     * to it from the second.
     */
    private var isFirstNS = true


    //地图定位相关
    private var citys = "" //地图-城市名称
    /**
     * latitude and longitude stay at -1.0 until a location event arrives; the map search then
     * opens with the last values.
     */
    private var longitude = -1.0 //经度
    private var latitude = -1.0 //纬度


    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this activity forward instead
     * of stacking a new one, so its current state is kept.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, UpWorksActivity::class.java).putExtra("id", id).addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ))
        }

        /**
         * Same as the single-id overload, with "jsonSpaceImg" added as an extra.
         */
        fun start(context: Context, id: String, jsonSpaceImg: String) {
            context.startActivity(Intent(context, UpWorksActivity::class.java).putExtra("id", id).putExtra("jsonSpaceImg", jsonSpaceImg).addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ))
        }
    }

    /**
     * Builds the adapters before any data arrives; the observers registered in initDate and
     * initListener call setList on them.
     */
    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(mActivity)
        popUnpublish = PopUnpublish(mActivity)



        MyUtils.setETPointTwo(mViewBinding.areaET)
        MyUtils.setETPointTwo(mViewBinding.priceET)
        setSpaceListAdapter()
        setStyleAdapter()   //设置风格适配器
        setColorAdapter()   //设置色系适配器
        setHouseLayoutAdapter()     //设置户型适配器
    }

    override fun initDate() {
        // initListener uses this id to decide whether to load a server draft; a missing extra
        // becomes "".
        id = intent.getStringExtra("id").orEmpty()
        // Runs when the server confirms a space deletion: the space at longClickPosition leaves
        // mList, and removeAll drops every entry in spaceNameList equal to its name.
        mViewModel.delWorksSpaceApi.observe(this) {
            spaceNameList.removeAll(setOf(mList.removeAt(longClickPosition).spaceName))
            mAdapter.setList(mList)
        }

        // Fresh space list for a new work: replaces mList, then rebuilds spaceNameList and
        // allImgNum from it.
        mViewModel.response.observe(this) {
            mList.clear()
            mList.addAll(it)
            allImgNum = 0
            spaceNameList.clear()

            mList.forEach { spaceNameList.add(it.spaceName) }

            mList.forEach { spaceBean ->
                spaceBean.groupList.forEach { imgListBean -> allImgNum += imgListBean.picList.size }
            }
            mAdapter.setList(mList)
        }


        // Server draft loaded by id: fills the address, title, price and text fields, then
        // rebuilds mList from workFiles and requests the label lists, which setAttrData later
        // matches against the label ids set here.
        mViewModel.worksDraft.observe(this) {
            if (it != null) {
                mViewModel.requestScreenList()
                isDraft = it.isDraft
                realEstate = it.realEstate
                title = it.title
                articleSource = it.articleSource

                mViewBinding.titleET.stringText(title)

                mViewBinding.priceET.stringText(MyUtils.deleteZero(it.projectCost))

                //数据赋值
                area = it.bpmProject.area
                province = it.bpmProject.province
                city = it.bpmProject.city
                regions = it.bpmProject.regions
                cuscode = it.bpmProject.cuscode
                customerName = it.bpmProject.customerName
                projectAddress = it.bpmProject.projectAddress
                // The project name is taken from realEstate, not from bpmProject.
                projectName = realEstate

                mViewBinding.addressTV.setVisible(projectAddress.isNotEmpty())
                mViewBinding.addressTV.stringText(projectAddress)
                mViewBinding.areaET.stringText(MyUtils.deleteZero(area))

            }
            styleLabelId = it.styleLabelId
            colorLabelId = it.colorLabelId
            houseLayout = it.houseLayout
            coverImg = it.cover

            // An empty cover hides both cover views; otherwise the image is shown with a corner
            // radius of 8.
            if (coverImg.isNotEmpty()) {
                mViewBinding.coverIV.visibility = View.VISIBLE
                mViewBinding.coverTV.visibility = View.VISIBLE
                mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverImg, 8)
            } else {
                MyUtils.setViewINVisible(mViewBinding.coverIV, mViewBinding.coverTV)
            }

            mViewBinding.ownerDemandET.setText(it.ownerDemand) //业主需求
            // The counter shows the loaded text length out of 200, for example "37/200" for a
            // 37-character text, and "0/200" when it is empty.
            if (TextUtils.isEmpty(it.ownerDemand)) mViewBinding.ownerDemandNumTV.stringText("0/200") else mViewBinding.ownerDemandNumTV.stringText(
                "${it.ownerDemand.length}/200"
            )
            mViewBinding.designIdeasET.setText(it.designIdeas) //设计思路
            if (TextUtils.isEmpty(it.designIdeas)) mViewBinding.designIdeasTV.stringText("0/200") else mViewBinding.designIdeasTV.stringText("${it.designIdeas.length}/200")

            mList.clear()
            mList.addAll(it.workFiles)

            //赋值给最后一次提交数据
            val newList = mList.map { spaceListBean ->
                SpaceListBeanCopy(spaceListBean.spaceName, spaceListBean.spaceId, spaceListBean.groupList.map { imgListBean ->
                    SpaceImgListBeanCopy(imgListBean.picList.map { editImgBean ->
                        EditImgBeanCpoy(
                            editImgBean.url, editImgBean.isAdd,
                            editImgBean.isShow, editImgBean.isNetImg, editImgBean.isSelect,
                            editImgBean.spaceName, editImgBean.id, editImgBean.height, editImgBean.width, editImgBean.orderSort, editImgBean.noCompression, editImgBean.fileType, editImgBean.coverPath
                        )
                    }.toMutableList(), imgListBean.picDescribe, imgListBean.groupId)
                }.toMutableList(), spaceListBean.id)
            }
            // The snapshot is made of new copy objects built field by field, so later changes to
            // mList beans, such as setting isNetImg just below, do not reach it.
            newMList = newList

            // Rebuilds names and the picture count, and marks every loaded picture with isNetImg =
            // true.
            allImgNum = 0
            spaceNameList.clear()
            mList.forEach {
                spaceNameList.add(it.spaceName)
                it.groupList.forEach { imgListBean ->
                    allImgNum += imgListBean.picList.size
                    imgListBean.picList.forEach {
                        it.isNetImg = true
                    }
                }
            }

            mAdapter.setList(mList)
        }

        //地图定位监听
        LiveEventBus.get("LOCATION_EVENT", AMapLocation::class.java).observe(this) {
            // The loading view shown by checkPermissions or onActivityResult is dismissed on every
            // location event, but the map address list opens only when a city was found.
            dismissLoadingView()
            if (!it.city.isNullOrEmpty()) {
                citys = it.city
                province = it.province
                latitude = it.latitude
                longitude = it.longitude
                MapAddressListActivity.start(mActivity, citys, province)
            }
        }
        //事件总线——选择地址监听
        LiveEventBus.get("MapAddressListActivity", MapAddressListBean::class.java).observe(this) { bean ->
            province = bean.province
            city = bean.city
            regions = bean.district
            projectName = bean.propertyName
            // Full address is plain concatenation: province "A", city "B", district "C" and
            // property "D" give "ABCD".
            projectAddress = province + city + regions + projectName
            mViewBinding.addressTV.setVisible(projectAddress.isNotEmpty())
            mViewBinding.addressTV.text = projectAddress
            // A map-chosen address is marked as source "1" and is not tied to a project, so the
            // customer fields and the area are cleared and the area field is emptied.
            articleSource = "1"
            realEstate = projectName
            cuscode = ""
            customerName = ""

            area = ""
            mViewBinding.areaET.setText(area)
        }

        // Label lists from requestScreenList; setAttrData marks the stored selections.
        mViewModel.screenList.observe(this) { bean ->
            setAttrData(bean)
        }

        //事件总线——获取空间图片
        LiveEventBus.get("spaceimg", ImgListBean::class.java).observe(this) {

            // Ids of files removed in the editor. Empty entries from splitting are skipped, so an
            // empty delS adds nothing.
            delWorksFileList.addAll(it.delS.split(",").filter { s -> s.isNotEmpty() })


            ("aaa:" + delWorksFileList).logD("dddddddddddddd")

            ("it.delS:" + it.delS).logD("dddddddddddddd")


            // isAdd appends a new group built from the returned picture JSON; otherwise the group
            // at firstPosition / secondPosition gets the new pictures and description. The count
            // is then rebuilt, since pictures may have been added or removed.
            if (it.isAdd) {
                mList[it.firstPosition].groupList.add(SpaceImgListBean(Gson().fromJson(it.imgJson, object : TypeToken<List<EditImgBean>>() {}.type), it.picDescribe, it.groupId))
            } else {
                mList[it.firstPosition].groupList[it.secondPosition].picList = Gson().fromJson(it.imgJson, object : TypeToken<List<EditImgBean>>() {}.type)
                mList[it.firstPosition].groupList[it.secondPosition].picDescribe = it.picDescribe
            }
            allImgNum = 0
            mList.forEach { it.groupList.forEach { imgListBean -> allImgNum += imgListBean.picList.size } }
            mAdapter.notifyDataSetChanged()
        }

        //删除组
        mViewModel.delWorksGroupApi.observe(this) {

            ("delFirstPosition:" + delFirstPosition + " ---- delSecondPosition:" + delSecondPosition).logD()

            // Uses the positions saved by the "spacfirsteimgapi" handler, because this response
            // carries no positions of its own.
            mList[delFirstPosition].groupList.removeAt(delSecondPosition)
            mAdapter.notifyDataSetChanged()
            allImgNum = 0
            mList.forEach { it.groupList.forEach { imgListBean -> allImgNum += imgListBean.picList.size } }
        }
        //删除组
        LiveEventBus.get("spacfirsteimgapi", ImgListBean::class.java).observe(this) {
            // Saves the positions for the delete response, records the group id for submit(false),
            // then asks the server to delete. A null groupId makes the !! throw.
            delFirstPosition = it.firstPosition
            delSecondPosition = it.secondPosition

            ("delFirstPosition:" + delFirstPosition + " ---- delSecondPosition:" + delSecondPosition).logD()

            delWorksGroupList.add(mList[it.firstPosition].groupList[it.secondPosition].groupId!!)
            mViewModel.delWorksGroup(mList[it.firstPosition].groupList[it.secondPosition].groupId!!)
        }


        //首页空间和图片事件总线
        LiveEventBus.get("spacfirsteimg", ImgListBean::class.java).observe(this) {
            // Replaces every group of one space with the parsed list, then recounts.
            mList[it.firstPosition].groupList = Gson().fromJson(it.imgJson, object : TypeToken<List<SpaceImgListBean>>() {}.type)
            allImgNum = 0
            mList.forEach { it.groupList.forEach { imgListBean -> allImgNum += imgListBean.picList.size } }
            mAdapter.setList(mList)
        }
        //空间名称事件总线
        LiveEventBus.get("addspace", NewSpaceBean::class.java).observe(this) {
            // Events with an empty name are ignored; a name already in spaceNameList only shows a
            // toast, so each name appears once.
            if (it.spaceName.isNotEmpty()) {
                //当前已经存在，不重复添加
                if (spaceNameList.contains(it.spaceName)) "${it.spaceName}已存在".toast() else {
                    mList.add(SpaceListBean(it.spaceName, it.id, mutableListOf(), it.newId))
                    spaceNameList.add(it.spaceName)
                    mAdapter.setList(mList)
                }
            }
        }
        //排序事件总线
        LiveEventBus.get("spacsort", String::class.java).observe(this) {
            // The sort screen returns the whole list as JSON, which replaces mList in its new
            // order.
            mList.clear()
            mList.addAll(Gson().fromJson(it, object : TypeToken<List<SpaceListBean>>() {}.type))
            mAdapter.setList(mList)
        }
        //封面图事件总线
        LiveEventBus.get("bitmappath", Bitmap::class.java).observe(this) {
            // A null bitmap hides the cover; otherwise the bitmap is written to a file and that
            // file's path becomes coverImg.
            if (it == null) {
                MyUtils.setViewINVisible(mViewBinding.coverIV, mViewBinding.coverTV)
            } else {
                // This path is later sent as the cover and also checked for emptiness by submit.
                coverImg = BitmapUtil.bitmapToFile(mActivity, it)
                mViewBinding.coverIV.visibility = View.VISIBLE
                mViewBinding.coverTV.visibility = View.VISIBLE
                mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverImg, 8)
            }
        }
    }

    //选中标签id只回显
    private fun setAttrData(it: WorkAttributeListBean) {
        //风格数据只回显
        if (it.styleVo.isNotEmpty()) {
            // For each of the three lists, the entry whose id equals the stored id is marked
            // selected, its index becomes the click position and its name is shown. For example,
            // styleLabelId "5" with styleVo ids "3","5" gives styleClick = 1. An empty incoming
            // list leaves the current list untouched.
            styleList.clear()
            it.styleVo.forEachIndexed { index, bean ->
                if (styleLabelId.isNotEmpty() && styleLabelId == bean.labelId) {
                    bean.isSelect = true
                    styleClick = index
                    mViewBinding.styleTV.text = "(${bean.labelName})"
                    styleS = bean.labelName
                }
                styleList.add(bean)
            }
            styleAdapter.setList(styleList)
        }

        //色系数据只回显
        if (it.colorVo.isNotEmpty()) {
            colorList.clear()
            it.colorVo.forEachIndexed { index, bean ->
                if (colorLabelId.isNotEmpty() && colorLabelId == bean.labelId) {
                    bean.isSelect = true
                    colorClick = index
                    mViewBinding.colorTV.text = "(${bean.labelName})"
                    colorS = bean.labelName
                }
                colorList.add(bean)
            }
            colorAdapter.setList(colorList)
        }

        //户型数据回显
        if (it.houseLayoutVo.isNotEmpty()) {
            houseLayoutList.clear()
            it.houseLayoutVo.forEachIndexed { index, bean ->
                if (houseLayout.isNotEmpty() && houseLayout == bean.houseId) {
                    bean.isSelect = true
                    houseLayoutClick = index
                    mViewBinding.houseLayoutTV.text = "(${bean.houseName})"
                    houseLayoutName = bean.houseName
                }
                // House layouts are copied into StyleVoBean with houseName as the label name and
                // houseId kept, so the adapter and submit can treat all three lists alike.
                houseLayoutList.add(StyleVoBean(bean.houseName, bean.id, bean.isSelect, houseId = bean.houseId, houseName = bean.houseName))
            }
            houseLayoutAdapter.setList(houseLayoutList)
        }
    }

    //获取sp中保存的数据
    private fun setSavedData(jsonBean: String) {
        //本地保存-赋值
        val bean = Gson().fromJson<UploadWorksAllBean>(jsonBean, object : TypeToken<UploadWorksAllBean>() {}.type)
        // Restores the form from the JSON that submit(true) cached under "UpWorksActivity"; the
        // same steps as the server-draft path are applied to the cached bean.
        coverImg = bean.cover
        if (coverImg.isNotEmpty()) {
            mViewBinding.coverIV.visibility = View.VISIBLE
            mViewBinding.coverTV.visibility = View.VISIBLE
            mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverImg, 8)
        } else {
            MyUtils.setViewINVisible(mViewBinding.coverIV, mViewBinding.coverTV)
        }

        articleSource = bean.articleSource
        isDraft = bean.isDraft
        // The cached id replaces the empty one, so a later submit updates that work.
        id = bean.id
        realEstate = bean.realEstate
        title = bean.title

        mList.clear()
        mList.addAll(bean.workFiles)
        allImgNum = 0
        spaceNameList.clear()
        mList.forEach {
            spaceNameList.add(it.spaceName)
            it.groupList.forEach { imgListBean ->
                allImgNum += imgListBean.picList.size
                imgListBean.picList.forEach {
                    it.isNetImg = true
                }
            }
        }
        mAdapter.setList(mList)
        area = bean.bpmProject.area
        province = bean.bpmProject.province
        city = bean.bpmProject.city
        regions = bean.bpmProject.regions
        cuscode = bean.bpmProject.cuscode
        customerName = bean.bpmProject.customerName
        projectAddress = bean.bpmProject.projectAddress
        projectName = realEstate
        mViewBinding.addressTV.setVisible(projectAddress.isNotEmpty())
        mViewBinding.addressTV.stringText(projectAddress)
        mViewBinding.areaET.stringText(MyUtils.deleteZero(area))
        mViewBinding.titleET.stringText(title)
        mViewBinding.priceET.stringText(MyUtils.deleteZero(bean.projectCost))
        mViewBinding.ownerDemandET.setText(bean.ownerDemand) //业主需求
        if (TextUtils.isEmpty(bean.ownerDemand)) mViewBinding.ownerDemandNumTV.stringText("0/200") else mViewBinding.ownerDemandNumTV.stringText("${bean.ownerDemand.length}/200")
        mViewBinding.designIdeasET.setText(bean.designIdeas) //设计思路
        if (TextUtils.isEmpty(bean.designIdeas)) mViewBinding.designIdeasTV.stringText("0/200") else mViewBinding.designIdeasTV.stringText("${bean.designIdeas.length}/200")

        // The label ids are restored before setAttrData so that its matching can find them.
        // Without cached label lists, the ids are not restored and the lists are requested from
        // the server.
        val attributeJson = MmkvExt.getString("attrListJson", "").toString()
        if (!attributeJson.isNullOrEmpty()) {
            styleLabelId = bean.styleLabelId
            colorLabelId = bean.colorLabelId
            houseLayout = bean.houseLayout
            val beanData = Gson().fromJson<WorkAttributeListBean>(attributeJson, object : TypeToken<WorkAttributeListBean>() {}.type)
            setAttrData(beanData)
            attributeList.clear()
            attributeList.addAll(bean.labels)
        } else {
            mViewModel.requestScreenList() //属性列表
        }

    }

    /**
     * Picks the data source: a server draft when an id was passed, else the cached JSON, else a
     * fresh space list plus label lists.
     */
    override fun initListener() {
        if (!TextUtils.isEmpty(id)) {
            mViewModel.getWorksDraft(id)
        } else {
            val jsonBean = MmkvExt.getString("UpWorksActivity", "").toString()
            if (!jsonBean.isNullOrEmpty()) {
                setSavedData(jsonBean)
            } else {

                mViewModel.getSpaceList()
                mViewModel.requestScreenList() //属性列表
            }
        }

        // Registers the child views whose taps reach the listeners below.
        mAdapter.addChildClickViewIds(R.id.titleTV, R.id.addMoreBtn)
        mAdapter.addChildLongClickViewIds(R.id.titleTV)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.titleTV -> { //添加到图片组
                    // A title tap opens the editor only for a space with no groups yet and only
                    // while allImgNum is below ALLCANSELECT; otherwise it does nothing.
                    if (mList[position].groupList.size == 0 && allImgNum < Constants.ALLCANSELECT) EditWorksActivity.start(mActivity, mList[position].spaceName, "", "", allImgNum, position, 0, true, "")

                }
                // The add-more button opens the editor for that space without checking the picture
                // cap.
                R.id.addMoreBtn -> EditWorksActivity.start(mActivity, mList[position].spaceName, "", "", allImgNum, position, 0, true, "")
            }
        }

        //删除空间
        mAdapter.setOnItemChildLongClickListener { _, _, position ->
            if (position != 0) {
                // The space at position 0 cannot be deleted. The position is saved for the
                // delWorksSpaceApi observer, and returning true consumes the long press.
                longClickPosition = position

                val popGeneral = XPopup.Builder(mActivity).asCustom(CenterGeneralPopup(mActivity, message = "请确认是否删除", listener = SpaceDeleteListener(this, position)))
                popGeneral.show()
            }
            true
        }

        mViewBinding.linkBtn.clickWithTrigger {
            ProjectListActivity.start(mActivity)
        }

        mViewBinding.allrl.clickWithTrigger {
            // A tap on the background closes the keyboard and moves focus off the text fields.
            closeInputMethod()
            mViewBinding.allrl.requestFocus()
        }

        //选择地址
        mViewBinding.addressBtn.clickWithTrigger(1000) {
            // Until a location has been received, the button starts the location flow; after that
            // it opens the map search at the last coordinates.
            if (TextUtils.isEmpty(citys)) checkPermissions() else MapSearchActivity.start(mActivity, latitude, longitude, citys)
        }

        //保存草稿
        mViewBinding.saveBtn.clickWithTrigger(3000) {
            // Both buttons set isDraft before calling submit, which reads it to choose the
            // validation.
            isDraft = "1"
            submit(true)
        }

        mViewBinding.submitBtn.clickWithTrigger(3000) {
            isDraft = "0"
            submit(true)
        }

        LiveEventBus.get("getproject", ProjectListBean::class.java).observe(this) { bean ->
            cuscode = bean.cusCode
            customerName = bean.cusName
            province = bean.province
            city = bean.city
            regions = bean.district
            projectName = bean.propertyName
            articleSource = "2"
            realEstate = bean.propertyName
            projectAddress = province + city + regions + projectName
            mViewBinding.addressTV.setVisible(projectAddress.isNotEmpty())
            mViewBinding.addressTV.text = projectAddress
            area = bean.coveredArea
            mViewBinding.areaET.stringText(MyUtils.deleteZero(area))
        }

        //返回
        mViewBinding.backBtn.clickWithTrigger {
            back()
        }

        //风格折叠
        mViewBinding.styleBtn.clickWithTrigger {
            // Flips the expanded state, shows or hides the list, and turns the arrow to match.
            styleShow = !styleShow
            mViewBinding.styleRV.isVisible = styleShow
            MyUtils.setArrow180Spin(mViewBinding.styleIV, !styleShow)
        }

        //色系折叠
        mViewBinding.colorBtn.clickWithTrigger {
            colorShow = !colorShow
            mViewBinding.colorRV.isVisible = colorShow
            MyUtils.setArrow180Spin(mViewBinding.colorIV, !colorShow)
        }

        //户型折叠
        mViewBinding.houseLayoutBtn.clickWithTrigger {
            houseLayoutShow = !houseLayoutShow
            mViewBinding.houseLayoutRV.isVisible = houseLayoutShow
            MyUtils.setArrow180Spin(mViewBinding.houseLayoutIV, !houseLayoutShow)
        }

        mViewBinding.coverBtn.clickWithTrigger {
            // Every real picture, skipping the add-button placeholders, is offered as an
            // unselected candidate to the cover screen, which also gets the current cover and the
            // work id.
            val selectList = mutableListOf<SelectBean>()
            mList.forEach { data ->
                spaceNameList.add(data.spaceName)
                data.groupList.forEach { imgListBean -> imgListBean.picList.forEach { if (!it.isAdd) selectList.add(SelectBean(it.url, false)) } }
            }
            val selectListJson = Gson().toJson(selectList)
            SetImageCoverActivity.start(mActivity, coverImg, selectListJson, id)
        }
        mViewBinding.previewBtn.clickWithTrigger {
            // Builds a preview bean from the current state without contacting the server.
            title = mViewBinding.titleET.text.toString()
            area = mViewBinding.areaET.text.toString()
            val works = mutableListOf<WorkFileBean>()
            val space = mutableListOf<SpaceBean>()

            mList.logE("mList")
            mList.forEach {
                val spaceBean = SpaceBean()
                val list = mutableListOf<SpaceBean.Group>()
                // Spaces with no groups are left out of the preview. Each group becomes one
                // WorkFileBean and one SpaceBean.Group, so a space with two groups of 3 and 1
                // pictures yields two WorkFileBeans and 4 files.
                if (it.groupList.isNotEmpty()) {
                    it.groupList.forEach { group ->
                        val workFileBean = WorkFileBean()
                        val group2 =
                            mutableListOf<SpaceBean.Group.File>()
                        val groupBean = SpaceBean.Group()
                        val group1 = mutableListOf<WorkFileBean.File>()

                        group.picList.forEach { pic ->
                            val worksFileBean = WorkFileBean.File(
                                fileType = 1,
                                height = if (pic.height.isNullOrEmpty()) 0 else MyUtils.deleteZero(pic.height).toInt(),
                                id = it.spaceId,
                                orderSort = pic.orderSort,
                                spaceId = it.spaceId,
                                spaceName = it.spaceName,
                                url = pic.url,
                                width = if (pic.width.isNullOrEmpty()) 0 else MyUtils.deleteZero(pic.width).toInt()
                            )

                            // An empty height or width becomes 0; any other value goes through
                            // MyUtils.deleteZero and then toInt.
                            val file = SpaceBean.Group.File(
                                height = if (pic.height.isNullOrEmpty()) 0 else MyUtils.deleteZero(pic.height).toInt(),
                                url = pic.url,
                                width = if (pic.width.isNullOrEmpty()) 0 else MyUtils.deleteZero(pic.width).toInt()
                            )

                            group1.add(worksFileBean)
                            group2.add(file)
                            groupBean.picDescribe = group.picDescribe
                            groupBean.files = group2

                            // These group-level fields are set again for each picture with the
                            // same values, so a group with no pictures keeps the defaults of
                            // WorkFileBean.
                            workFileBean.orderSort = 0
                            workFileBean.space = it.spaceName
                            workFileBean.spaceId = it.spaceId
                            workFileBean.files = group1
                        }
                        list.add(groupBean)
                        works.add(workFileBean)
                    }
                    spaceBean.groups = list
                    spaceBean.spaceName = it.spaceName
                    spaceBean.spaceId = it.spaceId
                    space.add(spaceBean)
                }
            }


            // Fields that have no value yet before publishing are passed as empty strings, 0 or
            // empty lists, and the accountId falls back to "0" only when MmkvExt returns null.
            val bean = NewWorkDetailBean(
                -1,
                mViewBinding.areaET.text.toString(),
                colorS,
                coverImg,
                MyUtils.getNowDate(),
                mViewBinding.designIdeasET.text.toString(),
                houseLayoutName,
                "",
                0,
                "",
                "",
                "",
                mViewBinding.ownerDemandET.text.toString(),
                listOf<SimilarWorkBean>(),
                space,
                styleS,
                title,
                UserBean(
                    "",
                    0,
                    getUserJob(),
                    MmkvExt.getString("accountId", "") ?: "0",
                    getUserHead(),
                    listOf<UserBean.UserLabel>(),
                    getNickName(),
                    getUserSign()
                ),
                "",
                works,
                works,
                listOf<String>(),
                ""
            )

            PreWorkDetailActivity.startPre(mActivity, bean)
        }



        mViewBinding.sortBtn.clickWithTrigger {
            // Sorting is offered only when there are at least two spaces.
            if (mList.size >= 2) {
                // The current spaces go to the sort screen as JSON; the sorted list comes back
                // through the "spacsort" event.
                val mListJson = Gson().toJson(mList)
                SpaceSortListActivity.start(mActivity, mListJson)
            } else "请至少添加两个空间".toast()
        }

        mViewBinding.backXBtn.clickWithTrigger { back() }

        mViewBinding.addBtn.clickWithTrigger { AddSpaceActivity.start(mActivity) }

        mViewBinding.nextBtn.clickWithTrigger {
            // The second page opens only if at least one picture has a non-empty url; it hides the
            // first page's views and shows the preview and submit buttons.
            var isHaveImg = false
            mList.forEach { spaceListBean ->
                spaceListBean.groupList.forEach { imgListBean -> imgListBean.picList.forEach { if (it.url.isNotEmpty()) isHaveImg = true } }
            }
            if (isHaveImg) {
                isFirstNS = false
                MyUtils.setViewGone(mViewBinding.firstNS, mViewBinding.nextBtn, mViewBinding.backXBtn)
                MyUtils.setViewVisible(mViewBinding.secondNS, mViewBinding.previewBtn, mViewBinding.backBtn, mViewBinding.submitBtn)
            } else "请上传一张图片".toast()
        }

        mViewBinding.designIdeasET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Keeps each counter in step with its field while typing, in the same "n/200" form
                // used when the text is loaded.
                p0?.let { mViewBinding.designIdeasTV.setText("${p0.toString().length}/200") }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        mViewBinding.ownerDemandET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let { mViewBinding.ownerDemandNumTV.setText("${p0.toString().length}/200") }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Handles the return from the location settings: with GPS on, location is requested
            // and the loading view stays until the location event dismisses it.
            AMapUtil.LOCATION_SERVER_CODE -> {
                dismissLoadingView()
                if (AMapUtil.gpsIsOpen(mActivity)) {
                    AMapUtil.getLocation(mActivity)
                    showLoadingView()
                } else "请开启定位服务".toast()
            }
        }
    }

    //最终合成最后提交的作品数据
    fun submit(gotoServer: Boolean) {

        // Field values are read at submit time and stored in title and area, so the cached JSON
        // holds what is on screen.
        title = mViewBinding.titleET.text.toString()
        area = mViewBinding.areaET.text.toString()
        val ownerDemand = mViewBinding.ownerDemandET.text.toString() //业主需求
        val designIdeas = mViewBinding.designIdeasET.text.toString() //设计思路

        val imgList = mutableListOf<String>()
        //排除组 tag 第一个添加按钮
        mList.forEach { data ->
            spaceNameList.add(data.spaceName)
            data.groupList.forEach { imgListBean -> imgListBean.picList.forEach { if (!it.isAdd) imgList.add(it.url) } }
        }



        //保存
        if (isDraft == "1") {
            // A draft needs only one picture. A publish checks pictures, title, style, color,
            // house layout, area, address source, owner demand and design ideas in that order, and
            // stops with a toast at the first one missing.
            if (imgList.isEmpty()) {
                "请至少上传一张图片".toast()
                dismissLoadingView()
                return
            }
        } else {//提交

            if (imgList.isEmpty()) {
                "请至少上传一张图片".toast()
                dismissLoadingView()
                return
            }
            if (TextUtils.isEmpty(title)) {
                "请补充下案例标题".toast()
                dismissLoadingView()
                return
            }
            if (styleClick == -1) {
                "请选择风格".toast()
                dismissLoadingView()
                return
            }
            if (colorClick == -1) {
                "请选择色系".toast()
                dismissLoadingView()
                return
            }
            if (houseLayoutClick == -1) {
                "请选择户型".toast()
                dismissLoadingView()
                return
            }
            if (TextUtils.isEmpty(area)) {
                "请填写面积".toast()
                dismissLoadingView()
                return
            }

            if (TextUtils.isEmpty(articleSource)) {
                "请选择楼盘地址".toast()
                dismissLoadingView()
                return
            }

            if (TextUtils.isEmpty(ownerDemand)) {
                "请填写业主需求".toast()
                dismissLoadingView()
                return
            }

            if (TextUtils.isEmpty(designIdeas)) {
                "请填写设计亮点".toast()
                dismissLoadingView()
                return
            }
        }

        attributeList.clear()
        // Only the style and color labels go into attributeList; the house layout is sent as a
        // houseId.
        if (styleClick != -1) attributeList.add(styleList[styleClick])
        if (colorClick != -1) attributeList.add(colorList[colorClick])

        //未设置封面时使用第一张图片作为封面
        if (coverImg.isEmpty()) {
            // With no cover set, the first non-empty url in space, group and picture order becomes
            // the cover, and the labelled break leaves all three loops at once.
            out@ for (spaceList in mList) {
                for (imgListBean in spaceList.groupList) {
                    for (editImgBean in imgListBean.picList) {
                        if (editImgBean.url.isNotEmpty()) {
                            coverImg = editImgBean.url
                            break@out
                        }
                    }
                }
            }
        }

        // true is used by the save and publish buttons and by the popup's save choice; false is
        // used only when leaving without saving after something was deleted.
        if (gotoServer) {
            //序列化传递
            val gson = Gson()
            // The house layout id is the houseId of the picked entry, or "" when houseLayoutClick
            // is -1.
            val allWorkBean = UploadWorksAllBean(articleSource, id, isDraft, realEstate, title, "", BpmProjectBean(area, province, city, regions, cuscode, customerName, projectAddress, projectName),
                mList, attributeList, houseLayoutClick.takeIf { houseLayoutClick != -1 }?.let { houseLayoutList[it].houseId }.orEmpty(),
                mViewBinding.priceET.text.toString(), false, coverImg, designIdeas, ownerDemand, styleLabelId, colorLabelId)
            val jsonWork = gson.toJson(allWorkBean)
            val attrBean = WorkAttributeListBean(styleList, colorList, houseLayoutList)
            val attrListJson = gson.toJson(attrBean)
            // Caches the work and the label lists under the same keys that initListener and
            // setSavedData read, so a later visit without an id reloads them. The upload itself is
            // done by WorkUploadService from the JSON extra.
            jsonWork.mmkvStore("UpWorksActivity")
            attrListJson.mmkvStore("attrListJson")

            val intent = Intent(this, WorkUploadService::class.java)
            intent.putExtra("jsonWork", jsonWork)
            startService(intent)
            // A new work, one with an empty id, also opens the designer cases screen before this
            // activity finishes.
            if (TextUtils.isEmpty(id)) {
                DesignerCasesActivity.start(mActivity, "", 1, 0, true)
            }
            finishT()

        } else {

            // Walks the snapshot taken when the draft loaded. A space whose id is in
            // delWorksSpaceList gets its own id, its group ids and its picture ids cleared. For
            // example, with delWorksSpaceList holding "s1", the space "s1" and everything in it
            // are sent with empty ids.
            newMList.forEach { spaceListBean ->
                delWorksSpaceList.forEach { id ->
                    if (spaceListBean.id == id) {
                        spaceListBean.id = ""
                        spaceListBean.groupList.forEach { imgListBean ->
                            imgListBean.groupId = ""
                            imgListBean.picList.forEach { editImgBean ->
                                editImgBean.id = ""
                            }
                        }
                    }
                }

                spaceListBean.groupList.forEach { imgListBean ->
                    delWorksGroupList.forEach { id ->
                        if (imgListBean.groupId == id) {
                            // A deleted group loses its id, and so does every picture in it.
                            imgListBean.groupId = ""
                            //组删除了，组内数据id置空
                            imgListBean.picList.forEach { editImgBean ->
                                editImgBean.id = ""
                            }
                        }
                    }

                    // File ids from the editor's delS lists are matched one by one against each
                    // picture in the group.
                    if (delWorksFileList.isNotEmpty()) {
                        ("bbb:" + delWorksFileList).logD("dddddddddddddd")
                        imgListBean.picList.forEach { editImgBean ->
                            delWorksFileList.forEach { id ->
                                ("fs.id:" + editImgBean.id + "+++++fsd:" + id).logD("dddddddddddddd")

                                if (editImgBean.id == id) {
                                    editImgBean.id = ""
                                }
                            }
                        }
                    }
                }
            }
            //提交修改后的数据
            mViewModel.saveNewSpace(articleSource, id, isDraft, realEstate, title, "", BpmProjectBean(area, province, city, regions, cuscode, customerName, projectAddress, projectName),
                attributeList, houseLayoutClick.takeIf { houseLayoutClick != -1 }?.let { houseLayoutList[it].houseId }.orEmpty(), mViewBinding.priceET.text.toString(),
                coverImg, designIdeas, ownerDemand, "v" + packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionName, newMList)

            // Closes the screen when the view model reports that the save finished.
            mViewModel.saveWorksRe.observe(this) {
                finishT()
            }
        }
    }

    //空间图片列表
    private fun setSpaceListAdapter() {
        // The space list shows only each space's name; the groups are edited on other screens.
        mAdapter = object : CommonAdapter<SpaceListBean>(R.layout.item_upworks, mList) {
            override fun convert(holder: BaseViewHolder, t: SpaceListBean, max: Int) {
                holder.setText(R.id.titleTV, t.spaceName)
            }
        }
        mViewBinding.spaceRV.layoutManager = LinearLayoutManager(mViewBinding.spaceRV.context, RecyclerView.VERTICAL, false)
        mViewBinding.spaceRV.adapter = mAdapter
        mViewBinding.spaceRV.setHasFixedSize(true)
    }

    //风格适配器
    private fun setStyleAdapter() {
        styleAdapter = object : CommonAdapter<StyleVoBean>(R.layout.item_upworks_label, styleList) {
            override fun convert(holder: BaseViewHolder, t: StyleVoBean, max: Int) {
                holder.setText(R.id.titleTV, t.labelName)
                holder.itemView.isSelected = t.isSelect
            }
        }
        mViewBinding.styleRV.layoutManager = GridLayoutManager(mViewBinding.styleRV.context, 3, RecyclerView.VERTICAL, false)
        mViewBinding.styleRV.adapter = styleAdapter
        mViewBinding.styleRV.setHasFixedSize(true)
        styleAdapter.setOnItemClickListener { _, _, position ->
            val selectItem = styleList.find { it.isSelect }
            // Single choice: the previously selected entry is cleared and the tapped one is
            // marked, then the list collapses and the picked name and id are stored for submit and
            // preview.
            selectItem?.apply { isSelect = false }
            styleList[position].isSelect = true //赋值为true
            styleAdapter.setList(styleList)

            styleClick = position
            mViewBinding.styleTV.text = "(${styleList[position].labelName})"
            styleShow = false
            mViewBinding.styleRV.visibility = View.GONE
            MyUtils.setArrow180Spin(mViewBinding.styleIV, !styleShow)
            styleS = styleList[position].labelName
            styleLabelId = styleList[position].labelId
        }
    }

    //色系适配器
    private fun setColorAdapter() {
        colorAdapter = object : CommonAdapter<StyleVoBean>(R.layout.item_upworks_label, colorList) {
            override fun convert(holder: BaseViewHolder, t: StyleVoBean, max: Int) {
                holder.setText(R.id.titleTV, t.labelName)
                holder.itemView.isSelected = t.isSelect
            }
        }
        mViewBinding.colorRV.layoutManager = GridLayoutManager(mViewBinding.colorRV.context, 3, RecyclerView.VERTICAL, false)
        mViewBinding.colorRV.adapter = colorAdapter
        mViewBinding.colorRV.setHasFixedSize(true)
        colorAdapter.setOnItemClickListener { _, _, position ->
            val selectItem = colorList.find { it.isSelect }
            selectItem?.apply { isSelect = false }
            colorList[position].isSelect = true //赋值为true
            colorAdapter.setList(colorList)

            colorClick = position
            mViewBinding.colorTV.text = "(${colorList[position].labelName})"
            colorShow = false
            mViewBinding.colorRV.visibility = View.GONE
            MyUtils.setArrow180Spin(mViewBinding.colorIV, !colorShow)
            colorS = colorList[position].labelName
            colorLabelId = colorList[position].labelId
        }
    }

    //户型适配器
    private fun setHouseLayoutAdapter() {
        houseLayoutAdapter = object : CommonAdapter<StyleVoBean>(R.layout.item_upworks_label, houseLayoutList) {
            override fun convert(holder: BaseViewHolder, t: StyleVoBean, max: Int) {
                holder.setText(R.id.titleTV, t.labelName)
                holder.itemView.isSelected = t.isSelect
            }
        }
        mViewBinding.houseLayoutRV.layoutManager = GridLayoutManager(mViewBinding.houseLayoutRV.context, 3, RecyclerView.VERTICAL, false)
        mViewBinding.houseLayoutRV.adapter = houseLayoutAdapter
        mViewBinding.houseLayoutRV.setHasFixedSize(true)
        houseLayoutAdapter.setOnItemClickListener { _, _, position ->
            houseLayoutList.forEach { it.isSelect = false }
            houseLayoutList[position].isSelect = true //赋值为true
            houseLayoutAdapter.setList(houseLayoutList)

            houseLayoutClick = position
            mViewBinding.houseLayoutTV.text = "(${houseLayoutList[position].labelName})"
            houseLayoutName = houseLayoutList[position].labelName
            houseLayoutShow = false
            mViewBinding.houseLayoutRV.visibility = View.GONE
            MyUtils.setArrow180Spin(mViewBinding.houseLayoutIV, !houseLayoutShow)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The system back key follows the same path as the on-screen back buttons.
        back()
    }

    private fun back() {
        // On the first page, a picture with a url or a non-empty title triggers the save /
        // don't-save popup; with neither, the screen just closes.
        if (isFirstNS) {
            var isHaveImg = false
            mList.forEach { spaceListBean ->
                spaceListBean.groupList.forEach { imgListBean -> imgListBean.picList.forEach { if (it.url.isNotEmpty()) isHaveImg = true } }
            }
            if (isHaveImg || !TextUtils.isEmpty(mViewBinding.titleET.text.toString())) {
                popUnpublish.showPopup(mActivity, object : UnpublishPopInterface {
                    override fun onSave() {
                        isDraft = "1"
                        submit(true)
                    }

                    // Clearing the two cache keys stops a later visit from restoring this form.
                    override fun onNoSave() {
                        //本地缓存
                        "".mmkvStore("UpWorksActivity")
                        "".mmkvStore("attrListJson")
                        // With no recorded deletions the screen closes at once; otherwise the
                        // deletions are sent through submit(false) as a draft before closing.
                        if (delWorksSpaceList.isEmpty() && delWorksGroupList.isEmpty() && delWorksFileList.isEmpty()) finishT() else {
                            //有删除记录时提交修改
                            isDraft = "1"
                            submit(false)
                        }
                    }

                })
            } else finishT()
        } else {
            // From the second page, back returns to the first page instead of leaving.
            isFirstNS = true
            MyUtils.setViewVisible(mViewBinding.firstNS, mViewBinding.nextBtn, mViewBinding.backXBtn)
            MyUtils.setViewINVisible(mViewBinding.previewBtn, mViewBinding.backBtn)
            MyUtils.setViewGone(mViewBinding.secondNS, mViewBinding.submitBtn)
        }
    }

    private fun finishT() {
        // Also closes SetImageCoverActivity if it is still open, so it does not remain after this
        // screen.
        AppManager.getAppManager().finishActivity(SetImageCoverActivity::class.java)
        finish()
    }

    /**
     * 选择定位城市
     */
    fun checkPermissions() {
        // Shows the loading view and requests a location. The result arrives through the
        // "LOCATION_EVENT" observer, which dismisses the loading view.
        showLoadingView()
        AMapUtil.getLocation(mActivity)
    }

}
