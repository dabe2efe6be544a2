/*
 * Shows an image loaded from the URL in the presenter's ErWeiMaBean and lets the user attach an
 * amount and note to it, save the image to the gallery, open ZhangDanListActivity, and switch a
 * notice flag through the presenter's setVoice in a popup. processLogic, toEditMoney and
 * onActivityResult all call getPresenter().getData(money, beizhu), and the presenter answers
 * through getDataSuccess, which stores imgPath and is_set_money_notice. toSave reads imgPath and
 * handleListView reads and writes is_set_money_notice, so both act on real values only after the
 * first getDataSuccess. The money field also serves as state for the amount button.
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.ErWeiMaBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CustomPopWindow;
import com.lm.zhongzangky.mine.mvp.contract.ShouKuanMaContract;
import com.lm.zhongzangky.mine.mvp.presenter.ShouKuanMaPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * 收款码页面
 */
public class ShouKuanMaActivity extends BaseMvpAcitivity<ShouKuanMaContract.View, ShouKuanMaContract.Presenter> implements ShouKuanMaContract.View {

    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_edit_money)
    TextView tv_edit_money;
    /**
     * Amount returned by EditMoneyActivity; null or empty means no amount is set, which
     * toEditMoney uses to choose between opening the editor and clearing.
     */
    private String money;
    private String beizhu;
    CustomPopWindow mPopWindow;
    /**
     * Flag string from the last getDataSuccess; only "1" counts as on, so a null before the first
     * load reads as off.
     */
    private String is_set_money_notice;
    /**
     * URL of the image last loaded; toSave does nothing while it is null or empty.
     */
    private String imgPath;

    @Override
    protected void initWidget() {
        // Every title bar action closes the page, since the action value is not checked.
        titleBar.setListener((view, action, extra) -> {
            finish();
        });
    }

    @Override
    protected void processLogic() {
        // Initial load with empty amount and note, the same values sent after an amount is
        // cleared.
        getPresenter().getData("", "");
    }


    @OnClick(R.id.iv_zhangdan)
    public void toZhangDan() {
        gotoActivity(ZhangDanListActivity.class, false, new Bundle());
    }

    @OnClick(R.id.tv_edit_money)
    public void toEditMoney() {
        // The button toggles: with no amount it opens the editor, and with an amount it clears it.
        if (TextUtils.isEmpty(money)) {
            Intent intent = new Intent(this, EditMoneyActivity.class);
            // Request code 99 is the one onActivityResult matches.
            startActivityForResult(intent, 99);
        } else {
            money = "";
            beizhu = "";
            tv_edit_money.setText("设置金额");
            tv_money.setVisibility(View.GONE);
            // Requests the data again with no amount, after resetting the label and hiding the
            // amount text.
            getPresenter().getData("", "");
        }
    }

    @OnClick(R.id.tv_save)
    public void toSave() {
        // Copied into a final local so the thread keeps the URL from the moment of the click, even
        // if getDataSuccess replaces imgPath meanwhile.
        final String url = imgPath;
        if (!TextUtils.isEmpty(url)) {
            // The toast appears once the picture is saved; a failure inside the thread is only
            // printed.
            new Thread(){
                @Override
                public void run() {
                    try {
                        // submit(800, 800).get() blocks until Glide has loaded the image at no
                        // more than 800 by 800, which is why this runs on a worker thread and not
                        // the UI thread.
                        Bitmap bitmap = Glide.with(ShouKuanMaActivity.this).asBitmap()
                                .load(url).submit(800, 800).get();


                        Bitmap bitmap2=Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight());
                        //保存图片
                        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap2, "title", "description");
                        // Posted to the UI thread because the toast cannot be shown from this
                        // worker thread.
                        runOnUiThread(() -> Toast.makeText(ShouKuanMaActivity.this, "保存成功", Toast.LENGTH_SHORT).show());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 99, so an editor that finishes with RESULT_OK (-1) or is cancelled
        // (0) leaves the amount unchanged.
        if (resultCode == 99 && requestCode == 99) {
            money = data.getStringExtra("money");
            beizhu = data.getStringExtra("beizhu");
            // For example, an amount "50" is shown as "￥50".
            tv_money.setText("￥" + money);
            tv_money.setVisibility(View.VISIBLE);
            tv_edit_money.setText("清除金额");
            // Requests the data again, this time with the chosen amount and note.
            getPresenter().getData(money, beizhu);
        }
    }

    @OnClick(R.id.iv_dialog)
    public void toDialog() {
        yuyinDialog();
    }

    /**
     * Builds and shows a new popup on each call; handleListView wires its views before create(),
     * so the listeners exist when it appears.
     */
    public void yuyinDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_shoukuan_yuyin, null);
        handleListView(view);
        int[] location = new int[2];
        // Screen coordinates of tv_line; with NO_GRAVITY they place the popup's top-left corner at
        // tv_line's top-left corner.
        tv_line.getLocationOnScreen(location);
        // Kept so the cancel listener can dismiss the popup; each call replaces the previous
        // reference.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)//显示的布局，还可以通过设置一个View
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.ActionSheetDialogAnimation) //设置动画
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽高
                .create()//创建PopupWindow
                .showAtLocation(tv_line, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    private void handleListView(View view) {

        TextView tv_content = view.findViewById(R.id.tv_content);
        // The label shows the action a tap will take, based on the current flag.
        if ("1".equals(is_set_money_notice)) {
            tv_content.setText("关闭收款到账语音提示");
        } else {
            tv_content.setText("开启收款到账语音提示");
        }
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite flag to the presenter and switches the local flag and label
                // at once, without waiting for voiceSuccess, so repeated taps alternate between
                // "0" and "1".
                if ("1".equals(is_set_money_notice)) {
                    getPresenter().setVoice("0");
                    is_set_money_notice = "0";
                    tv_content.setText("开启收款到账语音提示");
                } else {
                    getPresenter().setVoice("1");
                    is_set_money_notice = "1";
                    tv_content.setText("关闭收款到账语音提示");
                }
            }
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopWindow is assigned after this listener is attached, but a tap can only come
                // once the popup is shown, and by then it is set.
                mPopWindow.dissmiss();
            }
        });
    }

    @Override
    public ShouKuanMaContract.Presenter createPresenter() {
        return new ShouKuanMaPresenter();
    }


    @Override
    public void getDataSuccess(ErWeiMaBean bean) {
        // Both values are stored for later use: the URL by toSave and the flag by the popup.
        imgPath = bean.getQrcode_url();
        is_set_money_notice = bean.getIs_set_money_notice();
        Glide.with(this)
                .load(bean.getQrcode_url())
                .into(iv_erweima);
    }

    public void openSuccess() {

    }

    @Override
    public void voiceSuccess() {
        // Called by the presenter after setVoice; the flag was already switched in the click
        // handler.
        ToastUtils.showShort("设置成功");
    }

    @Override
    public ShouKuanMaContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shoukuanma;
    }
}
