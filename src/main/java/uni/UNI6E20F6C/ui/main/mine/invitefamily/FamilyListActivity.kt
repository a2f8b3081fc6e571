/*
 * Shows a pull-to-refresh list of family members and lets the user revoke a member's access or
 * share an invitation to a WeChat mini program. The list is loaded through the view model's
 * getFamilyList, which runs on first load, on pull-to-refresh and whenever an event arrives on the
 * "update_family_list" bus key. Results come back through LiveData observers that fill or update
 * the adapter, or switch to the empty state on error. showMorePopup and showShareWxPopup are
 * public, so code holding this activity can open them.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.sczs_c.ui.main.mine.invitefamily.PermissionUpdateSuccessPopup
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityFamilyListLayoutBinding
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyListBean
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.wxapi.WxShareUtil

class FamilyListActivity : BaseLoadRefreshActivity<FamilyListViewModel, ActivityFamilyListLayoutBinding>(){

    override val mViewBinding: ActivityFamilyListLayoutBinding by lazy {
        ActivityFamilyListLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Both fields hold unbuilt DrawableCreator builders with 2dp corners, so a caller must call
     * build on them to get a drawable.
     */
    val unSelectedDrawable: DrawableCreator.Builder by lazy {
        DrawableCreator.Builder()
            .setSolidColor(Color.BLACK).setCornersRadius(dp2px(this, 2f))
    }

    val selectedDrawable: DrawableCreator.Builder by lazy {
        DrawableCreator.Builder()
            .setSolidColor(Color.WHITE).setCornersRadius(dp2px(this, 2f)).setStrokeColor(Color.BLACK).setStrokeWidth(dp2px(this, 1f))
    }

    /**
     * The adapter is given this activity as its context and is created on first access in
     * initView.
     */
    private val familyListAdapter: FamilyListAdapter by lazy {
        FamilyListAdapter(this)
    }

    override fun initView() {
        setTitle("家人列表")
        // The load-state view wraps the refresh layout, and showContent is called at once so the
        // list area stays visible while the first request runs.
        setLoadSir(mViewBinding.refreshLayout)
        showContent()
        // This activity is the refresh and load-more listener, but only refresh does any work.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.userRlv.addItemDecoration(TopSpaceDecoration(12))
        mViewBinding.userRlv.layoutManager = LinearLayoutManager(mViewBinding.userRlv.context, LinearLayoutManager.VERTICAL, false)
        mViewBinding.userRlv.adapter = familyListAdapter
        mViewBinding.userRlv.setHasFixedSize(true)
        // Keeps up to 50 off-screen rows bound instead of rebinding them on scroll.
        mViewBinding.userRlv.setItemViewCacheSize(50)
    }

    override fun initDate() {
        mViewModel.getFamilyList()
    }

    override fun initListener() {
        // Each list emission leaves the load state, stops the refresh spinner and replaces the
        // adapter's whole list.
        mViewModel.familyListData.observe(this) {
            showContent()
            mViewBinding.refreshLayout.finishRefresh()
            familyListAdapter.setList(it)
        }
        mViewModel.familyListError.observe(this) {
            showEmptyNew()
        }
        mViewModel.getGetInvitationAuthorizationInfo().observe(this) {
            FamilyQRCodeActivity.start(mActivity, it)
        }
        mViewModel.getPermission.observe(this) {
            // The pair carries the permission data first and the row position second, so the
            // adapter updates one row only.
            familyListAdapter.setPermission(data = it.first, pos = it.second)
        }
        mViewModel.getGetFamilyNamedMember().observe(this) {
            familyListAdapter.updateItem(it)
        }
        mViewBinding.addBtn.clickWithTrigger {
            InviteFamilyActivity.start(mActivity, this::class.java.simpleName)
        }
        // The posted Int is ignored; any event on this key reloads the whole list.
        LiveEventBus.get<Int>("update_family_list").observe(this){
            mViewModel.getFamilyList()
        }
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        mViewModel.getFamilyList()
    }

    /**
     * Left empty because the list is not paged, so a load-more gesture does not fetch anything.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Opens a control popup anchored at view and shifted 22dp left and 23dp up. Cancelling power
     * then asks for confirmation, and only the confirm button calls cancelFamilyPower with phone.
     * The cancel button's listener is null, so it just closes the dialog.
     */
    fun showMorePopup(rlv: RecyclerView, view: View, phone: String){
        val popup = FamilyListControlPopup(mActivity, object : FamilyControlPopupListener {
            override fun cancelPower() {
                XPopup.Builder(mActivity)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .isDestroyOnDismiss(true)
                    .isTouchThrough(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asConfirm("取消授权", "取消后该成员不可继续访问示例家居", "取消", "确定",
                        {
                            mViewModel.cancelFamilyPower(phone)
                        }, null, false, R.layout.pop_center_confirm).show()

            }
        })
        XPopup.Builder(mActivity)
            .atView(view)
            .offsetY(SmartUtil.dp2px(-23f))
            .offsetX(SmartUtil.dp2px(-22f))
            .hasShadowBg(false)
            .isLightNavigationBar(true)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .animationDuration(300)
            .asCustom(popup).show()
    }

    fun showShareWxPopup(data: FamilyListBean) {
        // Reads the current customer name from MMKV storage, falling back to an empty string, and
        // inserts it into the share description.
        val cusName = "${MmkvExt.getString("user_current_cusname", "")}"
        XPopup.Builder(mActivity)
            .isLightNavigationBar(true)
            .isDestroyOnDismiss(true)
            .asCustom(PermissionUpdateSuccessPopup(mActivity, object :
                PermissionUpdateSuccessPopup.PermissionUpdateSuccessPopupCallBack {
                override fun shareWx() {
                    // The last argument is a JSON text that carries the member's phone, so the
                    // mini program can tell which invitation was opened.
                    WxShareUtil.shareMiniProgram(
                        mActivity,
                        "www.www.com",
                        WxShareUtil.curentMiniType,
                        11,
                        "",
                        "业主：${cusName}给您开通查看以及跟进装修进度的权限，马上登录查看",
                        "",
                        BitmapUtil.drawableToBitmap(resources.getDrawable(R.mipmap.share_family_image_1)),
                        true,
                        "{\"phone\": ${data.phone}}"
                    )
                }
            })).show()
    }

    override fun onResume() {
        super.onResume()
        // An access record is written on every resume and sent straight away; onPause below
        // updates the exit time for the same tracker.
        SczsTrack.getInstance().addAccessRecords("首页-底部导航-【我家】-【家人列表】").requestTrack()
    }

    override fun onPause() {
        super.onPause()
        SczsTrack.getInstance().updateExitTime()
    }


}
