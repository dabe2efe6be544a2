/*
 * Shows the user's addresses in a paged list with pull-to-refresh, and lets the user add, edit,
 * delete or mark one as the default. When opened with isRequest true, tapping a row returns that
 * address to the caller as the activity result. initWidget builds the adapter and hands the
 * refresh layout, adapter and list to inherited fields. Every load goes through loadListData to
 * the presenter, which records the isRefresh flag. getDataSuccess reads that flag to choose
 * between replacing the rows and appending them. After a delete or a default change the list
 * reloads page 1, and onResume reloads it unless autoRefresh is "1".
 */
package com.lm.zhongzangky.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.mine.adapter.MyAddressAdapter;
import com.lm.zhongzangky.mine.bean.MyAddressBean;
import com.lm.zhongzangky.mine.mvp.contract.MyAddressContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyAddressPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this path so other screens can open it by path, with the autowired fields taken
 * from that launch's extras.
 */
@Route(path = "/mine/MyAddressActivity")
public class MyAddressActivity extends BaseMvpListActivity2<MyAddressContract.View, MyAddressContract.Presenter>
        implements MyAddressContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * Only the exact string "1" skips a reload, and only on the first onResume; null or any other
     * value reloads.
     */
    @Autowired(name = "autoRefresh")
    String autoRefresh;
    private MyAddressAdapter myAdapter;
    /**
     * When true, a row tap ends this screen with that address as the result; when false, row taps
     * do nothing.
     */
    @Autowired
    boolean isRequest=false;
    /**
     * Set on every loadListData call and read when the data arrives, to decide between replace and
     * append.
     */
    private boolean isRefresh;

    @Override
    protected void initWidget() {

        // Only action value 2 closes the screen; other title bar actions are ignored.
        titleBar.setListener((view, action, extra) -> {
            if (action == 2){
                finish();
            }
        });
        initAdapter();


        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add path sends status 0 and no id, while the edit branch below sends status
                // 1 together with the row's id and fields.
                ARouter.getInstance().build("/mine/AddAddressActivity")
                        .withString("title","添加收货地址")
                        .withInt("status",0).navigation();
            }
        });

        // Assigned before super.initWidget() so the inherited fields are already set when the base
        // implementation runs.
        rlRefreshLayout = srlLayout;
        adapter = myAdapter;
        recyclerView = rvList;

        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object o, int i, int i1) {
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, srlLayout,i,i1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after a launch with "1" only resets the flag to "0"; every other resume
        // reloads page 1 with 10 rows as a refresh load, which replaces the rows.
        if("1".equals(autoRefresh)){
            autoRefresh = "0";
        }else{
            loadListData(true, null, 1, 10);
        }
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    public void initAdapter() {
        // Starts with an empty list; rows arrive only through setNewData or addData in
        // getDataSuccess.
        myAdapter = new MyAddressAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row is read from the adapter's current data at the tapped position, so it
                // matches what is on screen.
                MyAddressBean.DataBean dataBean = (MyAddressBean.DataBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {

                    // The list is not updated here; it is reloaded in moRenSuccess.
                    case R.id.cb_balance:
                        //设置为默认地址
                        mPresenter.moRenAdr(dataBean.getId());
                        break;

                    case R.id.tv_delete:
                        // Nothing is deleted until the user confirms in the dialog.
                        popDelete(dataBean.getId());

                        break;
                    case R.id.iv_edit:
                        // Passes every editable field plus the three region ids, is_def and the
                        // row id, so the edit screen can prefill the form and identify the row.
                        ARouter.getInstance().build("/mine/AddAddressActivity")
                                .withString("title","编辑收货地址").withString("name",dataBean.getName())
                                .withString("mobile",dataBean.getMobile()).withString("pro_name",dataBean.getPro_name())
                                .withString("city_name",dataBean.getCity_name()).withString("area_name",dataBean.getArea_name())
                                .withString("address",dataBean.getAddress()).withInt("status",1)
                                .withString("pro_id",dataBean.getPro_id()).withString("city_id",dataBean.getCity_id())
                                .withString("area_id",dataBean.getArea_id()).withInt("is_def",dataBean.getIs_def())
                                .withString("id",dataBean.getId()).navigation();
                        break;



                }
            }
        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The listener is always set, but this guard makes taps do nothing unless the
                // screen was opened as a picker.
                if (isRequest) {
                    MyAddressBean.DataBean addressBean = (MyAddressBean.DataBean) baseQuickAdapter.getData().get(i);
                    Intent intent = new Intent();
                    intent.putExtra("name", addressBean.getName());
                    intent.putExtra("mobile", addressBean.getMobile());
                    intent.putExtra("all_address", addressBean.getAll_address());
                    intent.putExtra("pro_id", addressBean.getPro_id());
                    intent.putExtra("city_id", addressBean.getCity_id());
                    intent.putExtra("area_id", addressBean.getArea_id());
                    // The caller gets name, mobile, all_address and the three region ids under
                    // these keys; the row id and is_def are not included.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Shows a centred confirmation dialog built from pop_base. Tapping outside, pressing back or
     * pressing cancel all dismiss it without calling the presenter.
     */
    public void popDelete(String id){
        AnyLayer.with(this)
                    .contentView(R.layout.pop_base)
                    .backgroundColorRes(R.color.dialog_bg)
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                 .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                     @Override
                     public void onShowing(AnyLayer anyLayer) {

                         // Texts are set in onShowing, so they are in place before the dialog
                         // becomes visible.
                         TextView tv_text=(TextView) anyLayer.getView(R.id.tv_text);
                         TextView bt_cancel=(TextView) anyLayer.getView(R.id.bt_cancel);
                         TextView bt_confirm=(TextView) anyLayer.getView(R.id.bt_confirm);

                         tv_text.setText("确定要删除该地址吗？");
                         bt_cancel.setText("取消");
                         bt_confirm.setText("删除");

                     }

                     @Override
                     public void onShown(AnyLayer anyLayer) {

                     }
                 })
                .onClick(R.id.bt_cancel, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {

                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.bt_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {

                        // Only the request is sent here; the list reloads in deleteSuccess.
                        mPresenter.deleteAdr(id);
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    @Override
    public MyAddressContract.Presenter createPresenter() {
        return new MyAddressPresenter();
    }

    @Override
    public void deleteSuccess() {
        showToast("删除地址成功");
        // Reloads with isRefresh true, so the result goes through the replace path in
        // getDataSuccess.
        loadListData(true, null, 1, 10);
    }

    @Override
    public void moRenSuccess() {
        loadListData(true, null, 1, 10);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void getDataSuccess(MyAddressBean myAddressBean) {

        // Load-more is switched on only after a refresh that filled a page: with pageSize 10, a
        // refresh with 10 rows enables it and one with 7 does not.
        if (isRefresh
            && myAddressBean.getData().size() >= this.pageSize) {
            this.initLoadMore();
        }
        if (isRefresh) {
            myAdapter.setNewData(myAddressBean.getData());
        } else {
            myAdapter.addData(myAddressBean.getData());
        }
        // A short page means there is nothing more to fetch: with pageSize 10, 7 rows call
        // loadMoreEnd and 10 rows call loadMoreComplete, so the next page can still be requested.
        if (myAddressBean.getData().size() < this.pageSize)
        {
            myAdapter.loadMoreEnd();
        }
        else
        {
            myAdapter.loadMoreComplete();
        }

        // Zero rows also go through loadMoreEnd above, and then the empty layout is set.
        if(myAddressBean.getData().size()<=0){
            myAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView(){
        // Inflated with no parent, so the adapter decides where the view is placed.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    public MyAddressContract.View createView() {
        // The activity itself implements the view contract, so it serves as the presenter's view.
        return this;
    }


}
