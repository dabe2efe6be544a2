/*
 * RecyclerView adapter that shows each AMap PoiItem as one item_publish_location row.
 */
package com.lm.zhongzangky.publish.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;

import java.util.List;

public class PublishLocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PublishLocationAdapter(List<PoiItem> data) {
        super(R.layout.item_publish_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // tv_shi gets the title; tv_quan gets province and city name joined with no separator,
        // e.g. "A" + "B" gives "AB".
        helper.setText(R.id.tv_shi, item.getTitle()).setText(R.id.tv_quan, item.getProvinceName() + item.getCityName());
    }
}
