/*
 * Shows progress on a task and an example image. processLogic asks the presenter for the task
 * data, and getDataSuccess fills the progress bar and percentage and stores the image path.
 * Tapping the state label opens a full-width dialog with that image. Closing the dialog in any way
 * calls completeTask, and completeSuccess then reloads the task data.
 */
package com.lm.zhongzangky.mine.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.TaskDataBean;
import com.lm.zhongzangky.mine.mvp.contract.TaskContract;
import com.lm.zhongzangky.mine.mvp.presenter.TaskPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 任务
 */
@Route(path = "/mine/TaskActivity")
public class TaskActivity extends BaseMvpAcitivity<TaskContract.View,TaskContract.Presenter> implements TaskContract.View {
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Set by getDataSuccess and read by the dialog.
     */
    private String imgPath = "";

    @Override
    public TaskContract.Presenter createPresenter() {
        return new TaskPresenter();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button of the title bar
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        getPresenter().getData();
    }

    @OnClick(R.id.tv_state)
    public void toClick() {
        // Inflated without a parent; it becomes the dialog window's content below.
        RelativeLayout popView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.pop_img, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The window is changed after show(), because AlertDialog sets up its own content when
        // first shown; setting the view afterwards replaces it.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(popView);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width in pixels and centres it.
        p.width = d.getWidth();
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        ImageView iv_img = (ImageView) popView.findViewById(R.id.iv_img);
        Glide.with(this).load(imgPath).into(iv_img);
        // The back icon and the outer layout both just dismiss, so every close ends in the dismiss
        // listener below.
        popView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        popView.findViewById(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Dismissal, not a button, reports the task done, so any way of closing the image calls
        // completeTask.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                getPresenter().completeTask();
            }
        });
    }

    @Override
    public int getContentId() {
        return R.layout.activity_task;
    }


    ///////////////////////
    /// 继承的方法区 ///
    /////////////////////

    @Override
    public void getDataSuccess(TaskDataBean bean) {
        imgPath = bean.getImage_example();
        // The bar's maximum is the task total and its progress the completed count, so it reads
        // the same as the percentage below.
        progress.setMax(bean.getTask_num());
        progress.setProgress(bean.getOver_num());
        // The percentage is truncated, not rounded. For example, 3 of 4 gives "75%" and 2 of 3
        // gives 66.67, shown as "66%". A total of 0 with 0 done gives NaN, which the int cast
        // turns into "0%".
        Double a = Double.valueOf(bean.getOver_num()) / Double.valueOf(bean.getTask_num()) * 100;
        tv_size.setText((int) ((double) a) + "%");
    }

    @Override
    public void completeSuccess() {
        // Reloads the data so the bar and percentage show the new count.
        getPresenter().getData();
    }


    @Override
    public TaskContract.View createView() {
        return this;
    }
}
