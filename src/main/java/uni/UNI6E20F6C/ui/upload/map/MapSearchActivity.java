/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen. Startup reads
 * the caller's position and city, centres the map and runs a POI search nearby; typing in the
 * search box instead fetches input tips. Both result paths rebuild the same listData and items
 * lists and refresh the adapter. The chosen name and coordinates are held in fields shared by the
 * list, marker and confirm handlers. Confirming runs reverse geocoding, whose callback adds
 * province, city and district, sets RESULT_OK and finishes.
 */
package uni.UNI6E20F6C.ui.upload.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pellefen.core.ext.StringExtKt;

import java.util.ArrayList;
import java.util.List;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.databinding.ActivityMapsearchBinding;

/**
 * Registers itself as the listener for both the POI search and the input-tips request, so
 * onPoiSearched and onGetInputtips run on their completion instead of a separate callback object.
 */
public class MapSearchActivity extends AppCompatActivity implements
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    /**
     * Request code passed by both start overloads; the caller matches it in onActivityResult to
     * recognise this screen's result.
     */
    public static final int GOTOMAPSEARCHACTIVITY = 2222;
    /**
     * Starting position taken from the intent; it centres the camera and the 5000 m POI search
     * bound, and is never changed by a selection.
     */
    double mylatitude;
    double mylongitude;
    private AMap mAMap;
    private GeocodeSearch geocoderSearch;
    LoadingPopupView mLoadingView;
    String residentialAreasName;
    String address;
    /**
     * Coordinates of the current selection; dimension holds the latitude, and both are sent back
     * as strings under the keys longitude and dimension.
     */
    double longitude;
    double dimension;
    String province;
    String city;
    String district;
    int listPosition;

    ActivityMapsearchBinding binding;
    //搜索tip
    List<LatLngBean> items;

    /**
     * listData feeds the adapter and items feeds the map overlay; both are cleared and filled
     * together from the same filtered results, so index i in each describes the same place.
     */
    List<SearchMapBean> listData;
    MapSearchAdapter mapSearchAdapter;
    String mapCityName;
    String addName;

    /**
     * Launches for a result without an addName extra, so onPoiSearched pre-selects nothing.
     */
    public static void start(Activity activity, double latitude, double longitude, String mapCityName) {
        activity.startActivityForResult(new Intent(activity, MapSearchActivity.class)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("mapCityName", mapCityName), GOTOMAPSEARCHACTIVITY);
    }

    /**
     * Also passes addName; any search row whose name equals it exactly is marked selected once the
     * first POI search returns.
     */
    public static void start(Fragment fragment, double latitude, double longitude, String mapCityName, String addName) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), MapSearchActivity.class)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("addName", addName)
                .putExtra("mapCityName", mapCityName), GOTOMAPSEARCHACTIVITY);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init();

        // The binding must be inflated before anything below, because every later step reads views
        // through it.
        binding = ActivityMapsearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerviewRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listData = new ArrayList<>();
        mapSearchAdapter = new MapSearchAdapter();
        binding.recyclerviewRV.setAdapter(mapSearchAdapter);

        // A missing extra reads as 0, which initDate treats as no position given.
        mylatitude = getIntent().getDoubleExtra("latitude", 0);
        mylongitude = getIntent().getDoubleExtra("longitude", 0);
        mapCityName = getIntent().getStringExtra("mapCityName");
        addName = getIntent().getStringExtra("addName");
        // The MapView must get onCreate before initDate calls getMap, and the other lifecycle
        // overrides keep forwarding events to it.
        binding.myMapView.onCreate(savedInstanceState);

        initDate();
        initListener();
    }

    public void initDate() {

        // The map is taken from the MapView here, so mAMap is null until this runs and
        // initListener must come after initDate.
        mAMap = binding.myMapView.getMap();
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // An empty city is replaced by a fixed city name, so both the tips query and the POI query
        // always have a city.
        if (TextUtils.isEmpty(mapCityName)) {
            mapCityName = "北京";
        }
        // Only latitude is checked; a zero latitude replaces both coordinates with fixed defaults,
        // even if a longitude was passed.
        if (mylatitude == 0) {
            mylatitude = 39.999925;
            mylongitude = 116.488497;
        }
        // Centres on the start position at zoom level 13 without animation.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mylatitude, mylongitude), 13f));
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // Runs once at startup with whatever text the search box holds, normally empty, so the
        // first list comes from the area around the start position.
        search();
    }


    public void initListener() {

        binding.searchET.setOnEditorActionListener((v, actionId, event) -> {
            // Action id 4 or an Enter key counts as submit; returning true consumes it so no
            // default editor action follows.
            if (actionId == 4 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 软键盘的搜索键可能不带KeyEvent
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // On submit, hides the keyboard and requests tips for the current text, which
                    // afterTextChanged already does on each edit.
                    closeInputMethod(this);
                    suggestion(binding.searchET.getText().toString());
                }
                return true;
            }
            return false;
        });

        binding.searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new tips request, so responses can arrive for text that has
                // since changed.
                suggestion(binding.searchET.getText().toString());
            }
        });

        // Choosing a row copies that row into the shared selection fields, moves the camera there,
        // marks only that row selected and drops a marker whose title is the address and whose
        // snippet is the name.
        mapSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            closeInputMethod(this);
            listPosition = position;
            residentialAreasName = listData.get(position).getName();
            address = listData.get(position).getAddress();
            longitude = listData.get(position).getLongitude();
            dimension = listData.get(position).getLatitude();
            mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(dimension, longitude)));
            for (SearchMapBean inUse : listData) {
                inUse.setSelect(false);
            }
            listData.get(position).setSelect(true);
            mapSearchAdapter.setList(listData);

            // Markers are only added here, never removed, so repeated taps pile up markers until
            // mAMap.clear runs in onGetInputtips.
            Marker marker = mAMap.addMarker(new MarkerOptions().position(new LatLng(dimension, longitude)).title(address)
                    .snippet(residentialAreasName));
            marker.showInfoWindow();

        });

        // A first tap on a marker shows its info window; a tap while the window is showing counts
        // as confirmation and starts reverse geocoding.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                closeInputMethod(MapSearchActivity.this);
                // Confirm branch: name and coordinates come from the marker, and getAddress shows
                // the loading popup until the geocode callback dismisses it.
                if (marker.isInfoWindowShown()) {
                    residentialAreasName = marker.getTitle();
                    longitude = marker.getPosition().longitude;
                    dimension = marker.getPosition().latitude;
                    getAddress(new LatLonPoint(dimension, longitude));
                } else {
                    // Clears row highlights, since the marker may not match the highlighted row,
                    // then records the marker as the selection.
                    for (SearchMapBean inUse : listData) {
                        inUse.setSelect(false);
                    }
                    mapSearchAdapter.setList(listData);
                    residentialAreasName = marker.getTitle();
                    longitude = marker.getPosition().longitude;
                    dimension = marker.getPosition().latitude;

                    marker.showInfoWindow();
                }

                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });

        // 定制Marker点击时的弹出窗口内容
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Builds a custom window from poikeywordsearch_uri showing the marker title on top
                // and its snippet below.
                View view = getLayoutInflater().inflate(R.layout.poikeywordsearch_uri, null);
                ((TextView) view.findViewById(R.id.title)).setText(marker.getTitle());
                TextView tvSnippet = view.findViewById(R.id.snippet);
                // Rendering a window also sets residentialAreasName to that marker's snippet, so
                // the name sent back depends on which window was drawn last.
                residentialAreasName = marker.getSnippet();
                tvSnippet.setText(residentialAreasName);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // Completes the flow begun by getAddress: it closes the loading popup first, then either
        // returns the selection or reports why it could not.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                dismissLoadingView();
                // Any code other than 1000 goes to GdMapStringUtil.showerror, and the screen stays
                // open.
                if (rCode == 1000) {
                    // A null result, address or formatted address shows the no-data toast and
                    // nothing is returned.
                    if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                        province = result.getRegeocodeAddress().getProvince();
                        city = result.getRegeocodeAddress().getCity();
                        district = result.getRegeocodeAddress().getDistrict();

                        Intent mapIntent = new Intent();
                        mapIntent.putExtra("name", residentialAreasName);
                        mapIntent.putExtra("address", address);
                        // Coordinates are sent as strings, so the caller must read them with
                        // getStringExtra, not getDoubleExtra.
                        mapIntent.putExtra("longitude", String.valueOf(longitude));
                        mapIntent.putExtra("dimension", String.valueOf(dimension));
                        mapIntent.putExtra("province", province);
                        mapIntent.putExtra("city", city);
                        mapIntent.putExtra("district", district);
                        // The intent is returned only from this callback; the back button and
                        // onBackPressed finish without a result.
                        setResult(RESULT_OK, mapIntent);
                        finish();
                    } else {
                        StringExtKt.toast("对不起，没有搜索到相关数据！");
                    }
                } else {
                    GdMapStringUtil.showerror(MapSearchActivity.this, rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Confirm works only once something has set a name; the coordinates used are whatever the
        // last row, tip or marker stored.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(residentialAreasName)) {
                    getAddress(new LatLonPoint(dimension, longitude));
                }
            }
        });
    }


    /**
     * The map-forwarding overrides below pass each lifecycle event to the MapView after the
     * superclass call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.myMapView != null) {
            binding.myMapView.onDestroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.myMapView != null) {
            binding.myMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.myMapView != null) {
            binding.myMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding.myMapView != null) {
            binding.myMapView.onSaveInstanceState(outState);
        }
    }


    protected void suggestion(String newText) {
        // Blank or whitespace-only text hides the list and divider and sends no request, so old
        // rows stay in listData while hidden.
        if (newText.trim().length() == 0) {
            binding.recyclerviewRV.setVisibility(View.INVISIBLE);
            binding.line2.setVisibility(View.GONE);
            return;
        }
        // Tips are limited to mapCityName, which was fixed in initDate.
        InputtipsQuery inputquery = new InputtipsQuery(newText, mapCityName);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();

    }

    @Override
    public void onBackPressed() {
        closeInputMethod(this);
        finish();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {

        // Only code 1000 rebuilds the list and overlay; other codes go to showerror and leave both
        // as they were.
        if (rCode == 1000) {
            // An empty tip list hides the list but falls through to mAMap.clear below, which still
            // rebuilds the overlay from the previous items.
            if (tipList.size() == 0) {
                binding.recyclerviewRV.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.GONE);
            } else {
                listData.clear();
                if (items == null) {
                    items = new ArrayList<>();
                } else {
                    items.clear();
                }

                for (Tip tip : tipList) {
                    // Tips lacking a point or an address are skipped, so listData can end up empty
                    // even when tipList is not.
                    if (tip.getPoint() != null && !TextUtils.isEmpty(tip.getAddress())) {
                        listData.add(new SearchMapBean(tip.getName(), tip.getAddress(),
                                "", "", "", tip.getPoint().getLongitude(),
                                tip.getPoint().getLatitude(), false));
                        items.add(new LatLngBean(tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), tip.getAddress(), tip.getName()));
                    }

                }


                // The divider shows only when at least one usable tip remains.
                if (listData.size() > 0) {
                    binding.line2.setVisibility(View.VISIBLE);
                } else {
                    binding.line2.setVisibility(View.GONE);
                }
                mapSearchAdapter.setList(listData);

                binding.recyclerviewRV.setVisibility(View.VISIBLE);
                // 默认选中第一条，没有可用的提示时跳过
                if (!listData.isEmpty()) {
                    // Auto-selects the first usable tip exactly like a row tap, so confirm works
                    // without a tap.
                    listPosition = 0;
                    residentialAreasName = listData.get(0).getName();
                    address = listData.get(listPosition).getAddress();
                    longitude = listData.get(listPosition).getLongitude();
                    dimension = listData.get(listPosition).getLatitude();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(dimension, longitude)));
                    for (SearchMapBean inUse : listData) {
                        inUse.setSelect(false);
                    }
                    listData.get(listPosition).setSelect(true);

                    mapSearchAdapter.setList(listData);

                    Marker marker = mAMap.addMarker(new MarkerOptions().position(new LatLng(dimension, longitude)).title(address)
                            .snippet(residentialAreasName));
                    marker.showInfoWindow();
                }
            }


            // Clearing removes every map object, including any marker added just above; the
            // overlay is then rebuilt from items.
            mAMap.clear();
            PoiOverlay poiOverlay = new PoiOverlay(mAMap, items);

            poiOverlay.removeFromMap();
            poiOverlay.addToMap();
            poiOverlay.zoomToSpan();
        } else {
            GdMapStringUtil.showerror(this, rCode);
        }
    }
    /**
     * 开始逆地理编码搜索
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // The popup blocks back and outside taps, so it stays until onRegeocodeSearched calls
        // dismissLoadingView.
        showLoading();
        // Looks up an address within 200 m of the point, treating it as AMAP coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);//第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 关闭输入法
     */
    public void closeInputMethod(Activity activity) {
        // Hides the keyboard using the window token of the decor view, so it works whichever view
        // has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                            .getWindowToken(),
                    0);
        }
    }

    /**
     * 显示loading
     */
    public void showLoading() {

        // Each call builds a new popup and overwrites mLoadingView, so dismissLoadingView closes
        // only the latest one.
        mLoadingView = new XPopup.Builder(this)
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中...", R.layout.xpopup_custom_single_input_view, null);
        mLoadingView.show();

    }

    /**
     * Assumes showLoading ran first; mLoadingView is null until then.
     */
    public void dismissLoadingView() {
        mLoadingView.dismiss();
    }

    /**
     * query holds the latest POI request so onPoiSearched can ignore responses from any other
     * query.
     */
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;

    private List<PoiItem> poiItems;// poi数据

    /**
     * 开始进行poi搜索
     */
    public void search() {

        // Uses the search box text as keywords; at startup this is usually empty, so results
        // depend only on the bound and city.
        String keyWords = binding.searchET.getText().toString().trim();
        // Asks for page 1 with up to 20 items; no other page is ever requested.
        query = new PoiSearch.Query(keyWords, "", mapCityName);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);

            // Restricts results to a 5000 m radius around the start position, not the current
            // camera or selection.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mylatitude, mylongitude), 5000, true));
            poiSearch.searchPOIAsyn();


        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {

        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops results whose query is not the latest one, so a late response cannot
                // overwrite newer data.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键词相关的城市信息
                    Log.d("MapSearch-poiResult", poiResult.toString());
                    if (poiItems != null && poiItems.size() > 0) {
                        Log.d("MapSearch-poiItems", poiItems.toString());
                        Log.d("MapSearch-listData-clear-前", listData.toString());
                        // listData and items are rebuilt only when POIs came back; otherwise the
                        // previous list stays.
                        listData.clear();
                        if (items == null) {
                            items = new ArrayList<>();
                        } else {
                            items.clear();
                        }
                        for (PoiItem poiItem : poiItems) {
                            // POIs without a title or snippet are skipped; the snippet becomes the
                            // address shown in the row.
                            if (!TextUtils.isEmpty(poiItem.getTitle()) && !TextUtils.isEmpty(poiItem.getSnippet())) {
                                listData.add(new SearchMapBean(poiItem.getTitle(), poiItem.getSnippet(),
                                        "", "", "", poiItem.getLatLonPoint().getLongitude(),
                                        poiItem.getLatLonPoint().getLatitude(), false));
                                items.add(new LatLngBean(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getSnippet(), poiItem.getTitle()));
                            }

                        }

                        Log.d("MapSearch-listData", listData.toString());
                        // Exact matching: with addName equal to a row name, that row is selected;
                        // several rows with the same name are all selected.
                        if (!TextUtils.isEmpty(addName)) {
                            for (SearchMapBean searchMapBean : listData) {
                                if (addName.equals(searchMapBean.getName())) {
                                    searchMapBean.setSelect(true);
                                }
                            }
                        }
                        mapSearchAdapter.setList(listData);


                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {

                    } else {
                        StringExtKt.toast("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                StringExtKt.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            // Non-1000 codes are shown with the application context, unlike the activity used in
            // the other error paths.
            GdMapStringUtil.showerror(getApplicationContext(), rcode);
        }

    }

    /**
     * Single-item POI lookups are never requested here, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
