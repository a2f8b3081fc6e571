/*
 * Binds each review row and nests a second adapter for that review's pictures. The row shows the
 * avatar, name, tags, content and a source label. The pictures appear in a three-column grid, and
 * tapping one opens the large-image viewer at that index. A new child adapter and grid layout
 * manager are built on every bind.
 */
package uni.UNI6E20F6C.ui.main.customer.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemEvaluationBinding
import uni.UNI6E20F6C.databinding.ItemEvaluationChildrenBinding
import uni.UNI6E20F6C.ui.main.customer.EvaluationBean

class EvaluationAdapter(private val mContext: Context) : BaseBindingQuickAdapter<EvaluationBean,
        ItemEvaluationBinding>(ItemEvaluationBinding::inflate, R.layout.item_evaluation) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemEvaluationBinding,
        item: EvaluationBean
    ) {
        // The same normal_avatar drawable serves as both placeholder and error image.
        binding.headIV.loadCircleImage(
            context, item.profilePicture,
            errorImg = R.drawable.normal_avatar, placeholder = R.drawable.normal_avatar
        )

        binding.nameTV.text =  item.nickName
        binding.tagsTV.text =  item.tags
        binding.contentTV.text =  item.content
        // Kotlin string concatenation turns a null source into the literal text "null" after the
        // prefix.
        binding.sourceTV.text =  "此评价来源于"+item.source

        // Built per bind, so the click listener below captures this row's item.
        val childrenAdapter = object : BaseBindingQuickAdapter<String,
                ItemEvaluationChildrenBinding>(ItemEvaluationChildrenBinding::inflate, R.layout.item_evaluation_children) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemEvaluationChildrenBinding,
                childItem: String
            ) {
                binding.imgIV.loadImage(context, childItem)
                binding.imgIV.setRoundCorner(1)
            }
        }
        // Position indexes item.pictures, the list given to setList; tapping the third image opens
        // index 2.
        childrenAdapter.setOnItemClickListener { adapter, view, position ->
            val pictures =  ArrayList<String>()
            // The viewer receives a fresh ArrayList copy, not the bean's own list.
            pictures.addAll(item.pictures)
            MyUtils.showBigImage(context, pictures, position)
        }
        childrenAdapter.setList(item.pictures)

        binding.recyclerView.run {
            // With three columns, five pictures lay out as a row of three and a row of two.
            layoutManager = GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false)
            adapter = childrenAdapter
            setHasFixedSize(true)
        }
    }
}
