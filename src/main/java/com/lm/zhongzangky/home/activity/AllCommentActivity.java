/*
 * Shows a paged list of comments for one product, with two counts passed in through the router
 * shown in text views. The base list activity calls loadListData for each page, which asks the
 * presenter for that page of goods_id's comments. getDataSuccess then replaces or appends rows and
 * decides whether more pages can load, keyed on the isRefresh flag saved by the last request.
 */
package com.lm.zhongzangky.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.home.adapter.AllCommentAdapter;
import com.lm.zhongzangky.home.bean.AllCommentBean;
import com.lm.zhongzangky.home.mvp.contract.AllCommentContract;
import com.lm.zhongzangky.home.mvp.presenter.AllCommentPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * @Description 全部评论
 */
@Route(path = "/home/AllCommentActivity")
public class AllCommentActivity extends BaseMvpListActivity2<AllCommentContract.View, AllCommentContract.Presenter> implements AllCommentContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private AllCommentAdapter commentAdapter;
    //商品id
    @Autowired(name = "goods_id")
    String goods_id;
    //好评数
    @Autowired(name = "com_good")
    String com_good;
    //评论数
    @Autowired(name = "com_num")
    String com_num;

    /**
     * Set by loadListData and read by getDataSuccess. It holds only the latest request's value, so
     * a reply always follows the most recent refresh or load-more choice.
     */
    private boolean isRefresh;

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left back button
            if (action == 2) {
                finish();
            }
        });
        // The adapter must exist before it is copied into the inherited adapter field. The three
        // inherited fields are set before super.initWidget() runs, so the base setup finds them
        // assigned.
        initAdatper();
        this.rlRefreshLayout = srlLayout;
        this.adapter = commentAdapter;
        this.recyclerView = rvList;
        super.initWidget();

        tvComment.setText(com_num);
        tvCommentNum.setText(com_good);
    }

    @Override
    public void loadListData(boolean isRefresh, Object type, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getData(goods_id, page, pageSize, isRefresh, srlLayout);
    }

    private void initAdatper() {
        commentAdapter = new AllCommentAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(commentAdapter);
    }


    @Override
    protected void processLogic() {

    }

    @Override
    public AllCommentContract.Presenter createPresenter() {
        return new AllCommentPresenter();
    }

    @Override
    public AllCommentContract.View createView() {
        return this;
    }


    @Override
    public int getContentId() {
        return R.layout.activity_all_comment;
    }

    @Override
    public void getDataSuccess(AllCommentBean bean) {
        // Load-more is enabled only after a full first page: with pageSize 10, a refresh returning
        // 10 rows turns it on, while one returning 6 does not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            commentAdapter.setNewData(bean.getData());
        } else {
            commentAdapter.addData(bean.getData());
        }

        //加载更多
        if (bean.getData().size() < pageSize) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.loadMoreComplete();
        }

        //设置空布局
        if (bean.getData().size() <= 0) {
            commentAdapter.setEmptyView(getEmptyView());
        }

    }

    private View getEmptyView() {
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        View errView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return errView;
    }
}
