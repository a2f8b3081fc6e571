/*
 * Binds each designer card: Glide loads the avatar, the name and design concept fill text views,
 * and style and personality tags merge into one horizontal tag row. That row is filled only after
 * a posted block reads its width, so the tags appear a moment after the card. Every bind also
 * re-registers listeners on the shared StackCardLayoutManager that forward page changes and clicks
 * to the callbacks from setOnPagerClickAndChange. That setter must run before any page change or
 * click, because reading an unset lateinit property throws.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.MateDesignerItemAdapterBinding
import uni.UNI6E20F6C.util.TextUtil
import uni.UNI6E20F6C.widget.StackCardLayoutManager

class QuestionResultDesignerAdapter(val mContext: Context,private val cardLayoutManager: StackCardLayoutManager) : BaseBindingQuickAdapter<MateDesignerBean, MateDesignerItemAdapterBinding>(
    MateDesignerItemAdapterBinding::inflate,
    R.layout.mate_designer_item_adapter
) {


    /**
     * 局部使用的回调
     */
    private lateinit var onClick: (designerBean: MateDesignerBean) -> Unit

    /**
     * Receives the position the card layout manager reports on a page change.
     */
    private lateinit var onPagerChange: (pos: Int) -> Unit


    /**
     * 外部接入点击事件
     */
    fun setOnPagerClickAndChange(onClick: (designerBean: MateDesignerBean) -> Unit,onPagerChange: (pos: Int) -> Unit){
        this.onClick = onClick
        this.onPagerChange = onPagerChange
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MateDesignerItemAdapterBinding,
        item: MateDesignerBean
    ) {

        binding.csl.setRoundCorner(8)

        // The same image shows while loading and on failure, so a missing or broken URL still
        // leaves a drawn placeholder.
        val options = RequestOptions()
        options.error(R.mipmap.placeholder_middel)
        options.placeholder(R.mipmap.placeholder_middel)
        options.priority(Priority.HIGH)
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(mContext).load(item.userImgUrl).apply(options).into(binding.lgjImage)
        binding.nameTv.text = item.userName
        binding.describeTv.text = item.designConcept

        /**
         * 合并擅长风格与个性标签
         */
        val mDataList = ArrayList<String>()
        // Null lists count as empty and style tags come first, e.g. style [A, B] with null
        // personality tags gives [A, B].
        mDataList.addAll(item.excellentStyle ?: emptyList())
        mDataList.addAll(item.personalityTag ?: emptyList())

        val tagAdapter = TagAdapter()

        // Both scroll checks return false, so the tag row never scrolls.
        binding.tagRlv.layoutManager =
            object : LinearLayoutManager(mContext, HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        binding.tagRlv.adapter = tagAdapter
        var initDatas: List<String>? = null
        // Deferred with post so the width is read after layout; read during binding, a fresh view
        // can still report 0.
        binding.tagRlv.post {
            initDatas = TextUtil.getSingleLineData(binding.tagRlv.width, mDataList)
            tagAdapter.setList(initDatas)
        }

        /**
         * 此处添加外部点击事件
         */
        cardLayoutManager.setOnPositionChangeListener(onPagerChange = {pos->
            onPagerChange(pos)
        }, onPagerClick = {index->
            onClick(data[index])
        })


    }


}
