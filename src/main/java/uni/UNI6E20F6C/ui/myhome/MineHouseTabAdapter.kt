/*
 * Binds each function-menu entry to a tile that shows its icon and name. A tap on the tile opens a
 * screen chosen by the entry's type string. viewBindingConvert fills the tile, then hands btnType
 * and btnName to routerToTargetActivity. That method matches the type against a fixed set of keys
 * and calls startTargetActivity with the matching activity class. startTargetActivity builds every
 * intent from the context passed to the constructor, so that one context decides how each launch
 * is started.
 */
package uni.UNI6E20F6C.ui.myhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.MineHouseTabWidgetLayoutBinding
import uni.UNI6E20F6C.ui.change.ChangePhoneActivity
import uni.UNI6E20F6C.ui.invoice.InvoiceListActivity
import uni.UNI6E20F6C.ui.main.mine.PayRecordActivity
import uni.UNI6E20F6C.ui.main.mine.TeamMemberActivity
import uni.UNI6E20F6C.ui.main.mine.advise.FeedBackActivity
import uni.UNI6E20F6C.ui.main.mine.construct.ConstructDocV2Activity
import uni.UNI6E20F6C.ui.main.mine.contract.MineContractActivity
import uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyListActivity
import uni.UNI6E20F6C.ui.main.mine.order.MineOrderActivity
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsListActivity

/**
 * Items are FunctionMenu entries, and each row is inflated from the same tab layout that
 * MineHouseTabWidget uses.
 */
class MineHouseTabAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MineHouseFunctionBean.FunctionMenu, MineHouseTabWidgetLayoutBinding>(
        MineHouseTabWidgetLayoutBinding::inflate,
        R.layout.mine_house_tab_widget_layout
    ) {


    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: MineHouseTabWidgetLayoutBinding,
        item: MineHouseFunctionBean.FunctionMenu
    ) {
        binding.apply {
            icon.loadImage(context = mContext, path = item.btnUrl)
            title.text = item.btnName
            // The listener sits on the tile's root view, so a tap on the icon or the title routes
            // the same way.
            root.clickWithTrigger {
                // A null type or name becomes an empty string. An empty type falls to the else
                // branch and shows the toast. The name only matters for constructionChange, which
                // forwards it as the title extra.
                routerToTargetActivity(item.btnType ?: "", item.btnName ?: "")
            }
        }
    }

    private fun routerToTargetActivity(btnType: String, btnName: String) {
        // Matching is exact and case-sensitive: "Myphone" opens ChangePhoneActivity, but "myPhone"
        // would reach the else branch.
        when (btnType) {
            "serviceTeam" -> {
                startTargetActivity(TeamMemberActivity::class.java)
            }

            "projectFile" -> {
                startTargetActivity(ConstructDocV2Activity::class.java)
            }

            "myContract" -> {
                startTargetActivity(MineContractActivity::class.java)
            }

            "constructionChange" -> {
                // The entry's own label is sent under the key "title", so the quotations list
                // shows the name this menu entry carries.
                startTargetActivity(
                    QuotationsListActivity::class.java,
                    bundleOf(Pair("title", btnName))
                )
            }

            "paymentRecord" -> {
                startTargetActivity(PayRecordActivity::class.java)
            }

            "applyInvoice" -> {
                startTargetActivity(InvoiceListActivity::class.java)
            }

            "Myphone" -> {
                startTargetActivity(ChangePhoneActivity::class.java)
            }

            "problemFeedback" -> {
                startTargetActivity(FeedBackActivity::class.java)
            }

            "familyList" -> {
                startTargetActivity(FamilyListActivity::class.java)
            }

            "productOrders" -> {
                startTargetActivity(MineOrderActivity::class.java)
            }

            else -> {
                "跳转参数错误".toast()
            }
        }
    }

    /** Starts the target with the default options; a non-Activity context needs a new task. */
    private fun startTargetActivity(target: Class<*>, extras: Bundle? = null) {
        val options = getDefaultOptions(mContext)
        val intent = Intent(mContext, target)
        if (mContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Only the constructionChange route supplies a bundle, so the other launches carry no
        // extras.
        if (extras != null) {
            intent.putExtras(extras)
        }
        // ActivityCompat passes the options bundle along with the intent.
        ActivityCompat.startActivity(mContext, intent, options)
    }
}
