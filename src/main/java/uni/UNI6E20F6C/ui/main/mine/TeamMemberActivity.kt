/*
 * Shows the current customer's service team as a vertical list and lets the user open the dialer
 * with a member's phone number. initView builds an adapter over mList and wires pull-to-refresh to
 * the view model's getTeam. initDate reads the stored cuscode, requests the team and observes
 * response and finishRefresh. A non-empty response refills mList in place and notifies the
 * adapter, while an empty one switches to the empty state. onResume and onPause record an access
 * entry and an exit time through SczsTrack.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityTeamMemberBinding
import uni.UNI6E20F6C.ui.main.mine.bean.TeamMemberBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.sczs_track.SczsTrack
import android.widget.ImageView

class TeamMemberActivity : BaseActivity<TeamMemberViewModel, ActivityTeamMemberBinding>() {

    lateinit var mAdapter: CommonAdapter<TeamMemberBean>
    override val mViewBinding: ActivityTeamMemberBinding by lazy { ActivityTeamMemberBinding.inflate(layoutInflater) }
    /**
     * Handed to the adapter at construction and only ever cleared and refilled, never reassigned.
     */
    private val mList = ArrayList<TeamMemberBean>()
    var cuscode = ""
    override fun initView() {

        mAdapter = object : CommonAdapter<TeamMemberBean>(R.layout.item_team_member, mList) {
            override fun convert(holder: BaseViewHolder, bean: TeamMemberBean, position: Int) {
                val call_iv = holder.getView<ImageView>(R.id.call_iv)
                // Both branches set mobile_tv and the icon visibility because rows are recycled,
                // so a previous member's number or icon could otherwise remain.
                if (bean.tel.isNullOrEmpty()) {
                    call_iv.visibility = View.GONE
                    holder.setText(R.id.mobile_tv, "")
                } else {
                    call_iv.visibility = View.VISIBLE
                    holder.setText(R.id.mobile_tv, bean.tel ?: "")
                }
                // Checks the number again on click: a visible icon can still hold a number that is
                // not 11 characters long, and that case only shows a toast.
                call_iv.clickWithTrigger {
                    // Only 11-digit mobile numbers are dialed
                    if (!bean.tel.isNullOrEmpty() && bean.tel?.length == 11) {
                        dialPhone(bean.tel!!)
                    } else {
                        "手机号不正确！".toast()
                    }
                }
                holder.setText(R.id.name_tv, bean.name ?: "")
                holder.setText(R.id.job_title_tv, bean.position ?: "")
                GlideUtil.loadCornerImageWithUrl(
                    holder.itemView.context,
                    holder.getView(R.id.member_profile_iv),
                    bean.image,
                    -1,
                    R.mipmap.member_error,
                    4
                )
            }
        }
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mViewBinding.recyclerView.context ,LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            // Tells the RecyclerView that content changes do not alter its own size.
            setHasFixedSize(true)
        }
        // The refresh spinner is stopped only when the view model posts true to finishRefresh.
        mViewBinding.smartRefreshLayout.setOnRefreshListener { mViewModel.getTeam() }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
    }

    override fun initListener() {

    }

    override fun initDate() {
        setTitle("团队成员")
        // Registers the recycler view as the load-state target before the first request, so
        // showEmptyNew and showContent can switch it later.
        initLoadSir()
        cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        mViewModel.getTeam()
        mViewModel.response.observe(this) {
            // An empty result switches to the empty view but leaves the old items in mList.
            if (it.isEmpty()) {
                showEmptyNew()
            } else {
                showContent()
                mList.clear()
                mList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
            }
        }

    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed.
     */
    fun dialPhone(mobile: String){
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$mobile")
        intent.data = data
        startActivity(intent)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    /**
     * Retries the team request from the load-state view.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        mViewModel.getTeam()
    }

    /**
     * Logs an access record each time the screen becomes visible; onPause pairs it with an exit
     * time.
     */
    override fun onResume() {
        super.onResume()
        SczsTrack.getInstance()
            .addAccessRecords("首页-底部导航-【我家】-【服务团队】")
            .requestTrack()
    }

    override fun onPause() {
        super.onPause()
        SczsTrack.getInstance()
            .updateExitTime()
    }
}
