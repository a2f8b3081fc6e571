/*
 * Lets the user pick a place near a given point by keyword and returns the chosen name and city to
 * the calling activity. start launches it for a result with coordinates, a city and a previously
 * chosen name. onCreate copies these into fields, builds the list adapter and then calls
 * initListener, which runs a first POI search at once. After that, typing switches between
 * input-tip requests and the POI search. Both async callbacks rebuild the shared listData the same
 * way: a leading "不显示位置" entry, then the usable results, then a selected flag on entries matching
 * addName. Tapping an entry sets the result and finishes.
 */
package uni.UNI6E20F6C.ui.upload.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeSearch;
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
import uni.UNI6E20F6C.databinding.ActivityMappoisearchBinding;

/**
 * Implements both listeners so that this activity itself receives the POI search and input-tip
 * callbacks registered in search and suggestion.
 */
public class MapPoiSearchActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    ActivityMappoisearchBinding binding;

    /**
     * Replaced on every search, so onPoiSearched can compare each reply's query against the latest
     * one built.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果

    /**
     * Request code used by start; the caller matches it in its result handling.
     */
    public static final int GOTOMAPPOISEARCHACTIVITY = 2223;

    MapSearchPoiAdapter mapSearchAdapter;

    double mylatitude;//纬
    double mylongitude;//经
    String mapCityName;//地图城市
    String residentialAreasName;//选择小区名称
    int listPosition;//选择小区ListPosition
    LoadingPopupView mLoadingView;//加载弹窗
    /**
     * The one list behind the adapter. Both callbacks clear and refill it, and the item click
     * reads from it by position. After any refill, index 0 is the placeholder entry.
     */
    List<SearchMapBean> listData;//统一使用的数据
    private GeocodeSearch geocoderSearch;
    private List<PoiItem> poiItems;// poi数据
    String address;//选择城市
    String keyWord;//搜索关键字
    /**
     * Name passed in by the caller. On every refill, entries whose name equals it are marked
     * selected.
     */
    String addName;//赋值已选中的小区名称

    /**
     * The result Intent this activity sets carries the chosen name under "address" and the city
     * under "city".
     */
    public static void start(Activity act, double latitude, double longitude, String mapCityName,String addName) {
        act.startActivityForResult(new Intent(act, MapPoiSearchActivity.class)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("addName", addName)
                .putExtra("mapCityName", mapCityName), GOTOMAPPOISEARCHACTIVITY);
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
        binding = ActivityMappoisearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerviewRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listData = new ArrayList();
        mapSearchAdapter = new MapSearchPoiAdapter();
        binding.recyclerviewRV.setAdapter(mapSearchAdapter);

        // Missing coordinates default to 0.0, which centres the 5000 m search bound at 0,0.
        // mapCityName and addName stay null if the caller didn't supply them.
        mylatitude = getIntent().getDoubleExtra("latitude",0.0);
        mylongitude = getIntent().getDoubleExtra("longitude",0.0);
        mapCityName = getIntent().getStringExtra("mapCityName");
        addName = getIntent().getStringExtra("addName");

        initDate();
        initListener();
    }

    public void initDate() {
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (com.amap.api.services.core.AMapException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a fresh query from the trimmed text, limited to mapCityName, asking for page 1 with
     * at most 20 items, and bounded to a circle around the caller's point. The answer arrives
     * later in onPoiSearched. The query field is replaced before the request starts, which is what
     * lets onPoiSearched ignore replies to earlier searches.
     */
    public void search(){
        keyWord = binding.searchET.getText().toString().trim();
        query = new PoiSearch.Query(keyWord, "", mapCityName);
        query.setPageSize(20);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);// 设置查第一页
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mylatitude, mylongitude), 5000,true));// 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (com.amap.api.services.core.AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * search runs before the watcher is attached, so the first request doesn't depend on any text
     * change.
     */
    public void initListener() {
        //添加后就应该直接搜索
        search();

        //输入框实时显示
        binding.searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reruns the POI search with an empty keyword, while any
                // non-empty text asks for input tips instead. POI searches therefore happen only
                // at start and when the text becomes empty.
                if (TextUtils.isEmpty(s.toString())) {
                    //一直搜不到删除后还可以返回上次搜索
                    search();
                } else {
                    suggestion(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索
        binding.searchET.setOnEditorActionListener((view, actionId, event) -> {
            // Accepts either the IME send action or an Enter key. For a key event, tips are
            // requested only on ACTION_UP, so one Enter press (down then up) triggers a single
            // request. true is returned for both events so each is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 软键盘动作可能不带按键事件
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    closeInputMethod(this);
                    suggestion(binding.searchET.getText().toString());
                }
                return true;
            }
            return false;
        });
        //搜索结果点击
        mapSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            closeInputMethod(this);
            // Reads name, address and city from listData at the clicked position, so listData must
            // still match what the adapter shows. The selection flags are reset and redrawn, then
            // the name is returned under "address". Picking position 0 returns the placeholder's
            // name.
            listPosition = position;
            residentialAreasName = listData.get(position).getName();
            address = listData.get(position).getAddress();

            for (SearchMapBean item : listData) {
                item.setSelect(false);
            }
            listData.get(position).setSelect(true);
            mapSearchAdapter.setList(listData);

            Intent intent = new Intent();
            intent.putExtra("address", residentialAreasName);
            intent.putExtra("city", listData.get(position).getCity());
            setResult(RESULT_OK, intent);
            finish();
        });

        //返回
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing. No result is set here, so the caller receives
        // RESULT_CANCELED.
        closeInputMethod(this);
        finish();
    }

    public void closeInputMethod(Activity activity) {
        //隐藏软件盘
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the decor view's window token, so the keyboard is hidden no matter which view
            // inside the window holds focus.
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showLoading() {
        mLoadingView = new XPopup.Builder(this).isViewMode(true)
                .hasShadowBg(false) // 去掉半透明背景
                .isRequestFocus(false) //弹窗不需要焦点
                .dismissOnBackPressed(false)//按后退键不消失
                .dismissOnTouchOutside(false)//触摸旁边不消失
                .asLoading("正在加载中...", R.layout._xpopup_effect_loading_view, null);
    }

    public void dismissLoadingView() {
        mLoadingView.dismiss();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is treated as success. Any other code goes to GdMapStringUtil.showerror with the
        // application context, which shows a Toast for it.
        if (rCode == 1000) {
            if (result == null || result.getQuery() == null) {
                //列表没有结果
                StringExtKt.toast("对不起，没有搜索到相关数据！");
                return;
            }
            // A reply whose query doesn't equal the current query field is ignored, so a late
            // answer to an older search leaves the list untouched.
            if (result.getQuery().equals(query)) {// 是否是同一条
                poiResult = result;
                poiItems = poiResult.getPois();// 取得第一页的poiitem数据
                List<SuggestionCity> suggestionCities = poiResult
                        .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                Log.d("ZXQ-poiResult",poiResult.toString());
                // The list is replaced only when there is at least one POI. With none, the old
                // list stays on screen, and a toast appears only if no suggestion cities came back
                // either.
                if (poiItems != null && poiItems.size() > 0) {
                    Log.d("ZXQ-poiItems",poiItems.toString());
                    Log.d("ZXQ-listData-clear-前",listData.toString());
                    listData.clear();
                    listData.add(new SearchMapBean("不显示位置", "", "",  "", "", 0.0, 0.0,false));
                    for (PoiItem poiItem : poiItems) {
                        // POIs lacking a title or a snippet are skipped, and coordinates are
                        // stored as 0.0. For example, 20 POIs of which 3 lack a snippet give 18
                        // rows: the placeholder plus 17.
                        if (TextUtils.isEmpty(poiItem.getTitle()) || TextUtils.isEmpty(poiItem.getSnippet())) {
                        } else {
                            listData.add(new SearchMapBean(poiItem.getTitle(), poiItem.getSnippet(), "",  poiItem.getCityName(), "", 0.0, 0.0,false));
                        }
                    }
                    Log.d("ZXQ-listData",listData.toString());
                    // Every entry whose name equals addName is marked, so duplicate names are all
                    // selected. The placeholder itself is marked if addName equals its text.
                    if(!TextUtils.isEmpty(addName)){
                        for (SearchMapBean item : listData) {
                            if(addName.equals(item.getName())){
                                item.setSelect(true);
                            }
                        }
                    }
                    mapSearchAdapter.setList(listData);
                } else if (suggestionCities == null || suggestionCities.size() <= 0) {
                    StringExtKt.toast("对不起，没有搜索到相关数据！");
                }
            }
        } else {
            GdMapStringUtil.showerror(getApplicationContext(),rCode);
        }
    }
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {

    }

    /**
     * Requests input tips for the given text, restricted to mapCityName, and the reply comes to
     * onGetInputtips. Each call starts its own request, and replies are applied in the order they
     * arrive, with no check against the current text.
     */
    protected void suggestion(String newText) {
        InputtipsQuery inputquery = new InputtipsQuery(newText, mapCityName);
        inputquery.setCityLimit(true);//限制在当前城市
        Inputtips inputTips = new Inputtips(MapPoiSearchActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // On success the list is rebuilt even when no tip qualifies, leaving only the placeholder.
        // onPoiSearched differs here: it keeps the old list when there are no POIs.
        if (i == 1000) {
            listData.clear();
            listData.add(new SearchMapBean("不显示位置", "", "",  "", "", 0.0, 0.0,false));
            for(Tip item : list){
                Log.d("ZXQ-Tip-for",item.toString());
                // Tips without a point or with an empty address are skipped. The rest carry
                // mapCityName in the position where POI entries carry the POI's city name, plus
                // the tip's longitude and then latitude.
                if (item.getPoint() != null && !TextUtils.isEmpty(item.getAddress())) {
                    listData.add(new SearchMapBean(item.getName(), item.getAddress(), "",  mapCityName, "", item.getPoint().getLongitude(), item.getPoint().getLatitude(),false));
                }
            }
            for(SearchMapBean item : listData){
                Log.d("ZXQ-listData-for",item.toString());
            }

            if(!TextUtils.isEmpty(addName)){
                for (SearchMapBean item : listData) {
                    if(addName.equals(item.getName())){
                        item.setSelect(true);
                    }
                }
            }
            mapSearchAdapter.setList(listData);
        } else {
            // Passes the activity as the Toast context, whereas the POI callback passes the
            // application context.
            GdMapStringUtil.showerror(MapPoiSearchActivity.this,i);
        }

    }
}
