/*
 * Shows a profile page with summary counts and three tier sections, each with a title, a salary
 * line, a rule text and a list. initWidget wires the back action and the rule link, creates the
 * three list adapters, and then asks the presenter for data. The presenter answers through
 * getDataSuccess, which stores the rule URL and fills the views. The rule field is shared between
 * that callback and the click listener, so the link does nothing until a non-empty URL arrives.
 */
package com.lm.zhongzangky.mine.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.adapter.DaRen01Adapter;
import com.lm.zhongzangky.mine.adapter.DaRen02Adapter;
import com.lm.zhongzangky.mine.adapter.DaRenAdapter;
import com.lm.zhongzangky.mine.bean.DaRenBean;
import com.lm.zhongzangky.mine.mvp.contract.DaRenContract;
import com.lm.zhongzangky.mine.mvp.presenter.DaRenPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/DaRenActivity")
public class DaRenActivity extends BaseMvpAcitivity<DaRenContract.View,DaRenContract.Presenter>
        implements DaRenContract.View{
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_invite_text)
    TextView tvInviteText;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_num_text)
    TextView tvNumText;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_money_text)
    TextView tvMoneyText;
    @BindView(R.id.tv_title01)
    TextView tvTitle01;
    @BindView(R.id.tv_money01)
    TextView tvMoney01;
    @BindView(R.id.tv_desc01)
    TextView tvDesc01;
    @BindView(R.id.ll_title01)
    LinearLayout llTitle01;
    @BindView(R.id.rv_list01)
    RecyclerView rvList01;
    @BindView(R.id.tv_title02)
    TextView tvTitle02;
    @BindView(R.id.tv_money02)
    TextView tvMoney02;
    @BindView(R.id.tv_desc02)
    TextView tvDesc02;
    @BindView(R.id.ll_title02)
    LinearLayout llTitle02;
    @BindView(R.id.rv_list02)
    RecyclerView rvList02;
    @BindView(R.id.tv_title03)
    TextView tvTitle03;
    @BindView(R.id.tv_money03)
    TextView tvMoney03;
    @BindView(R.id.tv_desc03)
    TextView tvDesc03;
    @BindView(R.id.ll_title03)
    LinearLayout llTitle03;
    @BindView(R.id.rv_list03)
    RecyclerView rvList03;
    /**
     * Starts empty, so tapping the rule text before data loads opens nothing.
     */
    private String rule="";
    /**
     * The three adapters are created once in initAdapter; after that they only get new data or an
     * empty view.
     */
    private DaRenAdapter mAdapter01;
    private DaRen01Adapter mAdapter02;
    private DaRen02Adapter mAdapter03;
    @Override
    protected void processLogic() {
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, url) -> {
            // left back button
            if (action == 2) {
                finish();
            }
        });
        // The adapters must exist before getData, because getDataSuccess hands its lists straight
        // to them.
        initAdapter();
        mPresenter.getData();

        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also skips an empty or null rule_url from the bean, not only the starting value.
                if(!TextUtils.isEmpty(rule)){
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                            .withString("title", "活动规则")
                            .withString("url", rule)
                            .navigation();
                }
            }
        });
    }

    /**
     * Gives each of the three lists a vertical linear layout manager and an adapter backed by an
     * empty list.
     */
    private void initAdapter(){
        mAdapter01=new DaRenAdapter(new ArrayList<>());
        rvList01.setLayoutManager(new LinearLayoutManager(DaRenActivity.this));
        rvList01.setNestedScrollingEnabled(false);
        rvList01.setAdapter(mAdapter01);
        mAdapter02=new DaRen01Adapter(new ArrayList<>());
        rvList02.setLayoutManager(new LinearLayoutManager(DaRenActivity.this));
        rvList02.setNestedScrollingEnabled(false);
        rvList02.setAdapter(mAdapter02);
        mAdapter03=new DaRen02Adapter(new ArrayList<>());
        rvList03.setLayoutManager(new LinearLayoutManager(DaRenActivity.this));
        rvList03.setNestedScrollingEnabled(false);
        rvList03.setAdapter(mAdapter03);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public DaRenContract.Presenter createPresenter() {
        return new DaRenPresenter();
    }

    @Override
    public DaRenContract.View createView() {
        return this;
    }


    @Override
    public int getContentId() {
        return R.layout.activity_da_ren;
    }

    /**
     * Fills the header and the summary from bean, then each tier in turn: its title, a salary line
     * built as markup, the joined rules, and either the list rows or an empty view.
     */
    @Override
    public void getDataSuccess(DaRenBean bean) {
        // Saved for the rule click listener, which reads it later.
        rule=bean.getRule_url();

        Glide.with(this)
                .load(bean.getAvatar())
                .into(civHead);
        tvName.setText(bean.getNickname());
        tvTitle.setText(bean.getLevel());
        tvReference.setText(bean.getMoney());
        tvInviteNum.setText(bean.getInvite_num());
        tvInviteText.setText(bean.getInvite_num_unit());
        tvOrderNum.setText(bean.getOrder_num());
        tvNumText.setText(bean.getOrder_num_unit());
        tvOrderMoney.setText(bean.getOrder_money());
        tvMoneyText.setText(bean.getOrder_money_unit());
        tvTitle01.setText(bean.getDiamond().getTitle());
        // Wraps the money value in underline and colour markup and appends the limit. For example,
        // money 3000 and limit 5 give a string ending in 3000, the closing tags, then 元 仅限5人; the
        // string is decoded before it is set.
        String s="月薪<u><font color='#8F81B6'>"+bean.getDiamond().getMoney()+"</font></u>元 仅限"+bean.getDiamond().getLimit()+"人";
        tvMoney01.setText(EncodeUtils.htmlDecode(s));
        // With no rules, tvDesc01 is left unchanged and keeps whatever text the layout gave it.
        if(bean.getDiamond().getRule().size()>0){
            String desc="";
            for(int i=0;i<bean.getDiamond().getRule().size();i++){
                // Joins rules with newlines and no trailing break, so a, b and c end up on three
                // lines. While desc is still empty, an item replaces it instead of being appended,
                // so empty leading items add no blank line.
                if(TextUtils.isEmpty(desc)){
                    desc=bean.getDiamond().getRule().get(i);
                }else{
                    desc=desc+"\n"+bean.getDiamond().getRule().get(i);
                }
            }
            tvDesc01.setText(desc);
        }
        // With rows, the tier's title row is shown and the list data is replaced. With none, the
        // title row is hidden and the list shows a freshly inflated empty view.
        if(bean.getDiamond().getData().size()>0){
            llTitle01.setVisibility(View.VISIBLE);
            mAdapter01.setNewData(bean.getDiamond().getData());
        }else{
            llTitle01.setVisibility(View.GONE);
            mAdapter01.setEmptyView(getEmptyView());
        }
        tvTitle02.setText(bean.getGold().getTitle());
        // Same salary line as the first tier, with a different colour and the underline nested
        // inside the font markup.
        s="月薪<font color='#C29D37'><u>"+bean.getGold().getMoney()+"</u></font>元 仅限"+bean.getGold().getLimit()+"人";
        tvMoney02.setText(EncodeUtils.htmlDecode(s));
        // Same rule joining as the first tier; an empty list leaves tvDesc02 untouched.
        if(bean.getGold().getRule().size()>0){
            String desc="";
            for(int i=0;i<bean.getGold().getRule().size();i++){
                if(TextUtils.isEmpty(desc)){
                    desc=bean.getGold().getRule().get(i);
                }else{
                    desc=desc+"\n"+bean.getGold().getRule().get(i);
                }
            }
            tvDesc02.setText(desc);
        }
        if(bean.getGold().getData().size()>0){
            llTitle02.setVisibility(View.VISIBLE);
            mAdapter02.setNewData(bean.getGold().getData());
        }else{
            llTitle02.setVisibility(View.GONE);
            mAdapter02.setEmptyView(getEmptyView());
        }

        tvTitle03.setText(bean.getSilver().getTitle());
        // The third tier repeats the same steps on getSilver().
        s="月薪<font color='#809CFF'><u>"+bean.getSilver().getMoney()+"</u></font>元 仅限"+bean.getSilver().getLimit()+"人";
        tvMoney03.setText(EncodeUtils.htmlDecode(s));
        if(bean.getSilver().getRule().size()>0){
            String desc="";
            for(int i=0;i<bean.getSilver().getRule().size();i++){
                if(TextUtils.isEmpty(desc)){
                    desc=bean.getSilver().getRule().get(i);
                }else{
                    desc=desc+"\n"+bean.getSilver().getRule().get(i);
                }
            }
            tvDesc03.setText(desc);
        }
        // Same show-or-hide choice for the third list.
        if(bean.getSilver().getData().size()>0){
            llTitle03.setVisibility(View.VISIBLE);
            mAdapter03.setNewData(bean.getSilver().getData());
        }else{
            llTitle03.setVisibility(View.GONE);
            mAdapter03.setEmptyView(getEmptyView());
        }
    }

    /**
     * Inflates a new copy on every call because each adapter needs its own instance, and one View
     * cannot sit in two parents. With a null parent, the layout parameters of the layout's root
     * are not applied.
     */
    private View getEmptyView(){
        return LayoutInflater.from(getContext()).inflate(R.layout.view_da_ren,null);
    }
}
