/*
 * Lets the user pick a place: it lists results of an AMap POI keyword search and returns the
 * tapped one to the calling screen. On start it either searches using the city value kept in the
 * app model, or, when no latitude is stored, requests a single AMap location fix. That fix's
 * callback saves the position to the model and then searches. The search button and the keyboard's
 * search key use the same async search, and onPoiSearched replaces the adapter data. Tapping a row
 * ends the activity with RESULT_OK and passes the address and coordinates as string extras.
 */
package com.lm.zhongzangky.publish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.publish.adapter.PublishLocationAdapter;
import com.lm.zhongzangky.publish.bean.PublishLocationBean;
import com.lm.zhongzangky.publish.mvp.contract.PublishLocationContract;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/publish/PublishLocationActivity")
public class PublishLocationActivity extends BaseMvpAcitivity<PublishLocationContract.View, PublishLocationContract.Presenter>
        implements PublishLocationContract.View, PoiSearch.OnPoiSearchListener, AMapLocationListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the PoiItem rows; its data is replaced on each successful search and read back on item
     * click.
     */
    private PublishLocationAdapter locationAdapter;
    /**
     * City limit passed to every POI query; it stays empty until a successful location fix sets
     * it.
     */
    private String cityName = "";
    /**
     * Created only in initLocation, so it stays null when a stored latitude lets the location step
     * be skipped.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mOption = null;

    @Override
    protected void processLogic() {
    }

    @Override
    protected void initWidget() {
        // Title-bar action 2 closes the screen without setting a result.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyWord = etSearch.getText().toString();
                // Blank input shows a toast and starts no search.
                if (TextUtils.isEmpty(keyWord)) {
                    showToast("请输入搜索地址");
                    return;
                }
                doSearchQuery(keyWord);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and the soft keyboard is hidden
                // before searching; returning false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.
                            INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(PublishLocationActivity.this.getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWord = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyWord)) {
                        showToast("请输入搜索地址");
                        // Returns true even for blank input, so the search action still counts as
                        // handled.
                        return true;
                    }
                    doSearchQuery(keyWord);
                    return true;
                }
                return false;
            }
        });
        // The adapter is created before the location or search step below, so it exists when
        // onPoiSearched fills it.
        initAdapter();

        // An empty stored latitude means no earlier fix, so a location is requested; otherwise the
        // saved city value is used at once as the search keyword.
        if (TextUtils.isEmpty(App.getModel().getLatitude())) {
            initLocation();
        } else {
            doSearchQuery(App.getModel().getCity());
        }
    }

    /**
     * Requests one battery-saving fix, allows a cached result and asks for the latest one; the
     * result arrives in onLocationChanged.
     */
    public void initLocation() {
        mOption = new AMapLocationClientOption();
//设置定位模式为低功耗模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        mOption.setLocationCacheEnable(true);
        mOption.setOnceLocationLatest(true);
        mOption.setOnceLocation(true);
//给定位客户端对象设置定位参数
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationOption(mOption);
//设置定位回调监听
        mLocationClient.setLocationListener(this);
//启动定位
        mLocationClient.startLocation();
    }

    public void initAdapter() {
        // Starts with an empty list, so rows appear only after a search returns results.
        locationAdapter = new PublishLocationAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped PoiItem from the adapter's current data and returns its title,
                // longitude and latitude as string extras, e.g. 30.5 becomes "30.5".
                PoiItem poiItem = (PoiItem) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("address", poiItem.getTitle());
                intent.putExtra("longitude", String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                intent.putExtra("latitude", String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Searches POIs by keyword within cityName and asks for page index 0 with up to 30 items;
     * searchPOIAsyn returns at once, and the results arrive in onPoiSearched.
     */
    private void doSearchQuery(String address) {
        Log.e("aaaaaa", "search----" + address);
        PoiSearch.Query query = new PoiSearch.Query(address, "", cityName);
        query.setPageSize(30);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.black).init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_publish_location;
    }

    @Override
    public PublishLocationContract.Presenter createPresenter() {
        // All work on this screen goes through the AMap SDK callbacks rather than a presenter.
        return null;
    }

    @Override
    public PublishLocationContract.View createView() {
        return this;
    }

    @Override
    public void dataSuccess(PublishLocationBean activityEntity) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Only result code 1000 updates the list; any other code, or an empty result, leaves the
        // rows already shown in place.
        if (rcode == 1000) {
            List<PoiItem> lists = result.getPois();
            Log.e("aaaaaa", lists.size() + "");
            if (lists.size() > 0) {
                locationAdapter.setNewData(lists);
                locationAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means a usable fix. Its POI name is stored as the model's city and
        // its coordinates as strings, so later visits skip locating and search by that name.
        if (aMapLocation.getErrorCode() == 0) {
            App.getModel().setCity(aMapLocation.getPoiName());
            App.getModel().setLongitude(aMapLocation.getLongitude() + "");
            App.getModel().setLatitude(aMapLocation.getLatitude() + "");
            // The search starts before cityName is set, so this query uses the earlier cityName
            // value; queries after it are limited to the located city.
            doSearchQuery(aMapLocation.getPoiName());
            cityName = aMapLocation.getCity();
        }
    }


}
