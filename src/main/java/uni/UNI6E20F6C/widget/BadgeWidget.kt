/*
 * A FrameLayout that shows a badge icon, title and count from an inflated binding layout. The
 * values are first read from XML attributes and can later be changed through the setters. The init
 * block reads the attributes, inflates and adds the binding, and only then applies the values,
 * because each setter writes into the binding. A click reports the badge's key to an
 * OnBadgeViewClickListener. That listener is set directly or built from a lambda by
 * clickBadgeView.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellefen.core.utils.loadCircleImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BadgeItemLayoutBinding

class BadgeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding : BadgeItemLayoutBinding
    private var onBadgeViewClickListener : OnBadgeViewClickListener? = null

    private var badgeIcon : Int = -1
    private var badgeTitle : String = ""
    private var badgeNum : Int = -1
    private var badgeKey : String = ""

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeWidget)
        // getString returns null for an unset attribute, and Kotlin's toString on that null yields
        // the text "null", not an empty string.
        badgeKey = typeArray.getString(1).toString()
        badgeIcon = typeArray.getResourceId(0,-1)
        badgeTitle = typeArray.getString(2).toString()
        // A missing count attribute becomes -1, which setBadgeNum then shows as "-1".
        badgeNum = typeArray.getInt(3,-1)
        typeArray.recycle()
        // The binding is inflated without a parent and then added as this view's only child.
        binding = BadgeItemLayoutBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        initBadgeView()

    }

    private fun initBadgeView(){
        setBadgeName(badgeTitle)
        setBadgeIcon(badgeIcon)
        setBadgeNum(badgeNum)
    }

    fun setBadgeNum(num : Int){
        // Counts above 99 are capped, so 150 shows "99+" and 99 shows "99".
        binding.badgeNum.text = if (num > 99) "99+" else num.toString()
    }

    fun setBadgeName(name : String){
        binding.badgeTitle.text = name
    }

    fun setBadgeIcon(imageUrl : String){
        binding.badgeIcon.loadCircleImage(context, imageUrl)
    }

    fun setBadgeIcon(imageUrl : Int){
        binding.badgeIcon.loadCircleImage(context, imageUrl)
    }

    fun setBadgeIcon(imageUrl : Drawable){
        binding.badgeIcon.loadCircleImage(context, imageUrl)
    }

    fun setOnBadgeViewListener(onBadgeViewClickListener : OnBadgeViewClickListener) {
        this.onBadgeViewClickListener = onBadgeViewClickListener
        // The click lambda reads badgeKey and the listener field when the click happens, so a
        // later call to this method replaces the earlier listener.
        setOnClickListener { this.onBadgeViewClickListener?.clickBadgeView(badgeKey) }
    }

    /**
     * Wraps the lambda in a listener, installs it through setOnBadgeViewListener and returns it.
     * The default lambda ignores clicks.
     */
    fun clickBadgeView(onClickBadgeView : (key : String) -> Unit = {}) : OnBadgeViewClickListener {
        val listener = object : OnBadgeViewClickListener {
            override fun clickBadgeView(key: String) {
                onClickBadgeView(key)
            }
        }
        setOnBadgeViewListener(listener)
        return listener
    }


    interface OnBadgeViewClickListener {
        fun clickBadgeView(key: String)
    }

}
