package uni.UNI6E20F6C.ui.designer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The designers row of the home explore feed; its adapter claims the touch stream on press.
 */
class HomeExploreChildRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs)
