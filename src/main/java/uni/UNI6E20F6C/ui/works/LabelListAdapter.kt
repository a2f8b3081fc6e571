/*
 * Supplies tag views for a FlowLayout from a list of Label items. getView inflates one layout_tv
 * view per label and styles its tagTV in one of two ways: as a 19dp square image, or as a small
 * white text chip on a dark translucent background.
 */
package uni.UNI6E20F6C.ui.works

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import uni.UNI6E20F6C.R

class LabelListAdapter(val mContext: Context, val data: List<Label>) :
    TagAdapter<Label>(data) {

    override fun getView(parent: FlowLayout, position: Int, t: Label): View {
        val v: View = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_tv, parent, false)
        val tagTV = v.findViewById<TextView>(R.id.tagTV)
       // Labels with labelType 11 show only the drawable and no text, while every other type shows
       // its labelName.
       if(t.labelType==11){
           tagTV.width = DensityTools.dip2px(19, mContext)
           tagTV.height = DensityTools.dip2px(19, mContext)
           tagTV.background = mContext.resources.getDrawable(R.mipmap.ic_explore_gallert)
       }else{
           tagTV.gravity = Gravity.CENTER
           tagTV.textSize = 9f
           tagTV.setTextColor(mContext.resources.getColor(R.color.white))
           tagTV.typeface = Typeface.DEFAULT
           tagTV.isSingleLine = true
           tagTV.setPadding(tagTV.dp2px(8), tagTV.dp2px(4), tagTV.dp2px(8), tagTV.dp2px(4))
           tagTV.background =
               mContext.resources.getDrawable(R.drawable.black_99000000_11)
           tagTV.text = t.labelName
       }
        return v
    }

}
