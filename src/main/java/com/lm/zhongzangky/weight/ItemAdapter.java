/*
 * Binds comment entries to the item_comment row layout, filling the avatar, nickname, time, like
 * count and content for each row. Content is passed through ExpressionUtil before display, and the
 * heart icon is chosen from is_good. Taps on the like area go to an optional listener set through
 * setOnCollectViewClickListener, which receives the row's holder and its layout position.
 */
package com.lm.zhongzangky.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.CommentBean;
import com.lm.zhongzangky.util.ExpressionUtil;
import com.lm.zhongzangky.util.GeneralUtil;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<CommentBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the same list reference that is handed to the base adapter in the constructor.
     */
    List<CommentBean.DataBean> data;

    public ItemAdapter(Context context, List<CommentBean.DataBean> data) {
        super(R.layout.item_comment, data);
        this.context = context;
        this.data = data;

    }


    @Override
    protected void convert(BaseViewHolder helper,CommentBean.DataBean bean) {
        Glide.with(context).load(GeneralUtil.getImagePath(bean.getAvatar()))
                .into((ImageView) helper.getView(R.id.iv_headPic));  //设置头像
        helper.setText(R.id.tv_nickname,bean.getNickname()); //设置昵称
        helper.setText(R.id.tv_time,bean.getCreate_time());
        // Negative counts are clamped on the bean itself, so a stored -2 becomes 0 and is shown as
        // "0".
        if (bean.getGood() < 0)
            bean.setGood(0);
        helper.setText(R.id.tv_like, bean.getGood() + ""); //点赞数
        ImageView iv_headPic = helper.getView(R.id.iv_headPic);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_is_auth = helper.getView(R.id.tv_is_auth);

        // Hidden on every bind, whatever the entry holds.
        tv_is_auth.setVisibility(View.GONE);
        // Null or empty content is set unchanged; only non-empty text goes through
        // ExpressionUtil.prase, which also receives the target TextView.
        if (TextUtils.isEmpty(bean.getContent())){
            helper.setText(R.id.tv_content, bean.getContent());
        }else {
            helper.setText(R.id.tv_content,  ExpressionUtil.prase(context,tv_content,bean.getContent()));
        }

        TextView tv_size = helper.getView(R.id.tv_size);
        LinearLayout ll_more = helper.getView(R.id.ll_more);

        MyListView listView = helper.getView(R.id.listView);
        ImageView iv_xin = helper.getView(R.id.iv_xin); //点赞图片
        LinearLayout ll_like = helper.getView(R.id.ll_like);  //点赞点击区域

        // An is_good of exactly 1 shows xin1, and any other value shows xin2. Both branches load
        // an image, so a reused row never keeps the previous entry's heart.
        if (bean.getIs_good() == 1) {
            Glide.with(context).load(R.mipmap.zhuboziliao_xin1).into(iv_xin);
        }else{
            Glide.with(context).load(R.mipmap.zhuboziliao_xin2).into(iv_xin);
        }


        // Reads the layout position at click time rather than at bind time, so the index matches
        // the row's current place.
        ll_like.setOnClickListener(new View.OnClickListener() {   //点赞
            @Override
            public void onClick(View v) {
                if (null != mOnCollectViewClickListener) {
                    mOnCollectViewClickListener.onClick(helper, helper.getLayoutPosition());
                }
            }
        });



    }

    /**
     * Stays null until set, and like taps do nothing while it is null.
     */
    private OnCollectViewClickListener mOnCollectViewClickListener = null;

    public void setOnCollectViewClickListener(OnCollectViewClickListener mOnCollectViewClickListener) {
        this.mOnCollectViewClickListener = mOnCollectViewClickListener;
    }

    /**
     * Of these callbacks, this adapter only ever calls onClick, from the like area.
     */
    public interface OnCollectViewClickListener {

        void onClick(BaseViewHolder helper, int positon);

        void onClickItemCollection(BaseViewHolder helper, CollectView collectView, int j, int i);

        void onComment(BaseViewHolder helper, int positon);

        void onCommentMore(BaseViewHolder helper, int positon);

        void onStop(BaseViewHolder helper, int positon);
    }

}
