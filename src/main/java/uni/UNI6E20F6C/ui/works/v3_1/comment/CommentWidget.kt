/*
 * Shows a comment section: a RecyclerView list fed by CommentAdapter, a comment entry field, a
 * send button, an empty view and a count label. The host passes pages through setData and addData,
 * along with the total count and a last-page flag. That flag decides whether a "no more comments"
 * footer is shown. Both entry controls check the stored login flag first. When logged out they
 * record a track event and post to the logout observer. When logged in they forward the tap to the
 * listener set through setCommentClickListener. That listener should be set before either control
 * can be tapped.
 */
package uni.UNI6E20F6C.ui.works.v3_1.comment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.track.Track
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.CommentLayoutV3Binding
import uni.UNI6E20F6C.widget.comment.CommentAdapter
import uni.UNI6E20F6C.widget.comment.CommentClickUtil

class CommentWidget : FrameLayout {

    private  lateinit var commentItemAdapter: CommentAdapter
    private lateinit var binding: CommentLayoutV3Binding
    private lateinit var commentLoadMore: (() -> Unit)

    /**
     * One shared instance is given to the adapter in initView and receives the listener from
     * setCommentClickListener, so both see the same listener.
     */
    private val commentClickUtil: CommentClickUtil by lazy{ CommentClickUtil() }

    fun setCommentLoadMore(commentLoadMore: () -> Unit){
        this.commentLoadMore = commentLoadMore
    }

    fun setCommentClickListener(commentClickListener: CommentClickUtil.CommentClickInterface){
        commentClickUtil.setCommentClickListener(commentClickListener)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        // Inflates without a parent and then adds the root to this FrameLayout, which becomes its
        // parent.
        binding =  CommentLayoutV3Binding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        commentItemAdapter = CommentAdapter(context)
        initView()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        binding.commentRlv.layoutManager = layoutManager

        commentItemAdapter.setCommentClickUtil(commentClickUtil)
        binding.commentRlv.adapter = commentItemAdapter

        // The entry field and the send button run the same steps: both open the comment editor and
        // neither sends text directly.
        binding.commentEt.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.getInstance().loginEventClickTrack("commentClicked")
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            commentClickUtil.getCommentClickListener.clickCommentEdit()
        }

        binding.goSendComment.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.getInstance().loginEventClickTrack("commentClicked")
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            commentClickUtil.getCommentClickListener.clickCommentEdit()
        }
    }

    /**
     * A call with just a list resolves to this overload, not the defaulted one, so the footer,
     * empty view and count stay untouched.
     */
    fun setData(data: MutableList<CommentListBean.Data.Children>) {
            commentItemAdapter.setList(data)
    }

    fun setData(data: MutableList<CommentListBean.Data.Children>, allNum: Int = 0, isLastPage: Boolean = false) {
        if(isLastPage){
            commentItemAdapter.setFooterView(getFooterView())
        }else{
            commentItemAdapter.removeAllFooterView()
        }
        commentItemAdapter.setList(data)
        //设置空试图控制
        binding.emptyView.setVisible(allNum == 0 && data.size == 0)
        binding.commentRlv.setGone(allNum == 0 && data.size == 0)
        //更新评论数量
        if(allNum > 0){
            binding.commentCount.text = "（${allNum}）"
        }
    }

    fun addData(data: MutableList<CommentListBean.Data.Children>, allNum: Int = 0, isLastPage: Boolean = false) {
        if(isLastPage){
            commentItemAdapter.setFooterView(getFooterView())
        }else{
            commentItemAdapter.removeAllFooterView()
        }
        // Appends to the existing items. The empty check below looks only at this page, so an
        // empty page with allNum 0 shows the empty view.
        commentItemAdapter.addData(data)
        //设置空试图控制
        binding.emptyView.setVisible(allNum == 0 && data.size == 0)
        binding.commentRlv.setGone(allNum == 0 && data.size == 0)
        //更新评论数量
        if(allNum > 0){
            binding.commentCount.text = "（${allNum}）"
        }
    }

    fun setCommentCount(allNum: Int = 0){
        if(allNum > 0){
            binding.commentCount.text = "（${allNum}）"
        }
    }

    fun getCommentAdapter(): CommentAdapter {
        return commentItemAdapter
    }

    /**
     * Builds a new TextView on each call. The padding values are in pixels.
     */
    private fun getFooterView(): View {
        val view: TextView = TextView(context)
        view.text = "- 没有更多评论 -"
        view.gravity = Gravity.CENTER
        view.setPadding(10, 38, 10, 38)
        view.setTextColor(resources.getColor(R.color.gray_9b9))
        view.textSize = 12f
        return view
    }

    fun setIsShowCommentEt(isShow: Boolean){
        // Passing false hides the entry field.
        binding.commentEt.setGone(!isShow)

    }

    fun stopScroll(){
        binding.commentRlv.stopScroll()
    }

}
