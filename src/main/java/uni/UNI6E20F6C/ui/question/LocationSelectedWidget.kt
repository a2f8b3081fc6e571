/*
 * Shows a tappable location row. Taps go to the clickLocationView callback, and once a location is
 * chosen, setLocationData displays it and reports it by writing it into the first option. setData
 * must run before setLocationData, because question is lateinit and is only assigned there.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.LocationSelectedLayoutBinding

class LocationSelectedWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private lateinit var binding: LocationSelectedLayoutBinding
    private lateinit var question: List<Option>

    init {
        binding = LocationSelectedLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    private var clickLocationView: (() -> Unit)? = null
    private var onSelectedChoice: ((Option) -> Unit)? = null
    fun setClickLocationView(clickLocationView: () -> Unit) {
        this.clickLocationView = clickLocationView
    }
    fun setOnSelectedChoice(e: (Option) -> Unit) {
        onSelectedChoice = e
    }

    fun setData(question: List<Option>) {
        this.question = question
        // The click handler is attached again on every setData call.
        binding.root.clickWithTrigger {
            clickLocationView?.invoke()
        }
    }

    fun setLocationData(location:String,mName:String){
        binding.locationTv.text=location
        onSelectedChoice?.let {
            // The first option is changed in place rather than copied, and an empty list throws
            // here.
            val option= question[0]
            option.optionName=location
            option.residenceName=mName
            it.invoke(option)
        }
    }
}
