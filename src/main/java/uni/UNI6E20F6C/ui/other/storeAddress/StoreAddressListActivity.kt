/*
 * Shows a searchable list of branch stores fetched through StoreAddressListVM, with call and
 * navigation buttons on each row. initDate registers the location-service receiver and builds the
 * adapter over mList. initListener uses that adapter, so initDate must have run first. Each
 * response from responseDynamic replaces mList. A location result stores longitude and latitude
 * and then triggers a new request, which both the distance display and the request parameters
 * depend on. The receiver registered in initDate is released in onDestroy.
 */
package uni.UNI6E20F6C.ui.other.storeAddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNotNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setInvisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityStoreaddressBinding
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.util.amap.AMapUtil
import uni.UNI6E20F6C.util.amap.LocationProviderChangedReceiver

/**
 * @category 分公司列表
 */

class StoreAddressListActivity : BaseActivity<StoreAddressListVM, ActivityStoreaddressBinding>() {

    override val mViewBinding: ActivityStoreaddressBinding by lazy { ActivityStoreaddressBinding.inflate(layoutInflater) }

    private val mList = mutableListOf<StoreAddressBean>()
    private lateinit var mAdapter: CommonAdapter<StoreAddressBean>
    /**
     * Stays 0.0 until a location result arrives, and is sent to the view model as-is; the adapter
     * treats zero longitude as having no location.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    private lateinit var locationProviderChangedReceiver: LocationProviderChangedReceiver //位置服务监听广播

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            val options = getDefaultOptions(context)
            val starter = Intent(context, StoreAddressListActivity::class.java)
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, starter, options)
        }
    }

    override fun initView() {
        setTitle("分公司列表")
        // Requests carry only coordinates and search text, with no page, so load-more stays off
        // and each response is the whole list.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        initLoadSir()
    }

    override fun initDate() {
        AMapUtil.checkLocationTipView(mActivity, "开启定位服务，为您推荐附近门店")
        locationProviderChangedReceiver = LocationProviderChangedReceiver()
        // Must be paired with the unregisterReceiver call in onDestroy.
        registerReceiver(locationProviderChangedReceiver, AMapUtil.GPS_FILTER)
        mAdapter = object : CommonAdapter<StoreAddressBean>(R.layout.item_storeaddress, mList) {
            override fun convert(holder: BaseViewHolder, item: StoreAddressBean, position: Int) {
                with(holder) {
                    setText(R.id.titleTV, item.companyName).setText(
                        R.id.bodyTV,
                        item.address
                    ).setText(R.id.timeTV, "营业时间：" + item.businessHours)
                        .setVisible(
                            R.id.distanceTV,
                            item.distance.isNotNullOrEmpty() && longitude != 0.0
                        ).setVisible(
                            R.id.recentlyTV,
                            item.distance.isNotNullOrEmpty() && longitude != 0.0 && position == 0
                        )
                        .setText(R.id.distanceTV, "距离" + item.distance + "km")
                        .getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
                            mActivity,
                            item.cover,
                            2
                        )
                }
            }
        }
        mViewBinding.bodyRV.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun initListener() {

        mViewBinding.xIV.clickWithTrigger {
            mViewBinding.xIV.setInvisible(true)
            mViewBinding.searchET.setText("")
        }

        mViewBinding.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the search field contains text.
                mViewBinding.xIV.setInvisible(s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Each response replaces mList entirely; the empty view is set so that an empty result
        // shows the placeholder layout.
        mViewModel.responseDynamic.observe(this) {
            "responseDynamic==>${it}".logE()
            mAdapter.setEmptyView(R.layout.base_emptyview)
            mList.clear()
            mList.addAll(it)
            mAdapter.setList(mList)
        }
        // When checkLocationPermission returns false, the list is requested at once with the
        // stored coordinates, initially 0.0. Otherwise the first request comes from the location
        // callback below or from the search button.
        if (!AMapUtil.checkLocationPermission(mActivity)) getStoreAddressList()

        mViewBinding.searchBtn.clickWithTrigger {
            closeInputMethod()
            getStoreAddressList()
        }

        mAdapter.addChildClickViewIds(R.id.callBtn, R.id.navigationBtn)
        // Positions index mList directly, which the adapter was built on.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            closeInputMethod()
            when (view.id) {
                R.id.callBtn -> {//打电话
                    PhoneUtil.start2Dialing(mActivity, mList[position].telephone)
                }

                R.id.navigationBtn -> {//导航
                    AMapUtil.showMapSelectPopup(
                        mActivity,
                        mList[position].longitude,
                        mList[position].latitude,
                        mList[position].companyName
                    )
                }
            }
        }

        AMapUtil.initAMapListener(this) { result ->
            if (!result.city.isNullOrEmpty()) {
                //获取经纬度
                longitude = result.longitude
                latitude = result.latitude
                // Old rows are cleared before refetching because their distance visibility
                // depended on the previous coordinates.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                getStoreAddressList()
            }
        }
        // When GPS is switched off, the prompt to enable location is shown again.
        AMapUtil.listenerGpsCloseEvent(this) {
            AMapUtil.checkLocationTipView(mActivity, "开启定位服务，为您推荐附近门店")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the return from the location settings screen: if GPS is now on, a fresh location
        // is requested, and otherwise the user is told to enable it.
        if (requestCode == AMapUtil.LOCATION_SERVER_CODE) {
            if (AMapUtil.gpsIsOpen(mActivity)) {
                /** 获取当前位置 */
                AMapUtil.getLocation(mActivity)
            } else {
                toast("请开启定位服务")
            }
        }
    }


    private fun initLoadSir() {
        setLoadSir(mViewBinding.smartRefreshLayout)
        showContent()
    }


    private fun getStoreAddressList() {
        // The current search text is always included, so refreshes triggered by location keep the
        // active filter; an empty field sends an empty string.
        mViewModel.getStoreAddressList(longitude, latitude, mViewBinding.searchET.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(locationProviderChangedReceiver)
    }

}
