/*
 * Shows a flash-sale screen. processLogic asks the presenter for the time slots, and
 * getTimeSuccess fills in the title, background, rule link and horizontal slot list, picks the
 * slot marked chosen (or the first one), starts the countdown and loads that slot's goods. Tapping
 * a slot repeats the same selection and reloads page one. Paging and refresh go through
 * loadListData, which waits until a slot id exists. skillTimeId, seckillStatus, time and timeText
 * are shared by slot selection, the countdown in updateTime, goods loading and the goods click
 * handler.
 */
package com.lm.zhongzangky.active.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.adapter.SeckillListAdapter;
import com.lm.zhongzangky.active.adapter.SeckillTimeAdapter;
import com.lm.zhongzangky.active.bean.SeckillBean;
import com.lm.zhongzangky.active.bean.SeckillTimeBean;
import com.lm.zhongzangky.active.mvp.contract.SeckillContract;
import com.lm.zhongzangky.active.mvp.presenter.SeckillPresenter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.TimerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/active/SeckillActivity")
public class SeckillActivity extends BaseMvpListActivity2<SeckillContract.View, SeckillContract.Presenter> implements SeckillContract.View {
    /**
     * 秒杀时间
     */
    private LinearLayoutManager timeManager;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    private SeckillTimeAdapter timeAdapter;

    /**
     * 商品
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SeckillListAdapter listAdapter;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;

    /**
     * Only one countdown runs at a time: updateTime cancels the previous timer before replacing
     * it, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds left on the countdown for the selected slot; the initial -1 lets getTimeSuccess
     * detect that no entry marked chosen was found.
     */
    private long time = -1;
    /**
     * Id of the selected slot; it stays empty until a slot is resolved, and loadListData skips
     * fetching while it is empty.
     */
    private String skillTimeId = "";
    private String timeText;

    /**
     * Status of the selected slot as the goods click handler reads it: 0 not started, 1 or 2
     * running, 3 ended; the initial -1 makes taps do nothing.
     */
    private int seckillStatus = -1;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;

    @Override
    protected void initWidget() {
        // Action code 2 from the title bar closes the screen; other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // initAdapter must run first so listAdapter is non-null when it is handed to the inherited
        // list fields, all before super.initWidget() runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        adapter = listAdapter;
        recyclerView = rvList;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object target, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // Before a slot is resolved there is nothing to query, so refresh and load-more requests
        // are dropped; getTimeSuccess triggers the first load itself.
        if (!TextUtils.isEmpty(skillTimeId)) {
            getListData();
        }
    }

    private void getListData() {
        // Sends the selected slot, the stored location, the current page and page size, and the
        // refresh flag; the presenter also receives the refresh layout.
        mPresenter.getData(skillTimeId, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void processLogic() {
        // Only the slots are requested here; the goods follow from getTimeSuccess once a slot id
        // is known.
        mPresenter.getTime();

    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    public void initAdapter() {
        //秒杀时间
        timeAdapter = new SeckillTimeAdapter(new ArrayList<>());
        timeManager = new LinearLayoutManager(this);
        timeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(timeManager);
        rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped slot as chosen and clears all the others, then derives the
                // countdown the same way getTimeSuccess does.
                List dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    if (position == i) {
                        ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).setChoose(1);
                        skillTimeId = ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getSkill_time_id();
                        // Times are compared in whole seconds. Status 0 counts down to start_time,
                        // 1 or 2 to end_time, and anything else shows the ended text; for example,
                        // a start_time 600 seconds after now gives time 600.
                        long mTime = System.currentTimeMillis() / 1000;
                        seckillStatus = ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getStatus();
                        if (((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getStatus() == 0) {
                            time = ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getStart_time() - mTime;
                            timeText = "距开始";
                        } else if (((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getStatus() == 1 || ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getStatus() == 2) {
                            time = ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getEnd_time() - mTime;
                            timeText = "距结束";
                        } else {
                            time = ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).getEnd_time() - mTime;
                            timeText = "已结束";
                        }
                        // A slot already past its target is clamped to 0, which makes updateTime
                        // show 00 in each field.
                        if (time < 0) {
                            time = 0;
                        }
                        updateTime();
                    } else {
                        ((SeckillTimeBean.SkillTimeBean) dataList.get(i)).setChoose(0);
                    }
                }
                timeAdapter.setNewData(dataList);
                timeAdapter.notifyDataSetChanged();
                // Switching slot always restarts at page one as a refresh, so the new slot's goods
                // replace the old list.
                page = 1;
                isRefresh = true;
                getListData();
            }
        });

        //秒杀商品
        listAdapter = new SeckillListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 0 and 3 only show a toast, and 1 or 2 open the goods detail with its
                // goods_id; any other value, including the initial -1, does nothing.
                if (seckillStatus == 0) {
                    showToast("活动未开始");
                } else if (seckillStatus == 1 || seckillStatus == 2) {
                    SeckillBean.DataBean dataBean = (SeckillBean.DataBean) adapter.getData().get(position);
                    ARouter.getInstance().build("/active/SeckillInfoActivity")
                            .withString("goods_id", dataBean.getGoods_id())
                            .navigation();
                } else if (seckillStatus == 3) {
                    showToast("活动已结束");
                }
            }
        });

    }

    @Override
    public SeckillContract.Presenter createPresenter() {
        return new SeckillPresenter();
    }

    @Override
    public void getDataSuccess(SeckillBean dataBean) {
        // On a refresh, load-more is enabled only when the first page comes back full; with
        // pageSize 10, 10 items enable it and 7 do not.
        if (isRefresh) {
            if (dataBean.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            listAdapter.setNewData(dataBean.getData());
        } else {
            listAdapter.addData(dataBean.getData());
        }
        // Fewer items than pageSize means there is no further page, so load-more is ended instead
        // of completed.
        if (dataBean.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        // An empty result installs the empty placeholder view.
        if (dataBean.getData().size() <= 0) {
            listAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void getTimeSuccess(SeckillTimeBean dataBean) {
        titleBar.getCenterTextView().setText(dataBean.getTitle());
        Glide.with(this).load(dataBean.getBackground()).into(ivBackground);
        // The rule URL is captured from the response that set this listener and is opened in a web
        // page when the icon is tapped.
        ivRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter
                        .getInstance()
                        .build("/entrance/SimpleWebViewActivity")
                        .withString("title", "活动说明")
                        .withString("url", dataBean.getSkill_rule())
                        .navigation();
            }
        });
        // With no slots nothing further happens: no countdown starts and no goods are loaded.
        if (dataBean.getSkill_time().size() > 0) {
            long mTime = System.currentTimeMillis() / 1000;
            timeAdapter.setNewData(dataBean.getSkill_time());
            timeAdapter.notifyDataSetChanged();
            // Takes the first slot marked chosen, scrolls it into view and derives the countdown
            // as the slot click handler does, clamped at 0.
            for (int i = 0; i < dataBean.getSkill_time().size(); i++) {
                if (dataBean.getSkill_time().get(i).getChoose() == 1) {
                    moveToPosition(timeManager, rvTime, i);
                    skillTimeId = dataBean.getSkill_time().get(i).getSkill_time_id();
                    seckillStatus = dataBean.getSkill_time().get(i).getStatus();
                    if (dataBean.getSkill_time().get(i).getStatus() == 0) {
                        time = dataBean.getSkill_time().get(i).getStart_time() - mTime;
                        timeText = "距开始";
                    } else if (dataBean.getSkill_time().get(i).getStatus() == 1 || dataBean.getSkill_time().get(i).getStatus() == 2) {
                        time = dataBean.getSkill_time().get(i).getEnd_time() - mTime;
                        timeText = "距结束";
                    } else {
                        time = dataBean.getSkill_time().get(i).getEnd_time() - mTime;
                        timeText = "已结束";
                    }
                    if (time < 0) {
                        time = 0;
                    }
                    break;
                }
            }
            // Still negative only when no chosen entry was found while time held a negative value,
            // such as the initial -1. The first slot is then used without the clamp, and
            // updateTime treats a negative value as zero.
            if (time < 0) {
                if (dataBean.getSkill_time().get(0).getStatus() == 0) {
                    time = dataBean.getSkill_time().get(0).getStart_time() - mTime;
                    timeText = "距开始";
                } else if (dataBean.getSkill_time().get(0).getStatus() == 1 || dataBean.getSkill_time().get(0).getStatus() == 2) {
                    time = dataBean.getSkill_time().get(0).getEnd_time() - mTime;
                    timeText = "距结束";
                } else {
                    time = dataBean.getSkill_time().get(0).getEnd_time() - mTime;
                    timeText = "已结束";
                }
                seckillStatus = dataBean.getSkill_time().get(0).getStatus();
                skillTimeId = dataBean.getSkill_time().get(0).getSkill_time_id();
            }
            // Both calls run only after the slot fields are set, because each one reads them.
            updateTime();
            getListData();
        }
    }

    private void updateTime() {
        // A null or empty label leaves the previous text in place.
        if (!TextUtils.isEmpty(timeText)) {
            tvTimeText.setText(timeText);
        }
        // A positive value replaces any running timer with a new one of time seconds. Zero or less
        // stops the timer, hides the day block and shows 00 in each field.
        if (time > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = TimerHelper.getInstance().onTimer3(time, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String timeStr) {
                    // The parsing expects hh:mm:ss, optionally preceded by a day count and 天. For
                    // example, "2天05:07:09" shows 2, 05, 07 and 09, while "05:07:09" hides the day
                    // block.
                    if (timeStr.contains("天")) {
                        llDay.setVisibility(View.VISIBLE);
                        tvDay.setText(timeStr.substring(0, timeStr.indexOf("天")));
                        tvHour.setText(timeStr.substring(timeStr.indexOf("天") + 1, timeStr.indexOf("天") + 3));
                        tvMinute.setText(timeStr.substring(timeStr.indexOf("天") + 4, timeStr.indexOf("天") + 6));
                        tvSeconds.setText(timeStr.substring(timeStr.indexOf("天") + 7));
                    } else {
                        llDay.setVisibility(View.GONE);
                        tvHour.setText(timeStr.substring(0, 2));
                        tvMinute.setText(timeStr.substring(3, 5));
                        tvSeconds.setText(timeStr.substring(6));
                    }
                }
                @Override
                public void setCancel(CountDownTimer cancel) {
                }
                @Override
                public void finish() {
                }
            });
        } else {
            llDay.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSeconds.setText("00");
        }
    }

    private View getEmptyView() {
        // Inflated without a parent, so layout parameters on the layout's root are not applied.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return v;
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager 设置RecyclerView对应的manager
     * @param mRv     要滚动的RecyclerView
     * @param n       要跳转的位置
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRv, int n) {
        // At or before the first visible item, and past the last, it scrolls straight to n. Within
        // the visible range it scrolls by that child's top offset, with n minus firstItem as the
        // child index; for example, first 2 and n 4 give child 2.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRv.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRv.getChildAt(n - firstItem).getTop();
            mRv.scrollBy(0, top);
        } else {
            mRv.scrollToPosition(n);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops tick callbacks from writing to the views after the screen is
        // gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public SeckillContract.View createView() {
        // The activity itself serves as the presenter's view.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_seckill;
    }
}
