/*
 * Draws video thumbnails with their good count in item_my_video rows. The delete control appears
 * only on the viewer's own videos, and only when the adapter was built with type 1.
 */
package com.lm.zhongzangky.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;

import java.util.List;

public class MyVideoMineAdapter extends BaseQuickAdapter<MyVideoInfoFragmentBean.DataBean, BaseViewHolder> {
    /**
     * Mode passed by the caller; only the value 1 enables the delete control.
     */
    private int type;
    private String uid;

    public MyVideoMineAdapter(@Nullable List<MyVideoInfoFragmentBean.DataBean> data, String uid, int type) {
        super(R.layout.item_my_video, data);
        this.uid = uid;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVideoInfoFragmentBean.DataBean item) {
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_num, item.getGood());
        // uid is dereferenced here, so a null uid passed to the constructor throws on the first
        // bind.
        if (uid.equals(App.getModel().getUid()) && type == 1) {
            helper.setVisible(R.id.ll_delete, true);
        } else {
            helper.setGone(R.id.ll_delete, false);
        }
        helper.addOnClickListener(R.id.ll_delete);
    }
}
