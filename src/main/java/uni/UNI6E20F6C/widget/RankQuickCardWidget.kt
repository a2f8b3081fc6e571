/*
 * Shows a ranking entry card, an image with a title and subtitle, that opens DesignerRanksActivity
 * for its ranking when clicked. As in QuickCardWidget, init reads the QuickCardWidget styleable
 * into private fields and applies them through initView only when the layout set attributes, and
 * each setter stores a field and updates its view. setQuickCardData fills the texts from a
 * DesignerRankBean and installs the click handler, while loadCoverBg sets the image from a string
 * separately, so the cover and the texts come from two different calls.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView.ScaleType
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.databinding.RankQuickCardLayoutBinding
import uni.UNI6E20F6C.ui.designer.rank.DesignerRanksActivity

/*
*
* @description 榜单快捷入口，如热门设计师，明星设计师等
*/
class RankQuickCardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :

    FrameLayout(context, attrs) {
    private lateinit var binding: RankQuickCardLayoutBinding
    private var quickEntryData: DesignerRankBean? = null

    // 私有变量用于存储自定义属性数据
    private var _imageSrc: Int = 0
    private var _title: String? = ""
    private var _subTitle: String? = ""
    private var _titleSize: Float = 0f
    private var _subTitleSize: Float = 0f
    private var _titleColor = 0
    private var _subTitleColor = 0
    private var _imageScaleType = ScaleType.CENTER_CROP

    init {
        // Inflated without a parent and then added, so the card layout's root becomes the only
        // child of this FrameLayout.
        binding = RankQuickCardLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // 从 XML 布局中获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuickCardWidget)
        _imageSrc = typedArray.getResourceId(1, 0)
        _title = typedArray.getString(5).orEmpty()
        _subTitle = typedArray.getString(2).orEmpty()
        _titleSize = typedArray.getDimension(7, 14f)
        _subTitleSize = typedArray.getDimension(4, 12f)
        _titleColor = typedArray.getColor(6, Color.WHITE)
        _subTitleColor = typedArray.getColor(3, Color.WHITE)
        // A missing scale type falls back to 1, which getScaleTypeFromValue maps to CENTER_CROP.
        _imageScaleType = getScaleTypeFromValue(typedArray.getInt(0, 1))
        // Only when the layout sets any of these attributes; otherwise the card layout's look stays.
        if (typedArray.indexCount > 0) initView()
        typedArray.recycle()
    }

    // 初始化视图
    private fun initView() {
        // The mipmap after the resource id is passed to loadImage as the error image; with no
        // image attribute the id passed is 0.
        binding.quickImg.loadImage(context, _imageSrc, com.pellefen.core.R.mipmap.error_486x714)
        binding.title.text = _title
        binding.subTitle.text = _subTitle
        binding.title.textSize = _titleSize
        binding.subTitle.textSize = _subTitleSize
        binding.title.setTextColor(_titleColor)
        binding.subTitle.setTextColor(_subTitleColor)
        binding.quickImg.scaleType = _imageScaleType
    }

    /**
     * Leaves the image alone; callers set it with loadCoverBg or setImageSrc. The stored fields
     * stay as they were, so getTitle and getSubTitle keep returning the XML or setter values.
     */
    fun setQuickCardData(quickEntryData: DesignerRankBean) {
        this.quickEntryData = quickEntryData
        binding.title.text = quickEntryData.rankName
        binding.subTitle.text = quickEntryData.subtitle
        // Installed on the inflated root on each call, so the newest bean's id is the one opened;
        // a null id is passed as an empty string.
        binding.root.clickWithTrigger {
            DesignerRanksActivity.start(context, quickEntryData.id ?: "")
        }
    }
    // 根据整数值获取 scaleType
    private fun getScaleTypeFromValue(value: Int): ScaleType {
        // Any value other than 2 or 3 yields CENTER_CROP, for example 0 or 4; 2 gives
        // CENTER_INSIDE and 3 gives FIT_CENTER.
        return when (value) {
            1 -> ScaleType.CENTER_CROP
            2 -> ScaleType.CENTER_INSIDE
            3 -> ScaleType.FIT_CENTER
            else -> ScaleType.CENTER_CROP
        }
    }

    fun getImageSrc(): Int {
        return _imageSrc
    }

    fun setImageSrc(imageSrc: Int) {
        this._imageSrc = imageSrc
        // Sets the resource directly on the image view, bypassing loadImage and its error image.
        binding.quickImg.setImageResource(_imageSrc)
    }
    /**
     * Loads the cover from a string through loadImage without an error image and leaves _imageSrc
     * unchanged, so getImageSrc does not reflect it.
     */
    fun loadCoverBg(cover:String){
        binding.quickImg.loadImage(context, cover)
    }
    fun getTitle(): String? {
        return _title
    }

    fun setTitle(title: String?) {
        this._title = title
        binding.title.text = _title
    }

    fun getSubTitle(): String? {
        return _subTitle
    }

    fun setSubTitle(subTitle: String?) {
        this._subTitle = subTitle
        binding.subTitle.text = _subTitle
    }

    fun getTitleSize(): Float {
        return _titleSize
    }

    fun setTitleSize(titleSize: Float) {
        this._titleSize = titleSize
        binding.title.textSize = _titleSize
    }

    fun getSubTitleSize(): Float {
        return _subTitleSize
    }

    fun setSubTitleSize(subTitleSize: Float) {
        this._subTitleSize = subTitleSize
        binding.subTitle.textSize = subTitleSize
    }

    fun getTitleColor(): Int {
        return _titleColor
    }

    fun setTitleColor(titleColor: Int) {
        this._titleColor = titleColor
        binding.title.setTextColor(_titleColor)
    }

    fun getSubTitleColor(): Int {
        return _subTitleColor
    }

    fun setSubTitleColor(subTitleColor: Int) {
        this._subTitleColor = subTitleColor
        binding.subTitle.setTextColor(_subTitleColor)
    }

    fun getImageScaleType(): ScaleType {
        return _imageScaleType
    }

    fun setImageScaleType(imageScaleType: ScaleType) {
        this._imageScaleType = imageScaleType
        binding.quickImg.scaleType = _imageScaleType
    }
}
