/*
 * Shows one question of a questionnaire and collects its answer. Question data, position and type
 * come from the arguments bundle that newInstance fills. initDate picks one choice widget by type
 * and adds it to widgetRoot. initListener turns widget callbacks into QuestionResult entries in
 * questionResults, which the host reads through questionResultList and questionIsSuccess. For the
 * location type, a click starts AMap positioning, the LOCATION_EVENT bus message opens
 * MapAddressListActivity, and that screen's bus reply fills in the chosen address.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Intent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.FragmentQuestionLayoutBinding
import uni.UNI6E20F6C.ui.upload.upArticle.mapAddress.MapAddressListActivity
import uni.UNI6E20F6C.ui.upload.upArticle.mapAddress.MapAddressListBean
import uni.UNI6E20F6C.util.amap.AMapUtil

/**
 *@Description: 某一个问题详情 存储单个题目的问题信息
 *
 */
class QuestionFragment:BaseFragment<QuestionViewModel, FragmentQuestionLayoutBinding>() {
    override val mViewBinding: FragmentQuestionLayoutBinding by lazy {
        FragmentQuestionLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Null when the fragment was built without a "question" argument, and every field read below
     * then falls back to its default.
     */
    private val question:QuestionBean? by lazy {
        arguments?.getParcelable("question")
    }
    private val questionCurrentNum by lazy{
        arguments?.getInt("questionCurrentNum")

    }
    private val questionCount by lazy{
        arguments?.getInt("questionCount")

    }
    private val questionType by lazy{
        arguments?.getString("questionType")
    }

    /**
     * The widgets are created lazily. initDate adds only the one that matches the type, but
     * initListener touches four of them, so those four are built even when they are not shown.
     */
    private val imageSingleChoiceWidget by lazy {
        ImageSingleChoiceWidget(requireActivity())
    }
    private val singleChoiceWidget by lazy {
        NoImageSingleChoiceWidget(requireActivity())
    }

    private val moreChoiceWidget by lazy {
        MoreChoiceWidget(requireActivity())
    }

    private val locationSelectedWidget by lazy {
        LocationSelectedWidget(requireActivity())
    }

    private val houseTypeWheelView by lazy {
        HouseTypeWheelView(requireActivity())
    }

    /**
     * The cast throws unless the host activity is a QuestionActivity. Wheel and check answers are
     * filed under this other question's id rather than this question's.
     */
    private val otherQuestion by lazy {
        (activity as QuestionActivity).getOtherQuestion()
    }

    /**
     * questionResults is the answer the host reads. wheelResultList and checkResultList keep extra
     * answers apart, so the single-choice path can rebuild the list and append them again.
     */
    private val questionResults = arrayListOf<QuestionResult>()
    private val wheelResultList = arrayListOf<QuestionResult>()
    private val checkResultList = arrayListOf<QuestionResult>()

    /**
     * Returns the same list object this fragment keeps changing, so the host sees later edits.
     */
    val questionResultList:MutableList<QuestionResult>
        get() {
            return questionResults
        }

    /**
     * An empty string when no type argument was given, so it matches no branch in initDate.
     */
    val type:String
        get() {
            return questionType?:""
        }

    // isRequired为1时直接视为完成
    var questionIsSuccess = false
        get() = if (question?.isRequired == 1) true else field
        private set
    /**
     * Track how many options are picked in multi-choice. maxNum falls back to 1 when optionLimit
     * is missing.
     */
    var currentNum = 0
    var maxNum = 0

    private var citys = ""
    /**
     * Stay at -1.0 until a LOCATION_EVENT with a non-empty city arrives.
     */
    private var longitude:Double = -1.0
    private var latitude:Double = -1.0
    private var province = ""
    private var city = ""
    private var district = ""
    private var name = ""

    override fun initDate() {
        mViewBinding.questionName.text = question?.questionsName
        mViewBinding.currentNum.text = questionCurrentNum.toString()
        mViewBinding.maxNum.text = "/$questionCount"
        // The "at most N" hint is visible only for multi-choice.
        mViewBinding.moreTip.setGone(questionType != "question_more_choice")
        maxNum  = question?.optionLimit ?: 1
        when(questionType){
            "question_single_choice" -> {
                // The image widget is used if at least one option has a picture. For example, with
                // three options and one picture, all three go to the image widget.
                val imageOption = question?.options?.filter { !it.optionPic.isNullOrEmpty() }
                imageOption.logE("OPTIONS-HJR")
                if (!imageOption.isNullOrEmpty()){
                    mViewBinding.widgetRoot.addView(imageSingleChoiceWidget)
                    question?.options?.let {
                        // orderSort falls back to -1, which is not 2, so a pick auto-advances in
                        // setQuestionResult.
                        imageSingleChoiceWidget.setData(it,question?.orderSort?:-1,otherQuestion)
                    }
                }else{
                    mViewBinding.widgetRoot.addView(singleChoiceWidget)
                    question?.options?.let {
                        singleChoiceWidget.setData(it,question?.orderSort?:-1,otherQuestion)
                    }
                }
            }
            "question_more_choice" ->{
                mViewBinding.widgetRoot.addView(moreChoiceWidget)
                mViewBinding.moreTip.text = "[多选，最多选${question?.optionLimit}个]"
                // Missing options become an empty list and a missing limit becomes 1.
                moreChoiceWidget.setData(question?.options ?: listOf(),question?.optionLimit ?: 1,
                    question?.orderSort ?: -1,
                    otherQuestion)
            }
            "question_write_choice" ->{
                // Full width, and tall enough to fit its content.
                locationSelectedWidget.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                mViewBinding.widgetRoot.addView(locationSelectedWidget)
                locationSelectedWidget.setData(question?.options ?: listOf())
            }
        }
    }

    override fun initListener() {
        singleChoiceWidget.apply {
            setOnSelectedChoice {
                setQuestionResult(it,true)
            }
            setOnWheelSelected {
                setQuestionWheelResult(it)
            }
            setOnCheckStatus {
                setQuestionCheckResult(it)
            }

        }
        imageSingleChoiceWidget.apply {
            setOnSelectedChoice {
                setQuestionResult(it,true)
            }
        }
        moreChoiceWidget.apply {
            setOnSelectedChoice {
                currentNum = it.size
                maxNum = question?.optionLimit ?: 1
                it.logE("SELECTED-MORE")
                (activity as? QuestionActivity)?.setNextButtonText("匹配设计师（${it.size}/${question?.optionLimit}）")
                // Clearing every pick passes false, so the question counts as unanswered again.
                setQuestionResult(it,it.isEmpty().not())
            }
        }
        locationSelectedWidget.apply {
            setOnSelectedChoice {
                setQuestionResult(it,true)

            }
            setClickLocationView {
                //发起定位
                AMapUtil.getLocation(this@QuestionFragment)
            }
        }
        // Observed with the fragment as lifecycle owner. A fix is ignored unless this is the
        // location question and a city was resolved. The city and province go to the address list
        // screen.
        LiveEventBus.get("LOCATION_EVENT", AMapLocation::class.java)
            .observe(this) {
                // 处理事件
                if (questionType == "question_write_choice"&&!it.city.isNullOrEmpty()) {
                    citys = it.city
                    province = it.province
                    latitude = it.latitude
                    longitude = it.longitude
                    MapAddressListActivity.start(
                        requireActivity(),
                        citys,
                        province
                    )
                }
            }
        // The address label joins province, city, district and property name with no separators.
        // The question counts as done only when the property name is non-empty.
        LiveEventBus.get("MapAddressListActivity", MapAddressListBean::class.java)
            .observe(this) {
                // 处理事件
                province = it.province
                city = it.city
                district = it.district
                name = it.propertyName
                locationSelectedWidget.setLocationData(province+city+district+name,name)
                questionIsSuccess=name.length>0
            }

    }
    /**
     * Keeps one primary answer and then re-appends the wheel and check answers, giving the order
     * primary, wheel, check. Each !! throws if that option field or questionsId is null.
     * residenceName is passed as the fourth positional argument.
     */
    private fun setQuestionResult(option: Option,isSuccess:Boolean = false){//非多选
        questionResults.clear()
        QuestionResult(
            optionId = option.optionId!!,
            optionName = option.optionName!!,
            questionsId = question?.questionsId!!,option.residenceName!!
        ).apply {
            questionResults.add(this)
        }
        questionResults.addAll(wheelResultList)
        questionResults.addAll(checkResultList)
        questionIsSuccess = isSuccess
        //orderSort不为2时选中后自动进入下一项
        if (question?.orderSort != 2 && isSuccess){
            LiveEventBus.get<Any>("nextPager").post(true)
        }
    }
    /**
     * Old wheel entries are removed from questionResults only if all of them are present. Then any
     * wheel entry with the same optionId is replaced. For example, wheelResultList [a] plus a new
     * pick b with a different id gives [a, b], while picking a again gives [a], and the whole list
     * is appended again.
     */
    private fun setQuestionWheelResult(option: Option){
        if(questionResults.containsAll(wheelResultList)){
            questionResults.removeAll(wheelResultList)
        }
        wheelResultList.firstOrNull {
            it.optionId == option.optionId
        }?.apply {
            wheelResultList.remove(this)
        }
        wheelResultList.add(QuestionResult(
            optionId = option.optionId!!,
            optionName = option.optionName!!,
            questionsId = otherQuestion?.questionsId!!
        ))
        questionResults.addAll(wheelResultList)
        questionResults.logE("HJR-WHEEL_RESULT")
    }
    /**
     * Multi-choice rebuilds the list from the picks alone, dropping any wheel or check answers,
     * and never posts nextPager.
     */
    private fun setQuestionResult(options:List<Option>,isSuccess:Boolean = false){//多选
        questionResults.clear()
        options.forEach {
            QuestionResult(
                optionId = it.optionId!!,
                optionName = it.optionName!!,
                questionsId = question?.questionsId!!
            ).apply {
                questionResults.add(this)
            }
        }
        questionIsSuccess = isSuccess
    }

    /**
     * A selected option is added to both lists. Any deselect removes every check answer, not only
     * the one for this option.
     */
    private fun setQuestionCheckResult(option: Option){
        if (option.isSelected==true){
            QuestionResult(
                optionId = option.optionId!!,
                optionName = option.optionName!!,
                questionsId =  otherQuestion?.questionsId!!
            ).apply {
                checkResultList.add(this)
                questionResults.add(this)
            }
        }else{
            questionResults.removeAll(checkResultList)
            checkResultList.clear()
        }
    }

    companion object{
        /**
         * The bundle keys must match the names the lazy properties read back.
         */
        fun newInstance(question:QuestionBean,questionCurrentNum:Int,questionCount:Int,questionType:String): QuestionFragment =
        QuestionFragment().apply {
            arguments = bundleOf(
                "question" to question,
                "questionCurrentNum" to questionCurrentNum,
                "questionCount" to questionCount,
                "questionType" to questionType
            )
        }
    }

    /**
     * Runs on return from the location-service request. If GPS is now on, positioning is retried;
     * otherwise the user is asked to enable it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AMapUtil.LOCATION_SERVER_CODE) {
            dismissLoadingView()
            if (AMapUtil.gpsIsOpen(requireContext())){
                AMapUtil.getLocation(this)
            }else{
                "请开启定位服务".toast()
            }
        }
    }

    override fun initView() {

    }


}
