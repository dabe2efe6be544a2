/*
 * Shows an empty list at first and asks the presenter for communities near the position stored in
 * App's model. getListSuccess then replaces the list. A click on a child view inside a row sends
 * five of that row's strings to BindHomeActivity as extras and finishes this screen.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.PopSheQuAdapter;
import com.lm.zhongzangky.mine.bean.BindWuYeBean;
import com.lm.zhongzangky.mine.mvp.contract.BindWuYeContract;
import com.lm.zhongzangky.mine.mvp.presenter.BindWuYePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Communities near the user (Property/1001); entering one opens the home form BindHomeActivity.
 */
@Route(path = "/mine/BindWuYeActivity")
public class BindWuYeActivity extends BaseMvpAcitivity<BindWuYeContract.View, BindWuYeContract.Presenter> implements BindWuYeContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created empty in initWidget and refilled by getListSuccess; the click handler reads rows
     * from it by position.
     */
    private PopSheQuAdapter adapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        titleBar.getCenterTextView().setText("选择小区");
        adapter = new PopSheQuAdapter(new ArrayList<BindWuYeBean.DataBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only clicks on child views that the adapter registers reach this listener. No plain row
        // click listener is set, so tapping elsewhere on a row does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // position indexes the adapter's current data, so this is the row as shown since
                // the list was last replaced.
                BindWuYeBean.DataBean item = adapter.getData().get(position);
                // The receiving screen gets these values only under these exact keys, so renaming
                // a key here needs the same change where it is read.
                ARouter.getInstance()
                        .build("/mine/BindHomeActivity")
                        .withString("street", item.getStreet())
                        .withString("community", item.getTitle())
                        .withString("tmap_id", item.getTmap_id())
                        .withString("longitude", item.getLongitude())
                        .withString("latitude", item.getLatitude())
                        .navigation();
                // The bind result screens lead back here themselves (BindHomeErrorActivity opens this route).
                finish();
            }
        });
    }

    /**
     * Latitude is passed before longitude, matching getList's argument order.
     */
    @Override
    protected void processLogic() {
        // The communities are listed nearest first from the stored position.
        mPresenter.getList(App.getModel().getLatitude(), App.getModel().getLongitude());
    }

    @Override
    public int getContentId() {
        return R.layout.activity_bind_wuye;
    }

    @Override
    public BindWuYeContract.Presenter createPresenter() {
        return new BindWuYePresenter();
    }

    @Override
    public void getListSuccess(BindWuYeBean bean) {
        // Replaces the whole list; an empty response leaves the screen with no rows.
        adapter.setNewData(bean.getData());
    }
}
