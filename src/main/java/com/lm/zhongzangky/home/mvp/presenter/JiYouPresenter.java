/*
 * Serves the JiYou screen through ActiveModel alone, covering a banner, two activity lookups, a
 * list whose first item is preselected, and a paged feed chosen by lanmu. Every result goes to a
 * JiYouContract view callback behind a null check on mView. After a refresh, the jiYou call
 * finishes the given SmartRefreshLayout on success or failure. changeTuiJian repeats the
 * HomeFragmentPresenter helper, so both screens show the first list entry selected.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.HomeJiYouBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.mvp.contract.JiYouContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiYouPresenter extends BasePresenter<JiYouContract.View> implements JiYouContract.Presenter {
    @Override
    public void getBanner(int position) {
        // Same banner request as in the other home presenters, with position forwarded unchanged.
        ActiveModel.getInstance().bannerActive(position, new BaseObserver<BaseResponse, BannerBean>(mView, BannerBean.class, false) {
            @Override
            protected void onSuccess(BannerBean data) {
                if (mView != null) {
                    mView.bannerSuccess(data);
                }
            }
        });
    }

    @Override
    public void laLi(String rally_id) {
        ActiveModel.getInstance().laLiBaoInfo(rally_id, new BaseObserver<BaseResponse, DollarRallySignBean>(mView, DollarRallySignBean.class, false) {
            @Override
            protected void onSuccess(DollarRallySignBean data) {
                if (mView != null) {
                    mView.laLiSuccess(data);
                }
            }
        });
    }

    @Override
    public void menShen(String bang_id) {
        ActiveModel.getInstance().menShenData(bang_id, new BaseObserver<BaseResponse, MenShenSignBean>(mView, MenShenSignBean.class, false) {
            @Override
            protected void onSuccess(MenShenSignBean data) {
                if (mView != null) {
                    mView.menShenSuccess(data);
                }
            }
        });
    }

    @Override
    public void tuiJianList(int page) {
        // The list is normalised by changeTuiJian before reaching tuiJianSuccess.
        ActiveModel.getInstance().tuiJianList(page, new BaseObserver<BaseResponse, HomeTuiJianBean>(mView, HomeTuiJianBean.class, false) {
            @Override
            protected void onSuccess(HomeTuiJianBean data) {
                if (mView != null){
                    mView.tuiJianSuccess(changeTuiJian(data));
                }
            }
        });
    }

    @Override
    public void jiYou(String lanmu, int page, int num,boolean isRffresh, SmartRefreshLayout refresh) {
        ActiveModel.getInstance().jiYou(lanmu, page, num, new BaseObserver<BaseResponse, HomeJiYouBean>(mView, HomeJiYouBean.class, false) {
            @Override
            protected void onSuccess(HomeJiYouBean data) {
                if (mView != null) {
                    mView.jiYouSuccess(data);
                }
                if (isRffresh){
                    refresh.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The refresh is finished on failure too, after the base handling, so the layout
                // does not stay in its refreshing state.
                super.onFailed(message);
                if (isRffresh){
                    refresh.finishRefresh();
                }
            }
        });
    }

    /**
     * Makes the same in-place change as HomeFragmentPresenter.changeTuiJian. With two items the
     * flags become true, false, and an empty list is returned untouched. getData() must be
     * non-null.
     */
    public HomeTuiJianBean changeTuiJian(HomeTuiJianBean bean){
        for (int i = 0; i<bean.getData().size();i++){
            if (i == 0){
                bean.getData().get(i).setChoose(true);
            }else {
                bean.getData().get(i).setChoose(false);
            }
        }
        return bean;
    }
}
