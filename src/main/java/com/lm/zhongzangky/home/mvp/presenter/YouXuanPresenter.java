/*
 * Presenter for a product listing screen that loads a paged item list, a recommendation strip, a
 * banner and two sign lookups, all through the ActiveModel singleton. Each request wraps its
 * callback in a BaseObserver tied to the view and drops the result when mView is null. The listing
 * request also stops the pull-to-refresh indicator on success or failure when it was a refresh.
 * The recommendation result passes through changeTuiJian so that its first entry starts selected.
 */
package com.lm.zhongzangky.home.mvp.presenter;

import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.home.mvp.contract.YouXuanContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YouXuanPresenter extends BasePresenter<YouXuanContract.View> implements YouXuanContract.Presenter {


    @Override
    public void youXuan(String cat_id, String sort, String keyword, int page, int page_size, boolean isRefresn, SmartRefreshLayout refreshLayout) {
        ActiveModel
                .getInstance()
                .youXuan(cat_id, sort, keyword, page, page_size, new BaseObserver<BaseResponse, HomeYouXuanBean>(mView, HomeYouXuanBean.class, false) {
                    @Override
                    protected void onSuccess(HomeYouXuanBean bean) {
                        if (mView != null) mView.youXuanSuccess(bean);
                        if (isRefresn) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        // The base failure handling still runs before the refresh indicator is
                        // stopped.
                        super.onFailed(message);
                        if (isRefresn) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void tuiJianList(int type) {
        ActiveModel
                .getInstance()
                .tuiJianList(type, new BaseObserver<BaseResponse, HomeTuiJianBean>(mView, HomeTuiJianBean.class, false) {
                    @Override
                    protected void onSuccess(HomeTuiJianBean bean) {
                        // changeTuiJian is evaluated as the call's argument, so the selection
                        // flags are reset only when a view is attached.
                        if (mView != null) mView.tuiJianSuccess(changeTuiJian(bean));
                    }
                });
    }

    @Override
    public void getBanner(int type) {
        ActiveModel
                .getInstance()
                .bannerActive(type, new BaseObserver<BaseResponse, com.lm.zhongzangky.bean.BannerBean>(mView, com.lm.zhongzangky.bean.BannerBean.class, false) {
                    @Override
                    protected void onSuccess(com.lm.zhongzangky.bean.BannerBean bean) {
                        if (mView != null)mView.bannerSuccess(bean);
                    }
                });
    }

    @Override
    public void laLi(String id) {
        ActiveModel.getInstance().laLiBaoInfo(id, new BaseObserver<BaseResponse, DollarRallySignBean>(mView, DollarRallySignBean.class, false) {
            @Override
            protected void onSuccess(DollarRallySignBean bean) {
                if (mView != null) mView.laLiSuccess(bean);
            }
        });
    }

    @Override
    public void menShen(String id) {
        ActiveModel.getInstance().menShenData(id, new BaseObserver<BaseResponse, MenShenSignBean>(mView, MenShenSignBean.class, false) {
            @Override
            protected void onSuccess(MenShenSignBean bean) {
                if (mView != null) mView.menShenSuccess(bean);
            }
        });
    }

    /**
     * Marks the first entry of the data list as chosen and clears all the others, changing the
     * given bean and returning it. For three entries the flags become true, false, false. An empty
     * list is returned unchanged, and a null data list throws on size().
     */
    public HomeTuiJianBean changeTuiJian(HomeTuiJianBean type) {
        for (int i = 0; i < type.getData().size(); i++) {
            if (i == 0) {
                type.getData().get(i).setChoose(true);
            } else {
                type.getData().get(i).setChoose(false);
            }
        }
        return type;
    }
}
