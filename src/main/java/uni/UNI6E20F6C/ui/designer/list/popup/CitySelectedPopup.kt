/*
 * Shows a full-screen two-column picker in which choosing a province fills the city column with
 * that province's cities, and OK reports the choice to the OnSelectedLocationListener. The
 * adapters hold the live highlight. The isCheck flags inside the supplied data, together with
 * provincePosition and cityPosition, remember the last confirmed city. OK writes them, and
 * dismissal uses them to restore that state, or resets to the first province with no city.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CitySelectedPopupLayoutBinding
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerCityBean
import uni.UNI6E20F6C.widget.pop.OnSelectedLocationListener
import uni.UNI6E20F6C.widget.pop.SelectedLocation

class CitySelectedPopup(private val mContext: Context,private val title: String, private val designerCityData: MutableList<DesignerCityBean>?, private val locationCall: OnSelectedLocationListener) : FullScreenPopupView(mContext) {
    private lateinit var binding: CitySelectedPopupLayoutBinding
    private val provinceAdapter by lazy { DesignerProvinceSelectedAdapter() }
    private val cityAdapter by lazy { DesignerCitySelectedAdapter() }
    private val selectedLocation by lazy { SelectedLocation() }
    /**
     * Positions saved at the last confirmed city; 0 and -1 match the state resetList produces.
     */
    private var provincePosition = 0
    private var cityPosition = -1
    override fun getImplLayoutId(): Int { return R.layout.city_selected_popup_layout }
    override fun onCreate() {
        super.onCreate()
        binding = CitySelectedPopupLayoutBinding.bind(popupImplView)
        binding.nameTv.text = title
        binding.provinceRlv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = provinceAdapter
            setHasFixedSize(true)
        }
        binding.cityRlv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = cityAdapter
            setHasFixedSize(true)
        }
        binding.emptyView.parentFL.setVisible(designerCityData.isNullOrEmpty())
        if (!designerCityData.isNullOrEmpty()) setLocationRlvData(designerCityData)
        binding.resetTV.clickWithTrigger { resetList() }
        binding.okTV.clickWithTrigger {
            designerCityData?.let {
                if (it.isNotEmpty()) {
                    // An empty string marks that no province is selected.
                    selectedLocation.province = if (provinceAdapter.selectedPosition != -1) provinceAdapter.selectedItem.name else ""
                    if (cityAdapter.selectedPosition != -1) {
                        selectedLocation.city = cityAdapter.selectedItem.name
                        val cityItem = cityAdapter.selectedItem
                        // Clears every flag except the chosen city of the chosen province, so
                        // refreshData can highlight it again when that province is reopened;
                        // confirming the third city of the second province sets isCheck true there
                        // and false on the rest.
                        provinceAdapter.data.forEach { province ->
                            province.subset.forEach {
                                if (selectedLocation.province != "") {
                                    it.isCheck = province.name == selectedLocation.province && it == cityItem
                                }
                            }
                        }
                        logE(provinceAdapter.data,"DEV-CITY-DATA")
                        provincePosition = provinceAdapter.selectedPosition
                        cityPosition = cityAdapter.selectedPosition
                    } else {
                        selectedLocation.city = ""
                        resetList()
                        selectedLocation.province = ""
                    }
                }
            }
            // Reached even when the data is null or empty, passing whatever selectedLocation
            // already holds.
            locationCall.selectedLocation(selectedLocation)
            dismiss()
        }
    }
    private fun resetList() {
        designerCityData?.let {
            if (it.isEmpty()) return
            resetCityData(designerCityData)
            // All flags were just cleared, so the refreshData below also leaves the city highlight
            // at -1.
            provinceAdapter.setDefSelect(0)
            provincePosition = 0
            cityAdapter.setDefSelect(-1)
            cityPosition = -1
            provinceAdapter.selectedItem.subset.let { citys -> cityAdapter.refreshData(citys) }
        }
    }
    private fun setLocationRlvData(locationData: MutableList<DesignerCityBean>?) {
        // Changes the passed province lists in place before they reach the adapter.
        initCityData(locationData)
        provinceAdapter.setList(locationData)
        provinceAdapter.setOnItemSelected { position, item ->
            if (position != provinceAdapter.selectedPosition) {
                provinceAdapter.setDefSelect(position)
                cityAdapter.refreshData(item.subset)
                binding.cityRlv.scrollToPosition(0)
                logD(item.name, "selected-province")
            }
        }
        // The city column starts with the cities of whichever province the province adapter
        // reports as selected.
        cityAdapter.refreshData(provinceAdapter.selectedItem.subset)
        cityAdapter.setOnItemSelected { position, item ->
            if (position != cityAdapter.selectedPosition) {
                cityAdapter.setDefSelect(position)
                logD(item.name, "selected-city")
            } else if (position == cityAdapter.selectedPosition) {
                cityAdapter.setDefSelect(-1)
            }
        }
    }
    private fun initCityData(locationData: MutableList<DesignerCityBean>?) {
        locationData?.forEach {
            // Prepend an "unlimited" option to every province's city list
            it.subset.add(0, DesignerCityBean.Subset("不限", mutableListOf(),false))
            it.subset.forEach { item ->
                item.isCheck = false
            }
        }
    }
    private fun resetCityData(locationData: MutableList<DesignerCityBean>?) {
        locationData?.forEach {
            it.subset.forEach { item ->
                item.isCheck = false
            }
        }
    }
    override fun onDismiss() {
        super.onDismiss()
        // Closing without OK drops any browsing: a confirmed city brings back the saved positions,
        // otherwise everything resets. The province is set first because refreshData reads its
        // cities, and the city last because refreshData overwrites defItem from the flags.
        if (selectedLocation.city != "") {
            provinceAdapter.setDefSelect(provincePosition)
            cityAdapter.refreshData(provinceAdapter.selectedItem.subset)
            cityAdapter.setDefSelect(cityPosition)
        } else resetList()

    }
}
