/*
 * Shows, in a three-column grid, the videos liked by the user set through setUid, and loads them
 * page by page through MyVideoLikeFragmentPresenter. Page requests from the inherited list logic
 * or from refreshData go to the presenter, which answers in getDataSuccess. That method fills or
 * extends the adapter, marks whether more pages exist and tells an optional MyVideoLikeCallBack
 * whether the list has items. setUid must be called before initWidget, since the adapter and every
 * request read look_uid.
 */
package com.lm.zhongzangky.video.fragment;

import android.content.Intent;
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
import com.lm.zhongzangky.mine.adapter.MyVideoMineAdapter;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.lm.zhongzangky.video.mvp.contract.MyVideoLikeFragmentContract;
import com.lm.zhongzangky.video.mvp.presenter.MyVideoLikeFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class MyVideoLikeFragment extends BaseMvpListFragment2<MyVideoLikeFragmentContract.View, MyVideoLikeFragmentContract.Presenter> implements MyVideoLikeFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private String look_uid;
    private MyVideoMineAdapter mAdapter;
    private boolean isVisible = false;
    /**
     * Set once a video is opened from this list; while it is true, each time the page becomes
     * visible it reloads from page one.
     */
    private boolean needRefresh = false;
    private MyVideoLikeCallBack myVideoLikeCallBack;

    public void setUid(String uid) {
        look_uid = uid;
    }

    @Override
    protected void initWidget() {
        // The adapter is built first so it can be copied into the inherited fields before
        // super.initWidget() runs; pull-to-refresh is switched off afterwards.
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
        // Starts with an empty list, the viewed uid and mode 2, where the list of own videos
        // passes 1.
        mAdapter = new MyVideoMineAdapter(new ArrayList<>(), look_uid, 2);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyVideoInfoFragmentBean.DataBean dataBean = (MyVideoInfoFragmentBean.DataBean) adapter.getData().get(position);
                // An item with can_play 0 is not opened; its reason text is shown instead.
                if(dataBean.getCan_play() == 0){
                    showToast(dataBean.getReason());
                }else{
                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("look_uid", look_uid);
                    // The player gets the item id, the viewed uid and type 3; the list of own
                    // videos sends 4.
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
                    needRefresh = true;
                }
            }
        });
    }

    @Override
    public MyVideoLikeFragmentContract.Presenter createPresenter() {
        return new MyVideoLikeFragmentPresenter();
    }

    @Override
    public MyVideoLikeFragmentContract.View createView() {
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
        // Worked example with a page size of 10: a refresh returning 10 items turns on load-more,
        // replaces the data and calls loadMoreComplete; a later page of 4 is appended and
        // loadMoreEnd stops further paging; a refresh of 0 ends paging, shows the empty view and
        // reports false.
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

            // The callback hears whether the list has content only while this page is visible and
            // a callback is set.
            if(isVisible && getMyVideoLikeCallBack() != null){
                getMyVideoLikeCallBack().srcoll(false);
            }
        }else{
            if(isVisible && getMyVideoLikeCallBack() != null){
                getMyVideoLikeCallBack().srcoll(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;

        if(isVisibleToUser){
            if(needRefresh){
                refreshData();
            }
        }
    }

    public void refreshData() {
        // Restarts at page 1 and calls the presenter directly; isRefresh makes getDataSuccess
        // replace the adapter data rather than append.
        isRefresh = true;
        page = 1;
        mPresenter.getData(look_uid, page, pageSize, isRefresh, srlLayout);
    }

    private View getEmptyView() {
        View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.activity_video_empty, null);
        if (viewEmpty != null) {
            TextView tvText = viewEmpty.findViewById(R.id.tv_text);

            // The logged-in user's own profile and another user's profile get different "no liked
            // works yet" texts, chosen by comparing look_uid with App's stored uid.
            if(look_uid.equals(App.getModel().getUid())){
                tvText.setText("你还没有喜欢过作品");
            }else{
                tvText.setText("该用户还没有喜欢过作品");
            }

            return viewEmpty;
        }
        return null;
    }

    public MyVideoLikeCallBack getMyVideoLikeCallBack() {
        return myVideoLikeCallBack;
    }

    public void setMyVideoLikeCallBack(MyVideoLikeCallBack myVideoLikeCallBack) {
        this.myVideoLikeCallBack = myVideoLikeCallBack;
    }

    public interface MyVideoLikeCallBack {
        public void srcoll(boolean isDis);
    }
}
