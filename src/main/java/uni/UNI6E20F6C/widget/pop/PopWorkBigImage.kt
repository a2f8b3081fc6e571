/*
 * Shows a full-screen image viewer that opens at a given page, with a one-based page counter and
 * an optional per-image title. onCreate sets the inherited position, runs the base setup, then
 * wires the listeners and fills in the text for the first page. Each page change or long press
 * updates local state first, then goes to the listeners passed in.
 */
package uni.UNI6E20F6C.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.pellefen.core.utils.DensityTools

import uni.UNI6E20F6C.R

@SuppressLint("ViewConstructor")
class PopWorkBigImage(
    context: Context,
    currentPosition: Int,
    urls: ArrayList<out Any>,
    private val titles: ArrayList<String>? = null,
    private val onSrcViewUpdateListener: OnSrcViewUpdateListener,
    private val onLongClickListener: OnImageViewerLongPressListener
) :
    ImageViewerPopupView(context) {

    /**
     * Holds the page on screen, replaced on every page change so the counter and title follow it.
     */
    private var currentPosition = currentPosition
    private val imageUrls: ArrayList<out Any> = urls
    private var numberIndicator: TextView? = null
    private var titleName: TextView? = null
    private val isOpenPullDownGestureEffect: Boolean = true


    override fun onCreate() {
        // Set before super.onCreate() so the base setup already has the starting page.
        position = currentPosition
        super.onCreate()
        initView()
        initData()

    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ViewGroup>(R.id.photoViewContainer)?.run {
            //设置LayoutParams,再设置边距
            val params = layoutParams as FrameLayout.LayoutParams
            //代码里设置边距,参数px
            params.setMargins(0, DensityTools.dip2px(75), 0, 0)
            layoutParams = params
        }
    }

    private fun initView() {
        numberIndicator = findViewById(R.id.numberIndicator)
        titleName = findViewById(R.id.titleName)

        setSrcViewUpdateListener { popupView, position ->
            currentPosition = position
            // A single image needs no counter, so it is hidden; for example, page index 1 of 3
            // images shows "2/3".
            if (urls.size <= 1) {
                numberIndicator?.visibility = View.GONE
            } else {
                numberIndicator?.visibility = View.VISIBLE
            }
            numberIndicator?.text = "${currentPosition + 1}/${urls.size}"
            try {
                // A null or too-short titles list leaves the title text as it was instead of
                // failing.
                if (titles != null) {
                    titleName?.text = titles[currentPosition]
                }
            } catch (e: Exception) {

            }

            // Local updates run first, then the caller's listener gets the same view and position.
            onSrcViewUpdateListener.onSrcViewUpdate(popupView, position)

        }


        setLongPressListener { imageView, position ->

            onLongClickListener.onLongPressed(imageView, position)

        }
    }


    /**
     * Applies the same counter and title rules to the opening page.
     */
    private fun initData() {
        if (urls.size <= 1) {
            numberIndicator?.visibility = View.GONE
        } else {
            numberIndicator?.visibility = View.VISIBLE
        }
        numberIndicator?.text = "${currentPosition + 1}/${urls.size}"
        try {
            if (titles != null) {
                titleName?.text = titles[currentPosition]
            }
        } catch (e: Exception) {

        }

    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_work_detail_big_image
    }


}
