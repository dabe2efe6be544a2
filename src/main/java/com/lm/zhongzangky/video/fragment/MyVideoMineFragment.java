/*
 * Lists the videos published by the user set through setUid in a three-column grid, paging them
 * through MyVideoMineFragmentPresenter, and lets an item be deleted. Page requests from the
 * inherited list logic or from refreshData reach the presenter, whose getDataSuccess fills or
 * extends the adapter and tells an optional MyVideoMineCallBack whether items exist. Tapping a
 * playable item opens VideoListActivity. Tapping a child view of an item opens a confirmation
 * dialog; confirming asks the presenter to delete, and deleteSuccess then reloads page one. setUid
 * must come before initWidget.
 */
package com.lm.zhongzangky.video.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.mine.adapter.MyVideoMineAdapter;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.lm.zhongzangky.video.mvp.contract.MyVideoMineFragmentContract;
import com.lm.zhongzangky.video.mvp.presenter.MyVideoMineFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class MyVideoMineFragment extends BaseMvpListFragment2<MyVideoMineFragmentContract.View, MyVideoMineFragmentContract.Presenter> implements MyVideoMineFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private String look_uid;
    private MyVideoMineAdapter mAdapter;
    private boolean isVisible = false;
    /**
     * Set when a video is opened; while true, each time the page becomes visible it reloads from
     * page one.
     */
    private boolean needRefresh = false;
    private MyVideoMineCallBack myVideoMineCallBack;

    public void setUid(String uid) {
        look_uid = uid;
    }

    @Override
    protected void initWidget() {
        // The adapter, list and refresh layout are copied into the inherited fields before
        // super.initWidget() so the base setup has them; pull-to-refresh is disabled after that.
        initAdapter();

        adapter = mAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;

        super.initWidget();
        srlLayout.setEnableRefresh(false);
    }

    @Override
    public void loadListData(boolean isRefresh, Object param, int curPage, int pageSize) {
        mPresenter.getData(look_uid, curPage, pageSize, isRefresh, srlLayout);
    }

    private void initAdapter() {
        // Starts with an empty list, the viewed uid and mode 1, where the liked-videos list passes
        // 2.
        mAdapter = new MyVideoMineAdapter(new ArrayList<>(), look_uid, 1);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyVideoInfoFragmentBean.DataBean dataBean = (MyVideoInfoFragmentBean.DataBean) adapter.getData().get(position);
                // Items with can_play 0 are not opened; their reason text goes to showToast.
                if (dataBean.getCan_play() == 0) {
                    showToast(dataBean.getReason());
                } else {
                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("look_uid", look_uid);
                    // Besides the item id and the viewed uid, the player gets type 4; the liked
                    // list sends 3.
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
                    needRefresh = true;
                }
            }
        });
        // A child-view click on an item, whichever child it was, leads to the delete prompt for
        // that item's id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyVideoInfoFragmentBean.DataBean dataBean = (MyVideoInfoFragmentBean.DataBean) adapter.getData().get(position);

                popDelete(dataBean.getId());
            }
        });
    }

    public void popDelete(String id) {
        // Builds a centered dialog from pop_base. Tapping outside or pressing back closes it
        // without deleting, cancel only dismisses, and confirm sends the id to the presenter and
        // then dismisses.
        AnyLayer.with(getContext())
                .contentView(R.layout.pop_base)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tvTitle = anyLayer.getView(R.id.tv_title);
                        TextView tvText = anyLayer.getView(R.id.tv_text);
                        TextView tvBtn01 = anyLayer.getView(R.id.bt_cancel);
                        TextView tvBtn02 = anyLayer.getView(R.id.bt_confirm);

                        // The title is made visible and the message and button labels are filled
                        // in as the dialog is being shown.
                        tvTitle.setVisibility(View.VISIBLE);
                        tvText.setText("确定要删除该条视频吗？");
                        tvBtn01.setText("取消");
                        tvBtn02.setText("确定");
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
                        // Deletion is only requested here; the list is reloaded later, in
                        // deleteSuccess.
                        mPresenter.delete(id);
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    @Override
    public MyVideoMineFragmentContract.Presenter createPresenter() {
        return new MyVideoMineFragmentPresenter();
    }

    @Override
    public MyVideoMineFragmentContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_my_video_info;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    protected void setImmersionBar() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(MyVideoInfoFragmentBean bean) {
        // With a page size of 10: a refresh of 10 items turns on load-more, replaces the data and
        // calls loadMoreComplete; a following page of 3 is appended and loadMoreEnd ends paging; a
        // refresh of 0 shows the empty view and passes false to the callback.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(bean.getData());
        } else {
            mAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

        if (bean.getData().size() <= 0) {
            mAdapter.setEmptyView(getEmptyView());
            // The callback is told whether items exist only while this page is visible and a
            // callback is set.
            if (isVisible && getMyVideoMineCallBack() != null) {
                getMyVideoMineCallBack().srcoll(false);
            }
        } else {
            if (isVisible && getMyVideoMineCallBack() != null) {
                getMyVideoMineCallBack().srcoll(true);
            }
        }
    }

    @Override
    public void deleteSuccess() {
        // After a delete, the whole list is reloaded from page one instead of being edited in
        // place.
        ToastUtils.showShort("视频已删除");
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility is stored before any reload, so getDataSuccess checks the current state.
        isVisible = isVisibleToUser;

        if (isVisibleToUser) {
            if (needRefresh) {
                refreshData();
            }
        }
    }

    public void refreshData() {
        // Paging restarts at 1 and isRefresh is set, so getDataSuccess replaces the adapter
        // contents.
        isRefresh = true;
        page = 1;
        mPresenter.getData(look_uid, page, pageSize, isRefresh, srlLayout);
    }

    private View getEmptyView() {
        View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.activity_video_empty, null);
        if (viewEmpty != null) {
            TextView tvText = viewEmpty.findViewById(R.id.tv_text);

            // The empty text differs between the logged-in user's own profile and another user's
            // profile, decided by comparing look_uid with App's stored uid.
            if (look_uid.equals(App.getModel().getUid())) {
                tvText.setText("你还没有发布过作品");
            } else {
                tvText.setText("该用户还没有发布过作品");
            }

            return viewEmpty;
        }
        return null;
    }

    public MyVideoMineCallBack getMyVideoMineCallBack() {
        return myVideoMineCallBack;
    }

    public void setMyVideoMineCallBack(MyVideoMineCallBack myVideoMineCallBack) {
        this.myVideoMineCallBack = myVideoMineCallBack;
    }

    public interface MyVideoMineCallBack {
        public void srcoll(boolean isDis);
    }
}
