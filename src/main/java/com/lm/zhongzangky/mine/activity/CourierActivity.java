/*
 * Shows shipping details for one order: order_id arrives through ARouter injection, processLogic
 * passes it to the presenter, and getDataSuccess fills the header views and the tracking list. The
 * full tracking number is kept in sendSn so the copy button can put it on the clipboard, while the
 * screen shows only a shortened form.
 */
package com.lm.zhongzangky.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.mine.adapter.CourierAdapter;
import com.lm.zhongzangky.mine.bean.CourierBean;
import com.lm.zhongzangky.mine.mvp.contract.CourierContract;
import com.lm.zhongzangky.mine.mvp.presenter.CourierPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CustomRoundImageView;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 快递
 */
@Route(path = "/mine/CourierActivity")
public class CourierActivity extends BaseMvpAcitivity<CourierContract.View, CourierContract.Presenter> implements CourierContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.civ_img)
    CustomRoundImageView civImg;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    private CourierAdapter courierAdapter;
    /**
     * Full tracking number from the last response; while it is null or empty, the copy tap does
     * nothing.
     */
    private String sendSn;
    /**
     * Set from the intent by the Autowired injector; null if the caller passed no order_id.
     */
    @Autowired
    String order_id;

    @Override
    protected void initWidget() {
        titleBar.setListener(((view, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                ARouter.getInstance()
                        .build("/mine/CashRecordActivity")
                        .navigation();
            }
        }));

        initAdatper();

        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the full number, not the shortened text shown in tvNumber.
                if (!TextUtils.isEmpty(sendSn)) {
                    ClipboardUtils.copyText(sendSn);
                    showToast("复制成功");
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // order_id is sent unchanged, null included.
        mPresenter.getData(order_id);
    }

    private void initAdatper() {
        courierAdapter = new CourierAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(courierAdapter);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_courier;
    }

    @Override
    public CourierContract.Presenter createPresenter() {
        return new CourierPresenter();
    }

    @Override
    public CourierContract.View createView() {
        return this;
    }


    @Override
    public void getDataSuccess(CourierBean courierBean) {
        // Glide loads the thumbnail asynchronously into the round image, tied to this activity's
        // lifecycle.
        Glide.with(this).load(courierBean.getThumb()).into(civImg);
        tvGoodsNum.setText(courierBean.getStr());
        tvName.setText(courierBean.getSend_express());
        sendSn = courierBean.getSend_sn();
        // Shows the first and last four characters, e.g. "1234567890" becomes "1234...7890"; a
        // number shorter than 4 characters is shown as it is.
        String s = sendSn == null ? "" : sendSn;
        // With 4 to 7 characters the two parts overlap, e.g. "12345" becomes "1234...2345".
        if (s.length() >= 4) {
            s = s.substring(0, 4) + "..." + s.substring(s.length() - 4);
        }
        tvNumber.setText(s);
        tvPhone.setText(courierBean.getMobile());

        // An empty list leaves any earlier rows in place; a non-empty one replaces them.
        if (courierBean.getData().size() > 0) {
            courierAdapter.setNewData(courierBean.getData());
            courierAdapter.notifyDataSetChanged();
        }

    }
}
