/*
 * Loads detail for an id and a team id, requests share data, calls getPoster with a url, icon,
 * title and code, and pages through goods. share has separate success and error callbacks, while
 * the other calls report only success. getGoodsData takes nowGoodsId and typeId along with index,
 * pageSize and the refresh layout.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.MySpellInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MySpellInfoContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id, String teamID);
        void share(int type, String goodsCode, String shareAct, String teamAc);
        void getPoster(String url, String icon, String title,String code);
        void getGoodsData(boolean isRefresh, String nowGoodsId,String typeId,int index, int pageSize, SmartRefreshLayout refreshLayout);
    }

    interface View extends BaseContract.BaseView {
        void dataSuccess(MySpellInfoBean bean);
        void shareSuccess(ShareBean bean);
        void shareError();
        void getPosterSuccess(PosterBean bean);
        void getGoodsDataSuccess(TuiJianBean bean);
    }
}
