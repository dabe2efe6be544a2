/*
 * Shows an earnings overview as three grids, plus an identity list that is not displayed but is
 * used after a scan, all filled from one presenter request. Taps on the third grid open detail
 * lists, the device list, messages or a QR scan. processLogic starts the request, and
 * getDataSuccess refills list1 to list4 in place. Grid types "5" and "6" store themselves in type1
 * before the scanner opens, and onActivityResult reads type1 back to choose between binding and
 * refilling the scanned device. Both outcomes are reported as toasts through bangSuccess and
 * budaiSuccess.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.adapter.ShouYi1Adatper;
import com.lm.zhongzangky.mine.adapter.ShouYi2Adatper;
import com.lm.zhongzangky.mine.adapter.ShouYi3Adatper;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;
import com.lm.zhongzangky.mine.mvp.contract.QuDaiSYContract;
import com.lm.zhongzangky.mine.mvp.presenter.QuDaiSYPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.WinDialog;
import com.lm.zhongzangky.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class QuDaiShouYiActivity extends BaseMvpAcitivity<QuDaiSYContract.View, QuDaiSYContract.Presenter> implements QuDaiSYContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    ShouYi1Adatper adatper1;

    ShouYi2Adatper adatper2;

    ShouYi3Adatper adatper3;

    /**
     * Each list is created once and handed to its adapter in initAdater; getDataSuccess clears and
     * refills it rather than reassigning the field, so the object given to the adapter is the one
     * that changes.
     */
    List<QuDaiSYBean.Sec1Bean> list1 = new ArrayList<>();

    List<QuDaiSYBean.Sec2Bean> list2 = new ArrayList<>();

    List<QuDaiSYBean.Sec3Bean> list3 = new ArrayList<>();

    /**
     * Identity entries from the response; no view shows them, and only onActivityResult reads them
     * to pick the identity for a binding.
     */
    List<QuDaiSYBean.IdentityBean> list4 = new ArrayList<>();

    @Override
    protected void initWidget() {
        mImmersionBar
                .statusBarColor(R.color.lv)
                .init();
        // Title bar action 2 closes the screen; any other action is ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        initAdater();
    }

    public void initAdater() {
        // The first grid has three columns and the second and third have four; all three scroll
        // vertically.
        GridLayoutManager llm = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(llm);
        adatper1 = new ShouYi1Adatper(list1);
        recyclerView1.setAdapter(adatper1);

        GridLayoutManager llm2 = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerView2.setLayoutManager(llm2);
        adatper2 = new ShouYi2Adatper(list2);
        recyclerView2.setAdapter(adatper2);

        GridLayoutManager l3 = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerView3.setLayoutManager(l3);
        adatper3 = new ShouYi3Adatper(list3);
        recyclerView3.setAdapter(adatper3);

        // Only the third grid reacts to taps; the item's type string picks the destination, and a
        // type outside "1" to "7" does nothing.
        adatper3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = adatper3.getData().get(position).getType();
                // Types "1" to "3" open ShouYiListActivity with a list type one higher, e.g. item
                // type "2" sends "3", which that screen titles "本月收益".
                if ("1".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    gotoActivity(ShouYiListActivity.class, false, bundle);
                } else if ("2".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    gotoActivity(ShouYiListActivity.class, false, bundle);
                } else if ("3".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "4");
                    gotoActivity(ShouYiListActivity.class, false, bundle);
                } else if ("4".equals(type)) {
                    gotoActivity(SheBeiListActivity.class);
                } else if ("5".equals(type)) {
                    // type1 is saved before the permission request because onActivityResult only
                    // receives the scan and needs this to know which action started it.
                    type1 = type;
                    // requestEach emits a result for the camera permission; the scanner opens only
                    // if it is granted, and a denial leaves the screen unchanged.
                    rxPermissions.requestEach(android.Manifest.permission.CAMERA)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                                    startActivityForResult(intent, QR_CODE_CODE);
                                }
                            });
                } else if ("6".equals(type)) {
                    // Same scan flow as type "5"; only the stored type1 differs, and that sends
                    // the result to the refill branch.
                    type1 = type;
                    rxPermissions.requestEach(android.Manifest.permission.CAMERA)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                                    startActivityForResult(intent, QR_CODE_CODE);
                                }
                            });
                } else if ("7".equals(type)) {
                    gotoActivity(MessageListActivity.class);
                }
            }
        });


    }

    @Override
    protected void processLogic() {
        // Starts the single data request; getDataSuccess fills the grids and the identity list
        // from the response.
        getPresenter().getData();
    }

    @Override
    public void getDataSuccess(QuDaiSYBean bean) {
        // Each list is cleared before it is refilled and its adapter notified, so a repeated load
        // replaces the rows instead of appending to them.
        list1.clear();
        list1.addAll(bean.getSec_1());
        adatper1.notifyDataSetChanged();

        list2.clear();
        list2.addAll(bean.getSec_2());
        adatper2.notifyDataSetChanged();

        list3.clear();
        list3.addAll(bean.getSec_3());
        adatper3.notifyDataSetChanged();

        // No notify is needed here because list4 backs no adapter.
        list4.clear();
        list4.addAll(bean.getIdentity());
    }

    @Override
    public QuDaiSYContract.Presenter createPresenter() {
        return new QuDaiSYPresenter();
    }

    @Override
    public QuDaiSYContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_qudai_shouyi;
    }

    @Override
    public void budaiSuccess() {
        ToastUtils.show(this, "补袋成功");
    }

    @Override
    public void bangSuccess() {
        ToastUtils.show(this, "绑定成功");
    }

    /**
     * Empty until a type "5" or "6" tap; onActivityResult treats any value other than "5" as a
     * refill, including this initial empty string.
     */
    private String type1 = "";

    /**
     * Request code that onActivityResult matches to tell scanner results apart from other activity
     * results.
     */
    public static final int QR_CODE_CODE = 4369;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == QR_CODE_CODE) {
            // Without an intent or its extras there is no scan result to read, so the method
            // returns without any action.
            if (intent == null) {
                return;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the scanned text and 2 shows a failure toast; Bundle.getInt
            // returns 0 for a missing key, so any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String scaninfo = bundle.getString("result_string");
                Uri uri = Uri.parse(scaninfo);
                // Only a hierarchical URI can hold a query, e.g. "a?device_sn=A1" yields "A1"; for
                // opaque text, or a URI without that parameter, device_sn is null and is passed on
                // unchanged.
                final String device_sn = uri.isHierarchical() ? uri.getQueryParameter("device_sn") : null;
                if ("5".equals(type1)) {
                    // With exactly one identity no choice is needed; with zero or several, the
                    // user picks one from a dialog built over list4.
                    if (list4.size() == 1) {
                        // Identity "3" opens BangSheBeiActivity with the serial and the identity;
                        // any other identity is bound at once, with the five middle arguments left
                        // empty.
                        if (!"3".equals(list4.get(0).getType())) {
                            getPresenter().bangShiBei(device_sn, "", "", "", "", "", list4.get(0).getType());
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("device_sn", device_sn);
                            bundle1.putString("identity", list4.get(0).getType());
                            gotoActivity(BangSheBeiActivity.class, false, bundle1);
                        }
                    } else {
                        // The chosen identity arrives as s and follows the same split between "3"
                        // and every other value as the single-identity case.
                        WinDialog.selectIdentity(this, list4, new WinDialog.OnListener() {
                            @Override
                            public void onRight(String s) {
                                if (!"3".equals(s)) {
                                    getPresenter().bangShiBei(device_sn, "", "", "", "", "", s);
                                } else {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("device_sn", device_sn);
                                    bundle1.putString("identity", s);
                                    gotoActivity(BangSheBeiActivity.class, false, bundle1);
                                }
                            }
                        });
                    }
                } else {
                    // Any type1 other than "5" asks for an input and sends it with the serial to
                    // buDai; a successful refill is reported through budaiSuccess.
                    WinDialog.inputDialog(this, new WinDialog.OnListener() {
                        @Override
                        public void onRight(String s) {
                            getPresenter().buDai(device_sn, s);
                        }
                    });
                }
            } else if (bundle.getInt("result_type") == 2) {
                showToast("扫码解析失败");
            }
        }
    }
}
