/*
 * Runs three MineModel requests keyed by a device_sn: fetching a scan key, fetching a
 * VideoUrlBean, and chuDai, which also sends a scan_key and adv_id supplied by the caller and
 * returns a JinQBean. Each result goes to its own view callback only while the view is non-null.
 * No state links the calls inside this class, so the view chooses their order and must hold on to
 * any scan key itself, and failures are left to the BaseObserver defaults.
 */
package com.lm.zhongzangky.mine.mvp.presenter;

import com.lm.zhongzangky.bean.JinQBean;
import com.lm.zhongzangky.component_base.base.mvp.BasePresenter;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.mine.bean.ScanKeyBean;
import com.lm.zhongzangky.mine.bean.VideoUrlBean;
import com.lm.zhongzangky.mine.mvp.contract.WatchVideoContract;
import com.lm.zhongzangky.mine.mvp.model.MineModel;

public class WatchVideoPresenter extends BasePresenter<WatchVideoContract.View> implements WatchVideoContract.Presenter {
    @Override
    public void getScanKey(String device_sn) {
        MineModel.getInstance().getScanKey(device_sn, new BaseObserver<BaseResponse, ScanKeyBean>(mView, ScanKeyBean.class, false) {
            @Override
            protected void onSuccess(ScanKeyBean data) {
                if (WatchVideoPresenter.this.mView != null) {
                    // Only the scan_key string is handed to the view, not the whole ScanKeyBean,
                    // so other fields of the response are not available to the view.
                    WatchVideoPresenter.this.mView.getScanKeySuccess(data.getScan_key());
                }
            }
        });
    }

    @Override
    public void getVideoUrl(String device_sn) {
        MineModel.getInstance().getVideoUrl(device_sn, new BaseObserver<BaseResponse, VideoUrlBean>(mView, VideoUrlBean.class, false) {
            @Override
            protected void onSuccess(VideoUrlBean data) {
                if (WatchVideoPresenter.this.mView != null) {
                    WatchVideoPresenter.this.mView.getVideoUrlSuccess(data);
                }
            }
        });
    }

    @Override
    public void chuDai(String device_sn, String scan_key, String adv_id) {
        // All three arguments are forwarded unchanged; the response is parsed as JinQBean from the
        // shared bean package rather than the mine beans.
        MineModel.getInstance().chuDai(device_sn, scan_key, adv_id, new BaseObserver<BaseResponse, JinQBean>(mView, JinQBean.class, false) {
            @Override
            protected void onSuccess(JinQBean data) {
                if (WatchVideoPresenter.this.mView != null) {
                    WatchVideoPresenter.this.mView.chuDaiSuccess(data);
                }
            }
        });
    }
}
