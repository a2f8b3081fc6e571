/*
 * Shows a read-only list of design stages, one NewDesignProgressPlanView row per stage, with a
 * finished/total counter in the header. initListener asks the view model for stage data, and
 * initDate observes the result, adds it to tabListdata and rebuilds every row. Pull-to-refresh
 * clears tabListdata and asks again, so the same observer redraws the screen.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger

import uni.UNI6E20F6C.databinding.ActivityNewDesigningbackBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage
import uni.UNI6E20F6C.widget.myview.NewDesignProgressPlanView

class BackDesignIngActivity2 : BaseActivity<DesignIngViewModel, ActivityNewDesigningbackBinding>() {

    override val mViewBinding by lazy {
        ActivityNewDesigningbackBinding.inflate(layoutInflater)
    }

    /**
     * Holds the stages shown on screen; new results are appended, so refresh must clear it first
     * or each reload would show every stage twice.
     */
    private val tabListdata = ArrayList<Stage>()

    /**
     * Count of finished stages, set to zero and recounted on every redraw.
     */
    var finishNum = 0

    override fun initView() {
        setStatusBar(this)
        mViewBinding.titleNametv.text="调整前计划表"

        setLoadSir(mViewBinding.scrollViewSV)
    }

    var isShow=false

    override fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Stops the refresh spinner at once instead of waiting for the reload to finish.
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)

        mViewModel.getStageReturnStageInfo()

        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
    }

    override fun initDate() {
        mViewModel.getStageReturnStageInfoData.observe(this, Observer {
            val list = it


            // A null result shows the no-data views; an empty list falls through to the same views
            // in the inner else branch.
            if (list == null) {
                mViewBinding.nodataVV.visibility = View.VISIBLE
                mViewBinding.nodatTV.visibility = View.VISIBLE
            } else {
                showContent()
                mViewBinding.nodataVV.visibility = View.INVISIBLE
                mViewBinding.nodatTV.visibility = View.INVISIBLE
                tabListdata.addAll(list)
                        finishNum = 0
                if (tabListdata.size > 0) {
                    mViewBinding.nodatTV.visibility = View.INVISIBLE
                    mViewBinding.nodataVV.visibility = View.INVISIBLE

                    // Clears the old rows before adding new ones, so a reload replaces rows
                    // instead of stacking them.
                    mViewBinding.allLV.removeAllViews()
                    for (index_s in tabListdata.indices) {
                        val data = tabListdata.get(index_s)

                        if (data.isFinish) {
                            finishNum += 1
                        }
                        val mainPlanView =
                            NewDesignProgressPlanView(mActivity, null)

                        mainPlanView.setData(data, 2)
                        var lp =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        mainPlanView.layoutParams = lp
                        mViewBinding.allLV.addView(mainPlanView)


                    }
                    // With 5 stages of which 3 have isFinish set, this reads 设计进度(3/5).
                    mViewBinding.pbTV.text = "设计进度(" + finishNum + "/" + tabListdata.size + ")"

                } else {
                    mViewBinding.nodataVV.visibility = View.VISIBLE
                    mViewBinding.nodatTV.visibility = View.VISIBLE
                }
            }
        })
    }

    fun refresh() {
        tabListdata.clear()

        mViewModel.getStageReturnStageInfo()
    }

}
