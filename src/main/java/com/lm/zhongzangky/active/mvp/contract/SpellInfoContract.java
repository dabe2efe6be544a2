/*
 * Contract for a group-buy item's detail screen. It loads details and a paged list of groups, and
 * fetches a poster or share data that can be narrowed by group_id and order_sn.
 */
package com.lm.zhongzangky.active.mvp.contract;

import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.active.bean.SpellInfoPopBean;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface SpellInfoContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(SpellInfoBean spellInfoBean);
        void getSpellingSuccess(SpellInfoPopBean spellInfoPopBean);
        void getPosterSuccess(PosterBean posterBean);
        void shareSuccess(ShareBean shareBean);
        void shareError();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String goods_id, String longitude, String latitude);
        void getSpellingData(String goods_id, int page, int page_size);
        void getPoster(String goods_id, String poster_id, String group_id, String order_sn);
        /**
         * Argument order differs from getPoster: type comes first here, while the model's
         * spellInfoShare takes goods_id before type.
         */
        void share(int type, String goods_id, String group_id, String order_sn);
    }
}
