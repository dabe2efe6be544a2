/*
 * Contract for a seckill item's detail screen. Presenter calls keyed by goods_id load details, a
 * poster, share data and a collection toggle.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.active.bean.SeckillInfoBean;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface SeckillInfoContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(SeckillInfoBean seckillInfoBean);

        void getPosterSuccess(PosterBean posterBean);

        /**
         * Collection success carries no data, so the view must track the new state itself.
         */
        void collectionSuccess();

        void shareSuccess(ShareBean shareBean);

        void shareError();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String goods_id, String longitude, String latitude);
        void getPoster(String goods_id, String poster_id);
        /**
         * is_collection is an int flag passed along with goods_id.
         */
        void collection(String goods_id, int is_collection);
        void share(String goods_id, int type);
    }
}
