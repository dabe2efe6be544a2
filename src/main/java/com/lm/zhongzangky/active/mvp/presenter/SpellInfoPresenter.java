/*
 * Backs the spell detail screen. getData loads a SpellInfoBean, getSpellingData loads a paged
 * SpellInfoPopBean list for a popup, and share and getPoster request a ShareBean and a PosterBean
 * for a goods_id together with group_id and order_sn. Every result goes to a View callback only
 * when mView is non-null, and no state is held between calls.
 */
package com.lm.zhongzangky.active.mvp.presenter;

import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.active.bean.SpellInfoPopBean;
import com.lm.zhongzangky.active.mvp.contract.SpellInfoContract;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;

public class SpellInfoPresenter extends BasePresenter<SpellInfoContract.View>
        implements SpellInfoContract.Presenter{
    /**
     * Unlike SeckillInfoPresenter, the arguments here already arrive in the model's order, with
     * goods_id first.
     */
    @Override
    public void getData(String goods_id, String longitude, String latitude) {
        ActiveModel.getInstance().spellInfo(goods_id, longitude, latitude,
                new BaseObserver<BaseResponse, SpellInfoBean>(mView, SpellInfoBean.class, false) {
                    @Override
                    protected void onSuccess(SpellInfoBean data) {
                        if(mView!=null){
                            mView.getDataSuccess(data);
                        }
                    }
                });
    }

    /**
     * The caller passes type first, but the model call below takes goods_id first. Keep that
     * order when editing.
     */
    @Override
    public void share(int type, String goods_id, String group_id, String order_sn) {
        // Example: share(2, "g1", "grp", "o1") becomes spellInfoShare("g1", 2, "grp", "o1");
        // group_id and order_sn keep their positions.
        ActiveModel.getInstance().spellInfoShare(goods_id, type, group_id, order_sn,
                new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
                    @Override
                    protected void onSuccess(ShareBean data) {
                        if(mView!=null){
                            mView.shareSuccess(data);
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        // As in the other share requests, only onMessage triggers shareError, and
                        // it does so after the base handling.
                        super.onMessage(message);
                        if(mView!=null){
                            mView.shareError();
                        }

                    }
                });
    }

    /**
     * The popup list is paged by page and page_size, both passed unchanged to spellingPop.
     */
    @Override
    public void getSpellingData(String goods_id, int page, int page_size) {
        ActiveModel.getInstance().spellingPop(goods_id, page, page_size,
                new BaseObserver<BaseResponse, SpellInfoPopBean>(mView, SpellInfoPopBean.class, false) {
                    @Override
                    protected void onSuccess(SpellInfoPopBean data) {
                        if(mView!=null){
                            mView.getSpellingSuccess(data);
                        }
                    }
                });
    }

    /**
     * The poster request takes a poster_id where share takes the type.
     */
    @Override
    public void getPoster(String goods_id, String poster_id, String group_id, String order_sn) {
        // All four arguments keep the caller's order, and group_id and order_sn reach the model
        // exactly as given.
        ActiveModel.getInstance().spellInfoPoster(goods_id, poster_id, group_id, order_sn,
                new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class, false) {
                    @Override
                    protected void onSuccess(PosterBean data) {
                        if(mView!=null){
                            mView.getPosterSuccess(data);
                        }
                    }
                });
    }
}
