/*
 * Fills a bottom popup with one designer's profile from a UserInfoBean. After super.onCreate(),
 * onCreate calls initView, which looks up every view by id in the layout that getImplLayoutId
 * names and writes the bean's fields into them. The close button reports code 1 with tag "popxBtn"
 * to the RecyclerViewInterface and then dismisses the popup. Labels go into a TagFlowLayout
 * through DesignerLabeldapter. Four list fields each become one prefixed line of names joined with
 * "、".
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.adapter.DesignerLabeldapter
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.zhy.view.flowlayout.TagFlowLayout

class DesignerInfoNewPopup(
    mContext: Context,
    val userAccountBean: UserInfoBean,
    private val mRecyclerViewInterface: RecyclerViewInterface
) : BottomPopupView(mContext) {
    /**
     * Names the layout that BottomPopupView uses as the popup body; every id looked up in initView
     * must exist in it, or findViewById finds nothing.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_designer_more_new
        //弹窗内容
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate() because initView looks up views from the layout given by
        // getImplLayoutId.
        initView()
    }

    private fun initView() {
        // The host is told of the click before dismiss() is called, so it can react while the
        // popup is still showing.
        findViewById<View>(R.id.popxBtn).clickWithTrigger {
            mRecyclerViewInterface.onClick(1, "popxBtn")
            dismiss()
        }

        val userProTagTV = findViewById<TextView>(R.id.userProTagTV)
        val aboutMeContentTV = findViewById<TextView>(R.id.aboutMeContentTV)
        val aboutMeTV = findViewById<TextView>(R.id.aboutMeTV)
        val userNameTV = findViewById<TextView>(R.id.userNameTV)
        val excellentStyleTV = findViewById<TextView>(R.id.excellentStyleTV)
        val excellentLayoutTV = findViewById<TextView>(R.id.excellentLayoutTV)
        val awardListTV = findViewById<TextView>(R.id.awardListTV)
        val qualificationListTV = findViewById<TextView>(R.id.qualificationListTV)
        val cityTV = findViewById<TextView>(R.id.cityTV)
        val serviceYearTV = findViewById<TextView>(R.id.serviceYearTV)
        val jobTV = findViewById<TextView>(R.id.jobTV)
        val line1v = findViewById<View>(R.id.line1v)
        val line2v = findViewById<View>(R.id.line2v)
        val userAvatar = findViewById<ImageView>(R.id.userAvatar)
        val sexIV = findViewById<ImageView>(R.id.sexIV)
        val tagTFL = findViewById<TagFlowLayout>(R.id.tagTFL)
        val tagCSL = findViewById<ConstraintLayout>(R.id.tagCSL)
        userAccountBean.toString().logE()
        userAccountBean?.let {
            // Shows name when nickName tests as null-or-empty, otherwise nickName; for example,
            // nickName "" with name "Li" shows "Li".
            userNameTV.text = if (it.nickName.isNullOrEmpty()) it.name else it.nickName
            //头像
            userAvatar.loadCircleImage(
                context,
                it.imgUrl,
                errorImg = R.drawable.designer_avatar_shape,
            )
            // Loads the same imgUrl into the same ImageView a second time, using a circle
            // transform with a 1 dp border converted to px, a white colour and normal_avatar as
            // the error drawable.
            GlideUtil.loadCircleImageWithUrl(
                context,
                userAvatar,
                it.imgUrl,
                errorImg = R.drawable.normal_avatar,
                transformation = GlideCircleTransform(
                    context,
                    DensityTools.dip2px(1),
                    Color.parseColor("#ffffff")
                )
            )

            // The concept text is shown and filled only when designConcept has content.
            if (it.designConcept.isNullOrEmpty()) {
                aboutMeContentTV.visibility = View.GONE
            } else {
                aboutMeContentTV.visibility = View.VISIBLE
                aboutMeContentTV.stringText(it.designConcept)
            }
            // The job text uses setInvisible, while city and service years below use setGone; it
            // gets its text either way.
            jobTV.setInvisible(it.job.isNullOrEmpty())
            jobTV.text = it.job
            // Only sex == 1 picks the man icon; every other value, such as 0 or 2, shows the woman
            // icon.
            sexIV.setImageResource(if (it.sex == 1) R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman)
            // Each divider takes the same emptiness test as the field beside it, so the two are
            // passed the same flag.
            line1v.setGone((it.city.isNullOrEmpty()))
            cityTV.setGone((it.city.isNullOrEmpty()))
            cityTV.text = it.city
            line2v.setGone((it.yearsService.isNullOrEmpty()))
            serviceYearTV.setGone((it.yearsService.isNullOrEmpty()))
            // With yearsService "5" the text reads 从业5年; it is built even when setGone was passed
            // true just above.
            serviceYearTV.text = "从业${it.yearsService}年"
            val list = it.userLabelLists
            // The adapter is created and set only for a non-empty list; an empty list just passes
            // true to setGone.
            if (list.isNotEmpty()) {
                tagTFL.setGone(false)
                val adapter = DesignerLabeldapter(context, list)
                tagTFL.adapter = adapter
                // The tag click listener returns false for every tap and does nothing else.
                tagTFL.setOnTagClickListener { view, position, parent ->
                    false
                }
            } else {
                tagTFL.setGone(true)
            }
            // Each list becomes its prefix plus item names joined with "、"; for example,
            // labelNames A and B give the prefix followed by "A、B". An empty list gives the prefix
            // plus "-" and passes true to setGone below.
            excellentStyleTV.text = if (it.excellentStyleList.isEmpty()) {
                "擅长风格：-"
            } else {
                "擅长风格：${it.excellentStyleList.map { t -> t.labelName }.joinToString("、")}"
            }
            excellentStyleTV.setGone(it.excellentStyleList.isEmpty())
            // Uses name from each house layout entry, not labelName as the style list does.
            excellentLayoutTV.text = if (it.excellentHouseLayoutList.isEmpty()) {
                "擅长户型：-"
            } else {

                "擅长户型：${it.excellentHouseLayoutList.map { t -> t.name }.joinToString("、")}"
            }
            excellentLayoutTV.setGone(it.excellentHouseLayoutList.isEmpty())
            awardListTV.text = if (it.awardList.isEmpty()) {
                "所获奖项：-"
            } else {
                "所获奖项：${it.awardList.map { t -> t.name }.joinToString("、")}"
            }
            awardListTV.setGone(it.awardList.isEmpty())
            qualificationListTV.text = if (it.qualificationList.isEmpty()) {
                "行业资质：-"
            } else {

                "行业资质：${it.qualificationList.map { t -> t.name }.joinToString("、")}"
            }
            qualificationListTV.setGone(it.qualificationList.isEmpty())

            // Visibility is first set from identification, then setGone is applied with userSign's
            // emptiness, so the userSign call comes last.
            if (it.identification.isNullOrEmpty()) {
                userProTagTV.visibility = View.GONE
            } else {
                userProTagTV.visibility = View.VISIBLE
            }
            userProTagTV.setGone(it.userSign.isNullOrEmpty())
            userProTagTV.text = it.userSign
        }
    }
}
