/*
 * Shows a flash-sale screen: a horizontal row of time slots, a countdown for the selected slot,
 * and a paged list of goods for that slot. processLogic asks the presenter for the slots.
 * getTimeSuccess then picks the slot marked chosen, or else the first one, and sets skillTimeId,
 * seckillStatus, time and timeText. It starts the countdown and requests the first page. Tapping a
 * slot repeats that selection and reloads from page 1, and getDataSuccess either replaces or
 * extends the list depending on isRefresh. The selected slot's status decides whether tapping a
 * product opens its detail page or only shows a toast.
 */
package com.lm.zhongzangky.active.fragment;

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
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.TimerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SeckillFragment extends BaseMvpListFragment2<SeckillContract.View, SeckillContract.Presenter>  implements SeckillContract.View {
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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;

    private SeckillTimeAdapter timeAdapter;    //时间row适配器
    private LinearLayoutManager timeManager;    //时间manager
    private SeckillListAdapter listAdapter;    //详细订单row适配器
    /**
     * Id of the selected slot; it stays empty until a slot is selected, and while it is empty
     * loadListData requests nothing.
     */
    private String skillTimeId;
    private CountDownTimer countDownTimer;
    /**
     * Seconds left for the selected slot, clamped to 0 when computed from a chosen slot; it starts
     * at -1 before any slot is processed.
     */
    private long time=-1;
    private String timeText;
    /**
     * Status of the selected slot, as the branches below comment it: 0 not started, 1 or 2 in
     * progress, anything else ended; -1 before any selection.
     */
    private int seckillStatus=-1;
    public SeckillFragment() {
        this.skillTimeId="";
    }

    @Override
    protected void initWidget() {
        // initAdapter must run first so listAdapter exists; the list pieces are then put into the
        // base class's fields before super.initWidget runs, so they are set when it runs.
        initAdapter();
        rlRefreshLayout=srlLayout;
        adapter=listAdapter;
        recyclerView=rvList;
        super.initWidget();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int sortId, int page) {
        this.isRefresh=isRefresh;
        if(!TextUtils.isEmpty(skillTimeId)){
            getListData();
        }
    }
    private void getListData() {
        // Sends the current page state and the app model's longitude and latitude; srlLayout is
        // passed to the presenter too.
        mPresenter.getData(skillTimeId, App.getModel().getLongitude(),App.getModel().getLatitude(),page,pageSize,isRefresh,srlLayout);
    }

    @Override
    protected void processLogic() {
        mPresenter.getTime();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_ff4546).statusBarDarkFont(true).init();
    }

    public void initAdapter() {
        //时间RecyclerView
        timeAdapter = new SeckillTimeAdapter(new ArrayList<SeckillTimeBean.SkillTimeBean>());
        timeManager=new LinearLayoutManager(getContext());
        timeManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTime.setLayoutManager(timeManager);
        rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks every slot so that only the tapped one gets choose 1 and all the others
                // get 0.
                List<SeckillTimeBean.SkillTimeBean> strings = adapter.getData();
                for(int i=0;i<strings.size();i++){
                    if(position==i){
                        strings.get(i).setChoose(1);
                        skillTimeId=strings.get(i).getSkill_time_id();
                        // Current time in epoch seconds, so start_time and end_time are compared
                        // as seconds; e.g. a not-started slot whose start_time is 3600 past now
                        // gives time 3600 with the label 距开始.
                        final long time1 = System.currentTimeMillis() / 1000;
                        seckillStatus=strings.get(i).getStatus();
                        if(strings.get(i).getStatus()==0){//未开始
                            time=strings.get(i).getStart_time()-time1;
                            timeText="距开始";
                        }else if(strings.get(i).getStatus()==1||strings.get(i).getStatus()==2){//进行中
                            time=strings.get(i).getEnd_time()-time1;
                            timeText="距结束";
                        }else{//已结束
                            time=strings.get(i).getEnd_time()-time1;
                            timeText="已结束";
                        }
                        // A start or end already in the past gives a negative gap, which is
                        // clamped to 0 so updateTime shows 00 for each part.
                        if(time<0)time=0;
                        updateTime();
                    }else{
                        strings.get(i).setChoose(0);
                    }
                }
                timeAdapter.setNewData(strings);
                timeAdapter.notifyDataSetChanged();
                // A new slot means a new list, so paging restarts at 1 and the response replaces
                // the adapter data.
                page=1;
                isRefresh=true;
                getListData();
            }
        });

        //列表RecyclerView
        listAdapter = new SeckillListAdapter(new ArrayList<SeckillBean.DataBean>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only in-progress slots (status 1 or 2) open the detail page with the item's
                // goods id; status values outside 0 to 3 do nothing.
                if(seckillStatus==0){//未开始
                    showToast("活动未开始");
                }else if(seckillStatus==1||seckillStatus==2){//进行中
                    SeckillBean.DataBean dataBean = (SeckillBean.DataBean) adapter.getData().get(position);
                    ARouter.getInstance().build("/active/SeckillInfoActivity").withString("goods_id",dataBean.getGoods_id()).navigation();
                }else if(seckillStatus==3){//已结束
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
    public void getDataSuccess(SeckillBean data) {
        if(isRefresh){
            // initLoadMore is called only when a refreshed first page comes back full; e.g. with
            // pageSize 10, a 7-item first page skips it and also hits loadMoreEnd below.
            if(data.getData().size()>=pageSize){
                initLoadMore();
            }
        }
        if(isRefresh){
            listAdapter.setNewData(data.getData());
        }else{
            listAdapter.addData(data.getData());
        }

        if(data.getData().size()<pageSize){
            listAdapter.loadMoreEnd();
        }else{
            listAdapter.loadMoreComplete();
        }

        // An empty response attaches the empty layout to the list adapter.
        if(data.getData().size()<=0){
            listAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void getTimeSuccess(SeckillTimeBean data) {
        // Title, background image and rule link all come from the same response; tapping the rule
        // icon opens a web page at skill_rule.
        titleBar.getCenterTextView().setText(data.getTitle());
        Glide.with(this).load(data.getBackground()).into(ivBackground);
        ivRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("title","活动说明").withString("url",data.getSkill_rule()).navigation();
            }
        });
        // An empty slot list leaves the countdown, the selection and the goods list untouched.
        if(data.getSkill_time().size()>0){
            final long time1 = System.currentTimeMillis() / 1000;
            timeAdapter.setNewData(data.getSkill_time());
            timeAdapter.notifyDataSetChanged();
            for(int i=0;i<data.getSkill_time().size();i++){
                // The first slot with choose 1 is scrolled to the top of the row and becomes the
                // selection; the loop stops there.
                if(data.getSkill_time().get(i).getChoose()==1){
                    moveToPosition(timeManager,rvTime,i);
                    skillTimeId=data.getSkill_time().get(i).getSkill_time_id();
                    seckillStatus=data.getSkill_time().get(i).getStatus();
                    if(data.getSkill_time().get(i).getStatus()==0){//未开始
                        this.time=data.getSkill_time().get(i).getStart_time()-time1;
                        this.timeText="距开始";
                    }else if(data.getSkill_time().get(i).getStatus()==1||data.getSkill_time().get(i).getStatus()==2){//进行中
                        this.time=data.getSkill_time().get(i).getEnd_time()-time1;
                        this.timeText="距结束";
                    }else{//已结束
                        this.time=data.getSkill_time().get(i).getEnd_time()-time1;
                        this.timeText="已结束";
                    }
                    if(this.time<0)this.time=0;
                    break;
                }
            }
            // Each branch above clamps time to 0 or more, so time is negative here only if no slot
            // had choose 1 and time was still negative before, as at its initial -1; slot 0 is
            // then selected.
            if(time<0){
                if(data.getSkill_time().get(0).getStatus()==0){//未开始
                    this.time=data.getSkill_time().get(0).getStart_time()-time1;
                    this.timeText="距开始";
                }else if(data.getSkill_time().get(0).getStatus()==1||data.getSkill_time().get(0).getStatus()==2){//进行中
                    this.time=data.getSkill_time().get(0).getEnd_time()-time1;
                    this.timeText="距结束";
                }else{//已结束
                    this.time=data.getSkill_time().get(0).getEnd_time()-time1;
                    this.timeText="已结束";
                }
                seckillStatus=data.getSkill_time().get(0).getStatus();
                this.skillTimeId=data.getSkill_time().get(0).getSkill_time_id();
            }
            updateTime();
            getListData();
        }
    }
    private void updateTime(){
        // An empty label leaves the previous text in place.
        if(!TextUtils.isEmpty(timeText)){
            tvTimeText.setText(timeText);
        }
        if(time>0){
            // The old timer is cancelled first so only one countdown writes to the time views.
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            countDownTimer = TimerHelper.getInstance().onTimer3(time, new TimerHelper.TimerHelpCall() {
                @Override
                public void setCancel(CountDownTimer countDownTimer) {

                }

                @Override
                public void started(String time) {
                    // Splits the tick text by fixed positions and expects hh:mm:ss, optionally
                    // preceded by a day count and 天; e.g. "2天05:03:09" gives day 2, hour 05,
                    // minute 03 and seconds 09, while "05:03:09" hides the day row and gives 05,
                    // 03 and 09.
                    if(time.contains("天")){
                        llDay.setVisibility(View.VISIBLE);
                        tvDay.setText(time.substring(0, time.indexOf("天")));
                        tvHour.setText(time.substring(time.indexOf("天")+1, time.indexOf("天")+3));
                        tvMinute.setText(time.substring(time.indexOf("天")+4, time.indexOf("天")+6));
                        tvSeconds.setText(time.substring(time.indexOf("天")+7));
                    }else{
                        llDay.setVisibility(View.GONE);
                        tvHour.setText(time.substring(0, 2));
                        tvMinute.setText(time.substring(3, 5));
                        tvSeconds.setText(time.substring(6));
                    }
                }

                @Override
                public void finish() {
                }
            });
        }else{
            // A zero gap hides the day row, cancels any running timer and shows 00 for hour,
            // minute and second.
            llDay.setVisibility(View.GONE);
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSeconds.setText("00");
        }
    }
    private View getEmptyView(){
        // Inflated with no parent, freshly for each empty response.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty,null);
        return view;
    }

    /**
     * Brings item n to the top of the list. scrollToPosition is used when n lies outside the
     * visible range, and a visible item is scrolled up by its child's top offset.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        } else if ( n <= lastItem ){
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so the countdown no longer updates this fragment's views
        // after it is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public SeckillContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_seckill;
    }
}
