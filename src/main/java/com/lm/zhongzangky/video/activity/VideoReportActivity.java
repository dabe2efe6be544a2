/*
 * Screen for reporting a video: the presenter loads a list of reasons, the list lets the user
 * check one, and the submit text sends the chosen reason's id with the video id. initWidget builds
 * the adapter with an empty list, and getDataSuccess later fills it, so the adapter must exist
 * before data arrives. The tapped row's id is kept in the id field and read when the user submits.
 * Results come back through getDataSuccess and reportSuccess.
 */
package com.lm.zhongzangky.video.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.video.adapter.VideoReportAdapter;
import com.lm.zhongzangky.video.bean.VideoReportBean;
import com.lm.zhongzangky.video.mvp.contract.VideoReportContract;
import com.lm.zhongzangky.video.mvp.presenter.VideoReportPresenter;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 举报
 *
 */
@Route(path = "/video/VideoReportActivity")
public class VideoReportActivity extends BaseMvpAcitivity<VideoReportContract.View, VideoReportContract.Presenter> implements VideoReportContract.View {

    /**
     * Filled from the intent by the injector class before use, and passed unchanged to the report
     * call.
     */
    @Autowired(name = "videoId")
    String videoId;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_jiao)
    TextView tvJiao;

    /**
     * Id of the reason the user tapped; it stays null until a row is tapped, and submitting is
     * refused while it is empty.
     */
    private String id;

    @Override
    public int getContentId() {
        return R.layout.activity_video_report;
    }

    @Override
    public VideoReportContract.View createView() {
        return this;
    }

    @Override
    public VideoReportContract.Presenter createPresenter() {
        return new VideoReportPresenter();
    }

    @Override
    protected void processLogic() {
        // Loading starts here, and the reasons arrive later in getDataSuccess.
        mPresenter.getData();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.black).init();
    }

    @Override
    protected void initWidget() {

        titleBar.setListener((v, action, extra) -> {
            // Only action code 2 closes the screen; other title bar actions do nothing.
            if (action == 2) {
                finish();
            }
        });

        initAdapter();

        tvJiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Covers both null (nothing tapped yet) and an empty id string from the data.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort("请选择理由");
                } else {
                    mPresenter.report(videoId, id);
                }
            }
        });
    }

    private VideoReportAdapter adapter;

    /**
     * Starts with an empty list so the RecyclerView has an adapter at once; the real reasons
     * replace it in getDataSuccess.
     */
    public void initAdapter() {

        List<VideoReportBean.DataBean> data = new ArrayList<>();
        adapter = new VideoReportAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<VideoReportBean.DataBean> list = adapter.getData();

                // Keeps exactly one row checked: tapping position 1 of three rows leaves flags
                // false, true, false and stores row 1's id, so a later tap on another row moves
                // the choice there.
                for (int i = 0; i < list.size(); i++) {

                    if (position == i) {
                        id = list.get(i).getId();
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }

                // Rebinds every row, not just the tapped one, so the row that was checked before
                // shows unchecked.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getDataSuccess(VideoReportBean bean) {

        // An empty result leaves the adapter's current list in place.
        if (bean.getData().size() > 0) {

            List<VideoReportBean.DataBean> list = bean.getData();

            // Clears every flag so no reason starts out checked, whatever the server sent.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(false);
            }

            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showShort("举报已提交,请等待处理");
    }
}
