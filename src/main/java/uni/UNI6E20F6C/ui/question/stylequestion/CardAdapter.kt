/*
 * Binds a list of Option items to card views, loading each option's picture with a placeholder and
 * rounded corners. It also keeps a reference to the most recently bound view holder. setSlide uses
 * that holder to show a like or dislike icon and fade it in by the swipe strength. Callers can
 * append items or replace the whole list, and each change redraws every row.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pellefen.core.ext.logD
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option

class CardAdapter(val mContext: Context, val data: MutableList<Option>) :
    RecyclerView.Adapter<CardAdapter.MyViewHolder>() {
    /**
     * Set in onBindViewHolder, so calling setSlide before any row is bound throws
     * UninitializedPropertyAccessException. It refers to the last holder bound.
     */
    lateinit var holders: MyViewHolder
    fun addNewData(data: List<Option>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setNewData(data: List<Option>) {
        // Copies the input first, so passing this adapter's own data list does not get it emptied
        // by clear() before it is re-added.
        val newData = data.toList()
        this.data.clear()
        this.data.addAll(newData)
        notifyDataSetChanged()
    }

    private var isSlide = 0
    /**
     * With state 1 and strength 0.25, likeIV gets alpha 0.25 and nolikeIV gets 0.75, and only
     * likeIV is made visible. Any state other than 0, 1 or 2 only updates the field.
     */
    fun setSlide(isSlide: Int, normalizedValue: Float) {
        this.isSlide = isSlide
        when (isSlide) {
            0 -> {
                MyUtils.setViewINVisible(holders.likeIV, holders.nolikeIV)
            }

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
        logD("isSlide：$isSlide normalizedValue = $normalizedValue",
            tag = "setSlide")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.card_image_item_layout,
            parent,
            false,
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holders = holder
        holder.imageView.loadImage(mContext,
            data[position].optionPic,
            R.mipmap.placeholder_middel)
        holder.imageView.setRoundCorner(8)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var likeIV: ImageView = view.findViewById(R.id.likeIV)
        var nolikeIV: ImageView = view.findViewById(R.id.nolikeIV)
    }
}
