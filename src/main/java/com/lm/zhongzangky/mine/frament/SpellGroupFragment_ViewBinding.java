/*
 * Looks up the fragment's order list and refresh layout by id at construction and clears both in
 * unbind. A missing or wrongly typed view fails while binding, and unbinding twice throws
 * IllegalStateException.
 */
package com.lm.zhongzangky.mine.frament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 订单
 */

public class SpellGroupFragment_ViewBinding implements Unbinder {
    private SpellGroupFragment target;

    public SpellGroupFragment_ViewBinding(SpellGroupFragment target, View source) {
        this.target = target;

        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SpellGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNews = null;
        target.smartRefresh = null;

    }
}
