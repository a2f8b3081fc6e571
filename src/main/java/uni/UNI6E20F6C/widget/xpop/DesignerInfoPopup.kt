/*
 * Fills a bottom popup with a designer's profile from a UserAccountBean, using the same onCreate
 * to initView path and the same close-button callback as the other popup. Profile fields become
 * tags here: sex, city and years of service are wrapped as LabelLists with id "-1" and types 1, 2
 * and 3. These go ahead of the user's own labels and admin labels in one list, which LableAdapter
 * shows in a TagFlowLayout.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.LabelLists
import uni.UNI6E20F6C.ui.designer.UserAccountBean
import uni.UNI6E20F6C.ui.designer.adapter.LableAdapter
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
import com.zhy.view.flowlayout.TagFlowLayout

class DesignerInfoPopup(
    mContext: Context,
    val userAccountBean: UserAccountBean,
    private val mRecyclerViewInterface: RecyclerViewInterface
) : BottomPopupView(mContext) {
    /**
     * Names the layout whose ids initView looks up; it is a different layout from the other
     * popup's.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_designer_more
        //弹窗内容
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // Reports code 1 with tag "popxBtn" before dismissing, so the host hears of the close
        // while the popup is still showing.
        findViewById<View>(R.id.popxBtn).clickWithTrigger {
            mRecyclerViewInterface.onClick(1, "popxBtn")
            dismiss()
        }

        val userProTagTV = findViewById<TextView>(R.id.userProTagTV)
        val aboutMeContentTV = findViewById<TextView>(R.id.aboutMeContentTV)
        val aboutMeTV = findViewById<TextView>(R.id.aboutMeTV)
        val userNameTV = findViewById<TextView>(R.id.userNameTV)
        val userAvatar = findViewById<ImageView>(R.id.userAvatar)
        val tagTFL = findViewById<TagFlowLayout>(R.id.tagTFL)
        val tagCSL = findViewById<ConstraintLayout>(R.id.tagCSL)
        userAccountBean.toString().logE()
        userAccountBean?.let {
            // Prefers nickName and falls back to name when nickName tests as null-or-empty.
            userNameTV.text = if (it.nickName.isNullOrEmpty()) it.name else it.nickName
            //头像
            userAvatar.loadCircleImage(
                context,
                it.imgUrl,
                errorImg = R.drawable.designer_avatar_shape,
            )
            // Reloads the same imgUrl into userAvatar with a white 1 dp circle border, with
            // normal_avatar as its error drawable.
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
            // The heading and the content are hidden or shown together, keyed only on
            // introduction.
            if (it.introduction.isNullOrEmpty()) {
                aboutMeTV.visibility = View.GONE
                aboutMeContentTV.visibility = View.GONE
            } else {
                aboutMeTV.visibility = View.VISIBLE
                aboutMeContentTV.visibility = View.VISIBLE
                aboutMeContentTV.stringText(it.introduction)
            }
            //标签
            val lablist = java.util.ArrayList<LabelLists>()
            if (!it.labelLists.isNullOrEmpty()) {
                // The !! follows the emptiness check on the line above.
                lablist.addAll(it.labelLists!!)
            }
            if (!it.adminLabelLists.isNullOrEmpty()) {
                lablist.addAll(it.adminLabelLists)
            }
            val lablistplus = java.util.ArrayList<LabelLists>()
            // Each present field adds one tag with id "-1" and a type code: 1 for sex, 2 for city,
            // 3 for years. Absent fields add nothing, so the list holds 0 to 3 entries.
            if (!it.sex.isNullOrEmpty()) {
                lablistplus.add(LabelLists("-1", it.sex, 1))
            }
            if (!it.city.isNullOrEmpty()) {
                lablistplus.add(LabelLists("-1", it.city, 2))
            }
            if (!it.yearsService.isNullOrEmpty()) {
                lablistplus.add(LabelLists("-1", it.yearsService, 3))
            }
            if (lablistplus.isNotEmpty()) {
                // Inserting at index 0 puts the profile tags in front; for example, user labels
                // [X] with sex and city present give [sex, city, X].
                lablist.addAll(0, lablistplus)
            }

            // The tag container is passed its emptiness flag, and an adapter is built only for a
            // non-empty list.
            tagCSL.setGone(lablist.isEmpty())
            if (lablist.isNotEmpty()) {
                tagTFL.adapter = LableAdapter(context, lablist)
            }
            // Visibility is set from identification first, then setGone is applied with userSign's
            // emptiness afterwards.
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
