/*
 * Submits a rating and text for one ordered goods item. The submit button checks the star count
 * and the trimmed text, then calls the presenter's comment with the "order_goods_id" extra.
 * commentSuccess closes the screen after a toast.
 */
package com.lm.zhongzangky.mine.activity;

import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.mvp.contract.OrderCommentContract;
import com.lm.zhongzangky.mine.mvp.presenter.OrderCommentPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * 评价 one goods line of a received order (extra order_goods_id): stars and words.
 */
@Route(path = "/mine/OrderCommentActivity")
public class OrderCommentActivity extends BaseMvpAcitivity<OrderCommentContract.View, OrderCommentContract.Presenter>
        implements OrderCommentContract.View {

    @Override
    public OrderCommentContract.Presenter createPresenter() {
        return new OrderCommentPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        EditText etContent = findViewById(R.id.et_content);
        // The order_goods_id extra is read only when a submission passes both checks; if it is
        // absent, null is passed on.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // getRating returns a float and Math.round rounds half up, so 3.5 stars become 4 and
            // 0.4 becomes 0.
            int star = Math.round(ratingBar.getRating());
            String content = etContent.getText().toString().trim();
            // A star count under 1 counts as no rating. This check runs before the content check,
            // so with both missing only the rating prompt appears.
            if (star < 1) {
                showToast("请选择评分");
            } else if (content.isEmpty()) {
                showToast("请输入评价内容");
            } else {
                // the presenter hands its second argument to the model's star and its third to content
                mPresenter.comment(getIntent().getStringExtra("order_goods_id"), String.valueOf(star), content);
            }
        });
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void commentSuccess() {
        showToast("评价成功");
        finish();
    }
}
