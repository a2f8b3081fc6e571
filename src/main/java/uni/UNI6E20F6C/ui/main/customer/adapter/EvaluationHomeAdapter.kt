/*
 * Binds each evaluation row: avatar, name, tags, content and a source line, then builds a nested
 * three-column grid adapter for the row's pictures. The nested adapter gets at most the first
 * three picture URLs. Tapping a thumbnail opens every picture of the row in the big-image viewer.
 */
package uni.UNI6E20F6C.ui.main.customer.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemEvaluationChildrenBinding
import uni.UNI6E20F6C.databinding.ItemEvaluationHomeBinding
import uni.UNI6E20F6C.ui.main.designer.DataListBean

class EvaluationHomeAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<DataListBean, ItemEvaluationHomeBinding>(
        ItemEvaluationHomeBinding::inflate,
        R.layout.item_evaluation
    ) {


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemEvaluationHomeBinding,
        item: DataListBean,
    ) {
        binding.headIV.loadCircleImage(
            context,
            item.profilePicture,
            R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        binding.nameTV.text = item.nickName
        binding.tagsTV.text = item.tags
        binding.contentTV.text = item.content
        binding.sourceTV.text = "此评价来源于" + item.source
        // A fresh child adapter is created on every bind, so a recycled row never keeps the
        // previous item's pictures.
        object : BaseBindingQuickAdapter<String, ItemEvaluationChildrenBinding>(
            ItemEvaluationChildrenBinding::inflate, R.layout.item_evaluation_children
        ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemEvaluationChildrenBinding,
                childItem: String,
            ) {
                binding.imgIV.loadImage(context, childItem)
                // Only position 2 keeps its label visible; with 5 pictures it reads "5", with
                // exactly 3 it stays empty.
                binding.numberTV.setGone(holder.bindingAdapterPosition != 2)
                // The third thumbnail shows the total picture count when more pictures exist
                binding.numberTV.text = if (holder.bindingAdapterPosition == 2) {
                    if (item.pictures.size > 3) {
                        item.pictures.size.toString()
                    } else ""
                } else {
                    ""
                }
                binding.imgIV.setRoundCorner(1)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val imgList = arrayListOf<String>()
                imgList.addAll(item.pictures)
                // The tapped position indexes straight into the full list, because the thumbnails
                // are its first three entries.
                MyUtils.showBigImage(this@EvaluationHomeAdapter.context, imgList, position)
            }
            val imgList = arrayListOf<String>()
            // take(3) caps the thumbnails; an empty pictures list leaves the grid empty.
            imgList.addAll(item.pictures.take(3))
            setList(imgList)
        }.also {
            binding.recyclerView.apply {
                // Three columns match the three-thumbnail cap, so all thumbnails share one row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = it
                setHasFixedSize(true)
            }
        }
    }
}
