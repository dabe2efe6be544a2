/*
 * Connects ShowcaseActivity's annotated fields to the views in its layout, and routes clicks on
 * tv_tui_jian and ll_pai_xu to onViewClicked through debouncing listeners. The constructor looks
 * up each id under the given root view and throws if a view is missing or has the wrong type, so
 * the layout must contain all eleven ids. unbind reverses this: it nulls the fields and detaches
 * both click listeners, and it can run only once.
 */
package com.lm.zhongzangky.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowcaseActivity_ViewBinding implements Unbinder {
    private ShowcaseActivity target;

    private View tvTuiJianView;
    private View llPaiXuView;

    public ShowcaseActivity_ViewBinding(ShowcaseActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    public ShowcaseActivity_ViewBinding(final ShowcaseActivity target, View source) {
        this.target = target;

        // Reused for the two clickable views, whose raw references are kept so unbind can remove
        // their listeners.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tui_jian, "field 'tvTuiJian' and method 'onViewClicked'");
        target.tvTuiJian = Utils.castView(view, R.id.tv_tui_jian, "field 'tvTuiJian'", TextView.class);
        tvTuiJianView = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
        // thread, and only then forwards the next click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPaiXu = Utils.findRequiredViewAsType(source, R.id.tv_pai_xu, "field 'tvPaiXu'", TextView.class);
        target.ivZhiShi = Utils.findRequiredViewAsType(source, R.id.iv_zhi_shi, "field 'ivZhiShi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pai_xu, "field 'llPaiXu' and method 'onViewClicked'");
        target.llPaiXu = Utils.castView(view, R.id.ll_pai_xu, "field 'llPaiXu'", LinearLayout.class);
        llPaiXuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShowcaseActivity target = this.target;
        // A second call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llSearch = null;
        target.etSearch = null;
        target.llClear = null;
        target.tvTuiJian = null;
        target.tvPaiXu = null;
        target.ivZhiShi = null;
        target.llPaiXu = null;
        target.llTop = null;
        target.rvList = null;
        target.srlLayout = null;

        // Removing the listeners drops their captured reference to the activity, so these views no
        // longer hold it.
        tvTuiJianView.setOnClickListener(null);
        tvTuiJianView = null;

        llPaiXuView.setOnClickListener(null);
        llPaiXuView = null;

    }
}
