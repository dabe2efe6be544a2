/*
 * Shows a paged, pull-to-refresh list of account balance records for one month, along with that
 * month's total, and lets the user switch months with a year-and-month picker. initWidget fixes
 * the type and the current month, builds the adapter and the picker, and hands the list views to
 * the base class. The presenter is then asked for data using the shared month, type, page and
 * isRefresh values, and it answers through getDataSuccess and monthMoneySuccess. The pull-down,
 * picker and setRefresh paths each reset page to 1 and set isRefresh, so the reply replaces the
 * list instead of being appended.
 */
package com.lm.zhongzangky.mine.frament;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhongzangky.mine.adapter.AccountBalanceAdapter;
import com.lm.zhongzangky.mine.bean.AccountBalanceListBean;
import com.lm.zhongzangky.mine.bean.AccountBalanceMonthBean;
import com.lm.zhongzangky.mine.mvp.contract.AccountBalanceFragmentContract;
import com.lm.zhongzangky.mine.mvp.presenter.AccountBalanceFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AccountBalanceFragment extends BaseMvpListFragment2<AccountBalanceFragmentContract.View, AccountBalanceFragmentContract.Presenter> implements AccountBalanceFragmentContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_text)
    TextView tvTotalText;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;

    /**
     * Year, month and day of the current date as decimal strings, with the month one-based and
     * unpadded; they seed the label, the month field and the picker's selected and latest dates.
     */
    private String pickYear = "";
    private String pickMonth = "";
    private String pickDay = "";//保存选择年月日的信息
    private TimePickerView pvCustomTime;//自定义控件时间选择器
    /**
     * Month sent to the presenter as year, hyphen, one-based month without padding; it is null
     * until initWidget sets it, and each picker choice replaces it.
     */
    private String month;
    private int type;//1，显示总收益   其他，显示总支出

    private AccountBalanceAdapter listAdapter;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setImmersionBar() {

    }

    @Override
    protected void initWidget() {
        // Without arguments the type defaults to 1. With arguments but no "type" key,
        // Bundle.getInt yields 0, which takes the expense branch in monthMoneySuccess.
        if (getArguments() != null) {
            type=getArguments().getInt("type");
        }else {
            type=1;
        }

        Calendar time = Calendar.getInstance();
        pickYear = "" + time.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added: index 2 becomes "3".
        pickMonth = "" + (time.get(Calendar.MONTH) + 1);
        pickDay = "" + time.get(Calendar.DAY_OF_MONTH);
        month=pickYear+"-"+pickMonth;

        // The adapter and picker are built before the inherited fields are filled, so adapter
        // already holds a non-null listAdapter when super.initWidget() runs.
        initAdapter();
        initCustomTimePicker();

        rlRefreshLayout = srlLayout;
        recyclerView = rvList;
        adapter = listAdapter;
        super.initWidget();

        tvMonth.setText(pickYear + "年" + pickMonth + "月");
        // Tapping the month row opens the picker; the null check skips the tap if the picker was
        // never built.
        rlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object searchKey, int page, int pageSize) {
        // Only the flag is stored; the page comes from the caller. getDataSuccess reads isRefresh
        // to choose between replacing and appending.
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh,srlLayout,page,pageSize,type,month);
    }

    private void initAdapter() {
        listAdapter = new AccountBalanceAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(listAdapter);
    }

    /**
     * Reloads page one and the monthly total for the current month; isRefresh is set so the reply
     * replaces the list.
     */
    public void setRefresh(){
        isRefresh=true;
        page=1;
        mPresenter.getData(isRefresh,srlLayout,page,pageSize,type,month);
        mPresenter.getMonthMoney(month,type);
    }

    /**
     * 自定义控件
     */
    private void initCustomTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//默认选中当前月份
        // One is subtracted to return to Calendar's zero-based month, and the day is set to 1
        // because only the year and month wheels are shown.
        selectedDate.set(Integer.parseInt(pickYear), Integer.parseInt(pickMonth) - 1, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Today is the latest selectable date, so months after the current one cannot be chosen.
        endDate.set(Integer.parseInt(pickYear), Integer.parseInt(pickMonth) - 1, Integer.parseInt(pickDay));

        //时间选择器
        pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // month is updated before both requests so that they use the picked month; the
                // label is written last from the same one-based value.
                month=cal.get(Calendar.YEAR)+"-"+(cal.get(Calendar.MONTH)+1);
                isRefresh=true;
                page=1;
                mPresenter.getMonthMoney(month,type);
                mPresenter.getData(isRefresh,srlLayout,page,pageSize,type,month);
                tvMonth.setText(cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月");
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
                        final TextView tvBack = (TextView) v.findViewById(R.id.tv_back);
                        TextView tvTime = (TextView) v.findViewById(R.id.tv_title);
                        tvTime.setText("选择日期");
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current value to the onTimeSelect
                                // callback above, which performs the reload. The back button only
                                // dismisses, so month stays unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.f2))
                .build();

    }

    @Override
    protected void initEventAndData() {
        // Only the monthly total is requested here. month is null until initWidget assigns it, so
        // this request depends on initWidget having run first.
        mPresenter.getMonthMoney(month,type);
    }

    @Override
    public AccountBalanceFragmentContract.View createView() {
        return this;
    }

    @Override
    public AccountBalanceFragmentContract.Presenter createPresenter() {
        return new AccountBalanceFragmentPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_account_balance;
    }

    /**
     * Suppose pageSize is 10. A refresh reply of 10 rows re-enables load-more, replaces the list
     * and marks loading complete. A later reply of 7 rows is appended and marks the end, so no
     * further page is requested. An empty first page also gets the empty-state view.
     */
    @Override
    public void getDataSuccess(AccountBalanceListBean info) {
        //下拉刷新且本页条数已满，允许加载更多
        if (isRefresh && info.getData().size() >= pageSize) {
            initLoadMore();
        }

        // isRefresh decides the mode, so any path that reloads must set it before calling the
        // presenter.
        if (isRefresh) {
            listAdapter.setNewData(info.getData());
        } else {
            listAdapter.addData(info.getData());
        }

        if (info.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }

        // getEmptyView returns null when there is no context, and in that case no empty view is
        // set.
        if (info.getData().size() <= 0 && page == 1 && listAdapter != null && getEmptyView() != null) {
            listAdapter.setEmptyView(getEmptyView());
        }

    }

    @Override
    public void monthMoneySuccess(AccountBalanceMonthBean info) {
        // Only the label depends on type; the amount text is taken as-is from the bean.
        if (type==1){
            tvTotalText.setText("总收益:");
        }else {
            tvTotalText.setText("总支出:");
        }
        // The amount text is left as it was when the reply or the view is missing.
        if (tvTotalMoney != null && info!=null) {
            tvTotalMoney.setText(info.getMoney());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down reloads page one of the list only. Unlike setRefresh and the picker, it does
        // not request the monthly total again.
        isRefresh=true;
        page=1;
        mPresenter.getData(isRefresh,srlLayout,page,pageSize,type,month);
    }

    private View getEmptyView() {
        if (mContext != null) {
            // The view is inflated with a null parent, so each call yields a fresh, unattached
            // view for the adapter.
            return LayoutInflater.from(mContext).inflate(R.layout.view_deal_empty, null);
        }
        return null;
    }
}
