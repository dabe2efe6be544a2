/*
 * Loads a province, city and area hierarchy from the region.json asset on a worker thread and
 * flattens it into three index-aligned name lists for a three-level picker. It then reports the
 * chosen names and ids to the hosting context through pickCityListener. start() posts a message to
 * MyHandler, and a load message starts a thread that runs initJsonData, which fills the lists and
 * posts the success message. On success, select() builds the picker once and shows it. The thread,
 * handler and listener are static, so each new instance replaces them for all instances.
 */
package com.lm.zhongzangky.mine.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.JsonUtil;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class PickCityUtil {
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private static Thread thread;
    private static pickCityListener pickCityListener;
    private static MyHandler mHandler;
    private Context context;
    /**
     * options2Items.get(i) and options3Items.get(i) hold the cities and per-city areas of
     * options1Items.get(i), so the picker's three selected positions index all three lists in
     * step.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区
    private OptionsPickerView pvOptions;
    /**
     * Name-to-id maps filled during loading; because they are keyed by name, a later entry with a
     * repeated name replaces the id stored for the earlier one.
     */
    private HashMap<String, String> province = new HashMap<>();//省
    private HashMap<String, String> city = new HashMap<>();//市
    private HashMap<String, String> area = new HashMap<>();//区


    /**
     * The passed context is cast to pickCityListener, so it must implement that interface or
     * construction fails with ClassCastException. MyHandler uses Handler's no-argument
     * constructor, so this must run on a thread with a Looper, and messages are handled on that
     * thread.
     */
    public PickCityUtil(Context c) {
        //弱引用，防止内存泄漏
        mHandler = new MyHandler((Activity) context);
        context = c;
        //实现接口
        pickCityListener = (pickCityListener) context;
    }

    public void start() {
        // Once data has been loaded, later calls skip parsing and go straight to showing the
        // picker.
        if (options1Items.size() > 0) {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }

    }

    private void select() {
        // The picker is built and given the lists only on the first call; later calls reuse it and
        // only show it again.
        if (pvOptions == null) {
            //条件选择器
            pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String pro = options1Items.get(options1).getName();
                    String cit = options2Items.get(options1).get(options2);
                    // For a city with no areas this reads the "" placeholder added during loading.
                    // In that case options3 is 0 but getArea().size() is also 0, so the size check
                    // below passes null as the area id while the area name is "".
                    String are = options3Items.get(options1).get(options2).get(options3);

                    // Ids are read from the entries at the selected positions, so entries that
                    // share a name keep their own ids.
                    pickCityListener.pickCityData(pro, options1Items.get(options1).get_id(),
                            cit, options1Items.get(options1).getCity().get(options2).get_id(), are,
                            options1Items.get(options1).getCity().get(options2).getArea().size() > options3
                                    ? options1Items.get(options1).getCity().get(options2).getArea().get(options3).get_id()
                                    : null);

                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(ContextCompat.getColor(context, R.color.color_999999))
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setSubmitColor(ContextCompat.getColor(context, R.color.color_ff4546))
                    .setCancelColor(ContextCompat.getColor(context, R.color.color_999999))
                    .setContentTextSize(18)
                    .setOutSideCancelable(false)
                    .build();

            //三级选择器
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }

        pvOptions.show();
    }

    /**
     * Runs on the worker thread started by MyHandler. It reads region.json through JsonUtil,
     * parses it, then walks every province, city and area to fill the picker lists and the
     * name-to-id maps before posting the success message.
     */
    private void initJsonData() {
        //解析数据
        JsonUtil jsonUtil = new JsonUtil();
        String JsonData = jsonUtil.getJson(context, "region.json");
        ArrayList<CityJsonBean> jsonBean = parseData(JsonData);

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            province.put(options1Items.get(i).getName(), options1Items.get(i).get_id());
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                city.put(CityName, jsonBean.get(i).getCity().get(c).get_id());
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                }
                for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getName();

                    area.put(AreaName, jsonBean.get(i).getCity().get(c).getArea().get(d).get_id());

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }

                // Each city adds exactly one area list, so each province's list of area lists has
                // the same length as its city list.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Posted after each load, including one where parseData has already posted the failure
        // message; the picker then holds only the provinces parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses a JSON array text element by element into CityJsonBean objects with Gson. Any
     * exception, such as malformed text or a non-object element, posts the failure message and
     * returns the entries collected so far, which is an empty list when the text itself does not
     * parse.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            e.printStackTrace();
        }
        return detail;
    }

    public interface pickCityListener {
        void pickCityData(String Province_name, String Province_id, String city_name, String city_id
                , String area_name, String area_id);
    }

    /**
     * Handles messages on the looper of the thread that created it, mapping the three message
     * codes to starting the parse thread, showing the picker, or a failure toast.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    select();
                    // Clearing thread lets a later load message start a new worker.
                    thread = null;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.showShort("解析数据失败");
                    break;

            }
        }
    }
}
