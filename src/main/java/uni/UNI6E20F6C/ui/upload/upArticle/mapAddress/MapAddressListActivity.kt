/*
 * Lets the user pick a place in a given city and hands the choice back to the caller. The province
 * and city arrive as intent extras. Every text change, clear or search action sends the city and
 * current search text to the view model. Each result list it returns replaces the shown list.
 * Tapping a row, or confirming custom text in the footer, posts a MapAddressListBean on the
 * LiveEventBus channel "MapAddressListActivity" and closes the screen. mAdapter is lateinit and
 * set in initDate, so the observer and item click handler in initListener assume initDate has
 * already run.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.mapAddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.showSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityMappoisearchBinding
import uni.UNI6E20F6C.myInterface.OkInputPopInterface
import uni.UNI6E20F6C.widget.myview.FootAddMapView

/**
 * 功能：地图选择
 */
class MapAddressListActivity : BaseActivity<MapAddressListVM, ActivityMappoisearchBinding>() {
    override val mViewBinding: ActivityMappoisearchBinding by lazy {
        ActivityMappoisearchBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Packs province and city as extras under the keys read back by the lazy fields below.
         */
        fun start(context: Activity, cityName: String, provinceName: String) {
            val bundle = Bundle().apply {
                putString("provinceName", provinceName)
                putString("cityName", cityName)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, MapAddressListActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * A missing extra makes getStringExtra return null, and Kotlin's toString on null yields the
     * text "null", so this field is never null.
     */
    private val provinceName by lazy { intent.getStringExtra("provinceName").toString() }

    private val cityName by lazy { intent.getStringExtra("cityName").toString() }

    /**
     * Stays hidden until the result observer decides the custom-entry footer should appear.
     */
    private val footView: FootAddMapView by lazy { FootAddMapView(mActivity) }

    private lateinit var mAdapter: CommonAdapter<MapAddressListBean>

    /**
     * Holds the adapter's backing data; the observer refills it and the item click handler indexes
     * into it.
     */
    private val mList = mutableListOf<MapAddressListBean>()

    override fun initView() {
        setLoadSir(mViewBinding.root)
        footView.setGone(true)
    }

    override fun initDate() {
        mViewBinding.searchET.postDelayed({ mViewBinding.searchET.showSoftInput() }, 200)

        mAdapter = object : CommonAdapter<MapAddressListBean>(
            R.layout.item_mapsearchpoi,
            mList
        ) {
            override fun convert(holder: BaseViewHolder, item: MapAddressListBean, position: Int) {
                // The address line joins province, city and district with no separator, and the
                // row hides it when all three are empty.
                holder.setText(R.id.nameTV, item.propertyName)
                    .setText(R.id.addressTV, "${item.province}${item.city}${item.district}")
                    .setGone(R.id.addressTV, TextUtils.isEmpty("${item.province}${item.city}${item.district}"))
                    .setVisible(R.id.gouIV, item.select)
            }
        }

        mViewBinding.recyclerviewRV.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mAdapter.addFooterView(footView)
    }

    override fun initListener() {
        // Runs the first query with the still-empty search text.
        getPlaceInfo()

        mViewBinding.xBtn.clickWithTrigger {
            mViewBinding.xBtn.setInvisible(true)
            // Clearing the text also fires the TextWatcher below, which queries once more on top
            // of the explicit call.
            mViewBinding.searchET.setText("")
            getPlaceInfo()
        }

        mViewBinding.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBinding.xBtn.setInvisible(text.isNullOrEmpty())
                // Sends a query on every keystroke.
                getPlaceInfo()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        mViewBinding.searchET.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getPlaceInfo()
                closeInputMethod()
            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }

        mViewModel.responseInfo.observe(this) { beanList ->
            showContent()
            mList.clear()
            mList.addAll(beanList)
            mAdapter.setList(mList)
            val searchStr = mViewBinding.searchET.text.toString().trim()
            // The empty-state text shows only when nothing came back and nothing was typed.
            mViewBinding.noDataTV.setVisible(mList.isEmpty() && searchStr.isEmpty())

            // Offers the footer only for short result lists: with 3 results and "abc" typed it
            // shows; with 4 results it stays hidden.
            if (mList.size < 4) {
                if (TextUtils.isEmpty(searchStr)) {
                    footView.visibility = View.GONE
                } else {
                    footView.visibility = View.VISIBLE
                    footView.setData(searchStr, object : OkInputPopInterface {
                        override fun onOk(noMessage: String?) {
                            mViewBinding.searchET.setText(noMessage)
                            // Builds a bean from the entered text, with empty district and
                            // property id. The non-null assertion throws if the callback passes
                            // null.
                            LiveEventBus.get<MapAddressListBean>("MapAddressListActivity").post(
                                MapAddressListBean(cityName, "", "", noMessage!!, provinceName, false)
                            )
                            finish()
                        }
                    })
                }
            } else {
                footView.visibility = View.GONE
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            closeInputMethod()
            // Leaves only the tapped row selected, so the posted bean carries select = true.
            mList.forEach {
                it.select = false
            }
            mList[position].select = true
            mAdapter.setList(mList)
            LiveEventBus.get<MapAddressListBean>("MapAddressListActivity").post(mList[position])
            finish()
        }

        mViewBinding.backBtn.clickWithTrigger {
            closeInputMethod()
            finish()
        }
    }

    private fun getPlaceInfo() {
        // Sends the search text untrimmed, while the observer trims it before its own checks.
        mViewModel.getPlaceInfo(cityName, mViewBinding.searchET.text.toString())
    }
}
