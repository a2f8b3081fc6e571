/*
 * Shows a project's design progress as day counters, an animated progress bar, a horizontal row of
 * stage tabs, and a list of items for one stage. The screen first calls designprogress(); the
 * tabResponse observer fills the day views and the tabs, then calls stagelist() for the first
 * stage flagged isCurrent. The bodyResponse observer then fills the header and the item list. A
 * tab click or a pull-to-refresh starts the same chain again, and tabListdata and bodyListdata are
 * the lists the two adapters draw from.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.DateUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesigningBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBody
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import uni.UNI6E20F6C.widget.CenterLayoutManager

/**
 * 设计进度
 */
class DesignIngActivity :
    BaseActivity<DesignIngViewModel, ActivityDesigningBinding>() {


    override val mViewBinding: ActivityDesigningBinding by lazy {
        ActivityDesigningBinding.inflate(layoutInflater)
    }

    /**
     * The adapter renders straight from tabListdata, so changes to that list need a setList or
     * notify call before they show.
     */
    private lateinit var tabAdapter: CommonAdapter<Stage>
    internal val tabListdata = arrayListOf<Stage>()


    private lateinit var headTitleView: HeadDesignView
    private lateinit var bodyAdapter: CommonAdapter<DesignIngBody>
    internal val bodyListdata = arrayListOf<DesignIngBody>()

    /**
     * Kept as a field so the tab click and the observer can smooth-scroll the chosen tab to the
     * centre.
     */
    private lateinit var centerLayoutManager: CenterLayoutManager

    override fun initView() {
        // 沉浸式
        com.gyf.immersionbar.ImmersionBar
            .with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()


        // tabAdapter, bodyAdapter, headTitleView and centerLayoutManager are lateinit, so these
        // calls must run before any listener or observer touches them.
        initTabRV()
        initBodyRV()

        // Falls back to the built-in title when nothing is stored under this key.
        mViewBinding.toptitleTV.text = MmkvExt.getString("designing_title", "进度计划")

        setLoadSir(mViewBinding.allrl)
    }


    override fun initListener() {

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The spinner is closed at once rather than when the new data arrives.
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)

        tabAdapter.setOnItemClickListener { adapter, view, position ->

            centerLayoutManager.smoothScrollToPosition(mViewBinding.tabRV, RecyclerView.State(), position);

            // Rebinds every tab, but the click itself does not change any stage's isFinish or
            // isCurrent flag.
            tabAdapter.setList(tabListdata)

            // Loads the clicked stage's items, which arrive through bodyResponse.
            mViewModel.stagelist(tabListdata[position].projectStageId)
        }


        // The first data request is issued here, so the observers in initDate handle its result.
        mViewModel.designprogress()

        mViewBinding.finishBtn.clickWithTrigger {
            finish()
        }
        mViewBinding.txt2.clickWithTrigger {
            val context: Context = this@DesignIngActivity
            val options: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, ScheduleActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }


    override fun initDate() {

        mViewModel.tabResponse.observe(this) {
            // A null response switches the screen to its empty state.
            if (it != null) {
                showContent()
                mViewBinding.elapsedDayTV.text = "${it.elapsedDay}天"
                mViewBinding.planDayTV.text = "${it.planDay}天"
                // Example: planDay 30 and elapsedDay 12 fill the bar to 40%, and the animator
                // below then counts it from 0 up to 12 over 800 ms.
                mViewBinding.dayPB.max = it.planDay
                mViewBinding.dayPB.progress = it.elapsedDay

                //实现动画效果，从0更新到最终值
                val animator = ValueAnimator.ofInt(0, it.elapsedDay).setDuration(800)
                animator.addUpdateListener { animation ->
                    mViewBinding.dayPB.progress = animation.animatedValue as Int
                }
                animator.start()

                // This appends, so it depends on refresh() clearing the list first, or a second
                // response would duplicate the tabs.
                tabListdata.addAll(it.stages)
                tabAdapter.notifyDataSetChanged()

                // No stages means empty, even though showContent() was called above.
                if (tabListdata.size == 0) {
                    showEmpty()
                }

                // Only the first stage flagged isCurrent is used; if none is flagged, no stage
                // items are requested.
                for (i in 0 until tabListdata.size) {
                    if (tabListdata[i].isCurrent) {
                        centerLayoutManager.smoothScrollToPosition(mViewBinding.tabRV, RecyclerView.State(), i);
                        tabAdapter.setList(tabListdata)
                        mViewModel.stagelist(tabListdata[i].projectStageId)
                        break
                    }
                }
            } else {
                showEmpty()
            }
        }

        mViewModel.bodyResponse.observe(this) {
            // Each response replaces the items rather than adding to them.
            bodyListdata.clear()
            bodyListdata.addAll(it.items)

            // The header above the list shows the stage name and its explanation.
            headTitleView.setData(it.stageName, it.explain)

            bodyAdapter.setList(bodyListdata)
        }

    }


    fun initTabRV() {

        tabAdapter = object :
            CommonAdapter<Stage>(R.layout.item_designing_tab, tabListdata) {
            override fun convert(holder: BaseViewHolder, t: Stage, position: Int) {
                t.run {

                    // Example with three tabs: numbers 1–3 are shown, line1 is hidden on the first
                    // tab and line2 on the last, so the connectors only join neighbours. Finished
                    // stages show the check image instead of the number.
                    holder.setText(R.id.titleTV, stageName)
                        .setText(R.id.timeTV, DateUtil.getDate(finishTime))
                        .setText(R.id.numTV, "${holder.layoutPosition + 1}")
                        .setVisible(R.id.line1, holder.layoutPosition != 0)
                        .setVisible(R.id.line2, holder.layoutPosition != tabListdata.size - 1)
                        .setVisible(R.id.imgIV, isFinish)
                        .setVisible(R.id.numTV, !isFinish)
                        .getView<TextView>(R.id.numTV).isSelected = isCurrent
                    holder.getView<TextView>(R.id.titleTV).isSelected = isFinish
                    holder.getView<TextView>(R.id.timeTV).isSelected = isFinish

                    // Finished stages colour both connectors #A8A085, and the current stage
                    // colours only its left one. All other connectors are #D8D8D8.
                    if (isFinish) {
                        holder.setBackgroundColor(R.id.line1, Color.parseColor("#A8A085"))
                            .setBackgroundColor(R.id.line2, Color.parseColor("#A8A085"))
                    } else {

                        if (isCurrent) {
                            holder.setBackgroundColor(R.id.line1, Color.parseColor("#A8A085"))
                                .setBackgroundColor(R.id.line2, Color.parseColor("#D8D8D8"))
                        } else {
                            holder.setBackgroundColor(R.id.line1, Color.parseColor("#D8D8D8"))
                                .setBackgroundColor(R.id.line2, Color.parseColor("#D8D8D8"))
                        }
                    }
                }
            }
        }

        // Lays the tabs out horizontally and supplies the centring scroll used on selection.
        centerLayoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.tabRV.layoutManager = centerLayoutManager
        mViewBinding.tabRV.adapter = tabAdapter
    }


    fun initBodyRV() {

        bodyAdapter = object :
            CommonAdapter<DesignIngBody>(R.layout.item_designing_body, bodyListdata) {
            override fun convert(holder: BaseViewHolder, t: DesignIngBody, position: Int) {
                t.run {
                    // Because the header sits at adapter position 0, items sit at 1..size. The
                    // dotted line is therefore hidden only on the last item; for example, with
                    // three items it is hidden at position 3.
                    holder.setText(R.id.titleTV, itemName)
                        .setText(R.id.timeTV, DateUtil.getDate(finishTime))

                        .setVisible(R.id.dottedlineIV, holder.layoutPosition != bodyListdata.size)
                        .getView<ImageView>(R.id.pointIV).isSelected = isFinish
                    holder.getView<TextView>(R.id.titleTV).isSelected = isFinish
                    holder.getView<TextView>(R.id.timeTV).isSelected = isFinish
                }
            }
        }

        mViewBinding.bodyRV.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = bodyAdapter
            // Tells the RecyclerView that adapter changes do not alter its own size.
            setHasFixedSize(true)
        }

        //头部绘制的View
        headTitleView = HeadDesignView(mActivity)

        //添加headerView
        bodyAdapter.addHeaderView(headTitleView)
    }


    // 刷新数据
    fun refresh() {
        // Clears the tabs and rebinds the empty list before asking again, so the observer's addAll
        // starts from nothing.
        tabListdata.clear()
        tabAdapter.setList(tabListdata)

        mViewModel.designprogress()
    }

}
