/*
 * Binds a list of image URLs to card views in a RecyclerView, loading each one with a placeholder
 * and rounded corners. The adapter remembers the holder it bound most recently, and setSlide fades
 * the like and dislike overlays on that holder only. Because holders is lateinit, setSlide must
 * not be called before at least one item has been bound.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pellefen.core.ext.logD
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R

class MyAdapter(val mContext: Context, val data: MutableList<String>) :
    RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var likeIV: ImageView = view.findViewById(R.id.likeIV)
        var nolikeIV: ImageView = view.findViewById(R.id.nolikeIV)
    }

    /**
     * 最近一次绑定的ViewHolder
     */
    lateinit var holders: MyViewHolder

    /**
     * 当前是哪个方向
     */
    private var isSlide = 0


    /**
     * Appends to the existing list rather than replacing it, then redraws every item.
     */
    fun setNewData(data: List<String>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 设置喜欢和不喜欢哪个效果出来
     */
    fun setSlide(isSlide: Int, normalizedValue: Float) {
        // The direction is stored but only read here. Values other than 0, 1 and 2 change no view.
        this.isSlide = isSlide
        when (isSlide) {
            0 -> {
                MyUtils.setViewINVisible(holders.likeIV, holders.nolikeIV)
            }
            // In directions 1 and 2 the two overlays get complementary alphas. For example, 1 with
            // 0.3 gives the like overlay 0.3 and the dislike overlay 0.7, and only the like
            // overlay is made visible.
            1 -> {
                holders.likeIV.alpha = normalizedValue
                holders.nolikeIV.alpha = 1 - normalizedValue
                MyUtils.setViewVisible(holders.likeIV)
            }
            2 -> {
                holders.nolikeIV.alpha = normalizedValue
                holders.likeIV.alpha = 1 - normalizedValue
                MyUtils.setViewVisible(holders.nolikeIV)
            }
        }
        "isSlide：$isSlide normalizedValue = $normalizedValue".logD("setSlide")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_image_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This runs for every bound position, so holders ends up as the last holder bound, not
        // necessarily the one for a given position.
        holders = holder
        holder.imageView.loadImage(mContext, data.get(position), R.mipmap.placeholder_middel)
        holder.imageView.setRoundCorner(8)
    }
    
}
