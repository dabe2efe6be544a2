/*
 * Backs a spell-group detail screen. It fetches the group's MySpellInfoBean through MineModel,
 * share data and a poster through ActiveModel, and pages of TuiJianBean goods through
 * MineModel.tuiJian. Each result goes to the MySpellInfoContract view when mView is set. The share
 * call also reports a shareError through the onMessage hook, and the goods load stops the given
 * SmartRefreshLayout's refresh on success and failure when it was a refresh.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.MySpellInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MySpellInfoContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySpellInfoPresenter extends BasePresenter<MySpellInfoContract.View> implements MySpellInfoContract.Presenter {
    @Override
    public void getData(String spllId, String isLinShi) {
        // spllId and isLinShi are forwarded unchanged, with no check for null or empty strings.
        MineModel.getInstance().spellGroupYao(spllId, isLinShi, new BaseObserver<BaseResponse, MySpellInfoBean>(mView, MySpellInfoBean.class,false) {
            @Override
            protected void onSuccess(MySpellInfoBean mySpellInfoBean) {
                if (mView!=null){
                    mView.dataSuccess(mySpellInfoBean);
                }
            }
        });
    }

    @Override
    public void share(int shareType, String goodsId, String groupId, String userId) {
        // Arguments are reordered for spellInfoShare: goodsId comes first, then shareType, groupId
        // and userId. For example, share(2, "g", "p", "u") calls spellInfoShare("g", 2, "p", "u",
        // ...).
        ActiveModel.getInstance().spellInfoShare(goodsId, shareType, groupId,userId, new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class,false) {
            @Override
            protected void onSuccess(ShareBean shareBean) {
                if (mView!=null){
                    mView.shareSuccess(shareBean);
                }
            }

            @Override
            protected void onMessage(String message) {
                // This overrides onMessage rather than onFailed. It runs the base handling, then
                // tells the view via shareError so the view can react to a share that did not
                // produce a ShareBean.
                super.onMessage(message);
                if (mView!=null){
                    mView.shareError();
                }
            }
        });
    }

    @Override
    public void getGoodsData(boolean isRefresh, String  categoryId,String goodsId, int page, int pageSize, SmartRefreshLayout sl) {
        // categoryId, goodsId, page and pageSize go to tuiJian in that order. The caller tracks
        // paging, since the presenter keeps no page state.
        MineModel.getInstance().tuiJian(categoryId,goodsId, page, pageSize,new BaseObserver<BaseResponse, TuiJianBean>(mView, TuiJianBean.class,false) {
            @Override
            protected void onSuccess(TuiJianBean tuiJianBean) {
                if (mView!=null){
                    mView.getGoodsDataSuccess(tuiJianBean);
                }
                // The refresh is finished outside the mView check. sl is only dereferenced when
                // isRefresh is true.
                if (isRefresh){
                    sl.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base failure handling runs first, then the refresh indicator is stopped.
                super.onFailed(message);
                if (isRefresh){
                    sl.finishRefresh();
                }
            }
        });
    }

    @Override
    public void getPoster(String spellId, String linShiId, String culPrice,String userId) {
        // All four strings, including the already formatted culPrice, are passed to
        // spellInfoPoster unchanged. The parsed PosterBean goes whole to getPosterSuccess.
        ActiveModel.getInstance().spellInfoPoster(spellId, linShiId, culPrice,userId, new BaseObserver<BaseResponse, PosterBean>(mView, PosterBean.class,false) {
            @Override
            protected void onSuccess(PosterBean posterBean) {
                if (mView!=null){
                    mView.getPosterSuccess(posterBean);
                }
            }
        });
    }
}
