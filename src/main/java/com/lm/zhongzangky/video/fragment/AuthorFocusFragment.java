/*
 * A paged list screen that asks its presenter for the users linked to look_uid and feeds each page
 * into AuthorLikeListAdapter. setUid must be called before the first load, because loadListData
 * and onRefresh pass look_uid as it is. A follow or unfollow tap records its row in focusPosition
 * and calls the presenter; focusSuccess or cancelFocus then copies is_attention from the reply
 * into that row. Subclasses swap the presenter and the empty text, as AuthorFansFragment does.
 */
package com.lm.zhongzangky.video.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.video.adapter.AuthorLikeListAdapter;
import com.lm.zhongzangky.video.bean.AuthorLikeListBean;
import com.lm.zhongzangky.video.mvp.contract.AuthorFocusFragmentContract;
import com.lm.zhongzangky.video.mvp.presenter.AuthorFocusPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * The users the author set through setUid follows, page by page; each row can be followed or
 * unfollowed, and its avatar opens that user's page.
 */
public class AuthorFocusFragment extends BaseMvpListFragment2<AuthorFocusFragmentContract.View, AuthorFocusFragmentContract.Presenter> implements AuthorFocusFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private String look_uid;
    private AuthorLikeListAdapter mAdapter;
    /**
     * Row of the last follow or unfollow, which takes the state the server answers with.
     */
    private int focusPosition = -1;

    public void setUid(String uid) {
        look_uid = uid;
    }

    @Override
    protected void initWidget() {
        // The adapter must exist before it is handed to the base list fields, so initAdapter runs
        // first. super.initWidget is called only after all three fields are set.
        initAdapter();

        adapter = mAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;

        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object param, int curPage, int pageSize) {
        // param is not used; the page number and page size come from the base list logic.
        mPresenter.getData(look_uid, curPage, pageSize, isRefresh, srlLayout);
    }

    private void initAdapter() {
        mAdapter = new AuthorLikeListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnFocusClickListener(new AuthorLikeListAdapter.OnFocusClickListener() {
            @Override
            public void onFocusClick(String uid, int position, int status) {
                // Only the most recent tap's row is remembered, and each reply is applied to that
                // row.
                focusPosition = position;
                mPresenter.focus(uid);
            }

            @Override
            public void onCancelFocusClick(String uid, int position, int status) {
                focusPosition = position;
                mPresenter.cancelFocus(uid);
            }

            @Override
            public void onHeadClick(String uid, int position) {
                // Opens the tapped user's video page through ARouter, passing their uid as
                // look_uid.
                ARouter.getInstance().build("/video/MyVideoInfoActivity").withString("look_uid", uid).navigation();
            }
        });
    }

    @Override
    public AuthorFocusFragmentContract.Presenter createPresenter() {
        return new AuthorFocusPresenter();
    }

    @Override
    public AuthorFocusFragmentContract.View createView() {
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
        // A pull-to-refresh resets to page 1 and reloads directly, handing the refresh layout to
        // the presenter along with the page.
        isRefresh = true;
        page = 1;
        mPresenter.getData(look_uid, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void setImmersionBar() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(AuthorLikeListBean bean) {
        // Load-more is switched on only by a refresh that returns a full page. For example, with a
        // page size of 10, a first page of 10 rows enables it and a first page of 7 does not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        // A refresh replaces the rows, and any later page appends to them.
        if (isRefresh) {
            mAdapter.setNewData(bean.getData());
        } else {
            mAdapter.addData(bean.getData());
        }
        // A short page ends load-more, while a full page leaves it open. So when the last page
        // holds exactly pageSize rows, one more request that comes back short is needed to end it.
        if (bean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // The empty view is set only when no rows remain after the update, and its text comes from
        // getEmptyText.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void focusSuccess(FocusBean bean) {
        updateFocus(bean);
    }

    @Override
    public void cancelFocus(FocusBean bean) {
        updateFocus(bean);
    }

    private void updateFocus(FocusBean bean) {
        // The bounds check skips the update when no tap has happened yet (focusPosition is -1) or
        // when the list has shrunk below the remembered row.
        if (focusPosition >= 0 && focusPosition < mAdapter.getData().size()) {
            mAdapter.getData().get(focusPosition).setIs_attention(bean.getIs_attention());
            mAdapter.notifyItemChanged(focusPosition);
        }
    }

    /**
     * Subclasses override this to change the message shown for an empty list.
     */
    protected String getEmptyText() {
        return "还没有关注任何人";
    }

    private View getEmptyView() {
        // Inflated with no parent, so it is attached only through the adapter's setEmptyView.
        View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.activity_video_empty, null);
        TextView tvText = viewEmpty.findViewById(R.id.tv_text);
        tvText.setText(getEmptyText());
        return viewEmpty;
    }
}
