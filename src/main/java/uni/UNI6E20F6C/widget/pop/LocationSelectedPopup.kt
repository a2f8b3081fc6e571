/*
 * Bottom popup with a province list and a city list. onCreate binds the layout, wires both
 * adapters, requests the data from the view model and shows it when the LiveData delivers,
 * preselecting the passed location. Choosing a province reloads the city list with that province's
 * subset. The map location callback fills the current-position row, which a tap returns directly;
 * confirm returns the selected province and city instead. Both paths call
 * listener.selectedLocation and then dismiss.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LocationSelectedPopupLayoutBinding
import uni.UNI6E20F6C.util.amap.AMapUtil

/**
 * Province/city picker of the profile page. Provinces and their cities come from the backend
 * (LocationViewModel); the user's current choice [location] is preselected. The current position
 * found by the map location is offered on top and can be taken with one tap. Confirm hands
 * province and city (empty when no city is picked) to [listener].
 */
class LocationSelectedPopup(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val location: SelectedLocation,
    private val listener: OnSelectedLocationListener
) : BottomPopupView(activity) {

    private lateinit var binding: LocationSelectedPopupLayoutBinding
    /**
     * The view model is built directly, so each popup has its own instance that is not tied to
     * owner.
     */
    private val viewModel by lazy { LocationViewModel() }
    private val provinceAdapter by lazy { LocationSelectedProvinceAdapter() }
    private val cityAdapter by lazy { LocationSelectedCityAdapter() }
    private var located: SelectedLocation? = null

    override fun getImplLayoutId(): Int {
        return R.layout.location_selected_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = LocationSelectedPopupLayoutBinding.bind(popupImplView)
        binding.provinceRlv.layoutManager = LinearLayoutManager(context)
        binding.provinceRlv.adapter = provinceAdapter
        binding.cityRlv.layoutManager = LinearLayoutManager(context)
        binding.cityRlv.adapter = cityAdapter

        provinceAdapter.setOnItemSelected { position, province ->
            provinceAdapter.setDefSelect(position)
            cityAdapter.refreshData(province.subset)
        }
        cityAdapter.setOnItemSelected { position, _ ->
            cityAdapter.setDefSelect(position)
        }
        // Observed with owner, so updates stop when owner is destroyed, not when the popup is
        // dismissed.
        viewModel.locationData.observe(owner) { provinces ->
            showProvinces(provinces)
        }
        viewModel.getLocationBean()

        binding.cancelBtn.clickWithTrigger { dismiss() }
        binding.confirmBtn.clickWithTrigger {
            // Until the provinces arrive the list is empty, and confirm does nothing.
            if (provinceAdapter.data.isEmpty()) return@clickWithTrigger
            val province = provinceAdapter.selectedItem.name
            // When no city is selected (position -1), the city is sent as an empty string.
            val city = if (cityAdapter.getSelectedPosition() != -1) cityAdapter.getSelectedItem().name else ""
            listener.selectedLocation(SelectedLocation(province, city))
            dismiss()
        }

        // Starts with the failure text shown. A location result whose city is null or empty keeps
        // that state; only a non-empty city fills the row.
        showLocated(null)
        AMapUtil.initAMapListener(owner) { aMapLocation ->
            val city = aMapLocation.city ?: ""
            // A null province becomes an empty string.
            showLocated(if (city.isEmpty()) null else SelectedLocation(aMapLocation.province ?: "", city))
        }
        binding.currentLocationFl.clickWithTrigger {
            located?.let {
                listener.selectedLocation(it)
                dismiss()
            }
        }
        binding.recheckLocationLl.clickWithTrigger {
            AMapUtil.getLocation(activity)
        }
    }

    private fun showLocated(place: SelectedLocation?) {
        // located is what a tap on the current-position row returns; while it is null that tap
        // does nothing.
        located = place
        binding.currentLocationTv.text = place?.let { "${it.province} ${it.city}" } ?: ""
        binding.currentLocationTv.setGone(place == null)
        binding.locationFailTv.setGone(place != null)
    }

    /** Shows the provinces with the user's province (or the first) selected and its cities. */
    private fun showProvinces(provinces: List<LocationBean>) {
        provinceAdapter.setList(provinces)
        if (provinces.isEmpty()) return
        // indexOfFirst gives -1 when the user's province is not in the list, and coerceAtLeast(0)
        // turns that into the first province, whose cities are then shown.
        val provinceIndex = provinces.indexOfFirst { it.name == location.province }.coerceAtLeast(0)
        provinceAdapter.setDefSelect(provinceIndex)
        val cities = provinces[provinceIndex].subset
        cityAdapter.refreshData(cities)
        // No city is preselected when the user's city is not among the chosen province's cities,
        // which includes the fallback to the first province.
        val cityIndex = cities.indexOfFirst { it.name == location.city }
        if (cityIndex != -1) cityAdapter.setDefSelect(cityIndex)
        binding.provinceRlv.scrollToPosition(provinceIndex)
    }
}
