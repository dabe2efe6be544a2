/*
 * Shows a list of users with avatar, name, intro and a follow button whose text and color come
 * from an is_attention code. Codes 1 and 2 show red follow buttons, 3 and anything above 3 show
 * grey followed states, and 0 hides the button. Tapping the button flips the code locally (1 and 3
 * swap, 2 and 4 swap), updates the button at once, and tells an optional listener the new code.
 * Taps on the avatar forward the user id and row position to the same listener.
 */
package com.lm.zhongzangky.video.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.video.bean.AuthorLikeListBean;

import java.util.List;

public class AuthorLikeListAdapter extends BaseQuickAdapter<AuthorLikeListBean.DataBean, BaseViewHolder> {

    /**
     * Optional; every call site checks for null, so rows work without it but clicks then only
     * change local state.
     */
    private OnFocusClickListener onFocusClickListener;

    public AuthorLikeListAdapter(List<AuthorLikeListBean.DataBean> list) {
        super(R.layout.item_author_like_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorLikeListBean.DataBean item) {

        CircleImageView view = helper.getView(R.id.civ_head);
        Glide.with(mContext).load(item.getAvatar()).into(view);
        TextView tvFocus = helper.getView(R.id.tv_focus);

        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_address, item.getIntroduction());

        // With visible set to false, setGone hides the button and frees its space.
        if (item.getIs_attention() == 0) {
            helper.setGone(R.id.tv_focus, false);
        } else if (item.getIs_attention() == 1) {
            helper.setVisible(R.id.tv_focus, true)
                    .setText(R.id.tv_focus, "关注")
                    .setBackgroundRes(R.id.tv_focus, R.drawable.shape_red_2);
        } else if (item.getIs_attention() == 2) {
            helper.setVisible(R.id.tv_focus, true)
                    .setText(R.id.tv_focus, "回关")
                    .setBackgroundRes(R.id.tv_focus, R.drawable.shape_red_2);
        } else if (item.getIs_attention() == 3) {
            helper.setVisible(R.id.tv_focus, true)
                    .setText(R.id.tv_focus, "已关注")
                    .setBackgroundRes(R.id.tv_focus, R.drawable.shape_hui_2);
        } else {
            helper.setVisible(R.id.tv_focus, true)
                    .setText(R.id.tv_focus, "互相关注")
                    .setBackgroundRes(R.id.tv_focus, R.drawable.shape_hui_2);
        }

        // Listeners are set on each bind so they capture the current item; the position is read at
        // tap time, not bind time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getOnFocusClickListener() != null) {
                    getOnFocusClickListener().onHeadClick(item.getUid(), helper.getLayoutPosition());
                }
            }
        });

        tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Changes the item and the button directly instead of rebinding, so the row stays
                // right after scrolling because convert reads the new code.
                if (item.getIs_attention() == 1) {
                    tvFocus.setText("已关注");
                    tvFocus.setBackgroundResource(R.drawable.shape_hui_2);
                    item.setIs_attention(3);

                    if (getOnFocusClickListener() != null) {
                        getOnFocusClickListener().onFocusClick(item.getUid(), helper.getLayoutPosition(), 3);
                    }

                } else if (item.getIs_attention() == 2) {
                    tvFocus.setText("互相关注");
                    tvFocus.setBackgroundResource(R.drawable.shape_hui_2);
                    item.setIs_attention(4);

                    if (getOnFocusClickListener() != null) {
                        getOnFocusClickListener().onFocusClick(item.getUid(), helper.getLayoutPosition(), 4);
                    }
                } else if (item.getIs_attention() == 3) {
                    tvFocus.setText("关注");
                    tvFocus.setBackgroundResource(R.drawable.shape_red_2);
                    item.setIs_attention(1);

                    if (getOnFocusClickListener() != null) {
                        getOnFocusClickListener().onCancelFocusClick(item.getUid(), helper.getLayoutPosition(), 1);
                    }
                } else {
                    tvFocus.setText("回关");
                    tvFocus.setBackgroundResource(R.drawable.shape_red_2);
                    item.setIs_attention(2);

                    if (getOnFocusClickListener() != null) {
                        getOnFocusClickListener().onCancelFocusClick(item.getUid(), helper.getLayoutPosition(), 2);
                    }
                }
            }
        });
    }


    /**
     * The status passed is the code after the change, not the one before it.
     */
    public interface OnFocusClickListener {

        void onFocusClick(String uid, int position, int status);

        void onCancelFocusClick(String uid, int position, int status);

        void onHeadClick(String uid, int position);
    }

    public OnFocusClickListener getOnFocusClickListener() {
        return onFocusClickListener;
    }

    public void setOnFocusClickListener(OnFocusClickListener onFocusClickListener) {
        this.onFocusClickListener = onFocusClickListener;
    }
}
