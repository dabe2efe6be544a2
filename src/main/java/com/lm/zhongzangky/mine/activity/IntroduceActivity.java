/*
 * Edits the user's introduction: the screen opens with the passed-in text, Save sends the trimmed
 * text to the presenter's edit call, and editSuccess closes the screen after a toast.
 */
package com.lm.zhongzangky.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.mvp.contract.IntroduceContract;
import com.lm.zhongzangky.mine.mvp.presenter.IntroducePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * 个人简介: edits the introduction shown in MyInfoActivity, which passes the current one as "value".
 */
@Route(path = "/mine/IntroduceActivity")
public class IntroduceActivity extends BaseMvpAcitivity<IntroduceContract.View, IntroduceContract.Presenter>
        implements IntroduceContract.View {
    private EditText etIntroduce;

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((view, action, extra) -> {
            // Title bar action 2 closes the screen without saving anything.
            if (action == 2) {
                finish();
            }
        });
        etIntroduce = findViewById(R.id.et_introduce);
        // A missing "value" extra gives null, which leaves the field empty.
        etIntroduce.setText(getIntent().getStringExtra("value"));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String text = etIntroduce.getText().toString().trim();
            // The trimmed text is checked, so input of only spaces counts as empty and no request
            // is sent.
            if (TextUtils.isEmpty(text)) {
                showToast("请输入个人简介");
                return;
            }
            // "5" is the introduction among changeInfo's field types (1 avatar … 4 birthday)
            mPresenter.edit(text, "5");
        });
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void editSuccess() {
        showToast("修改成功");
        // This callback is the only place that closes the screen after a save.
        finish();
    }

    @Override
    public IntroduceContract.Presenter createPresenter() {
        return new IntroducePresenter();
    }

    @Override
    public IntroduceContract.View createView() {
        // The activity itself serves as the view the presenter reports back to.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_introduce;
    }
}
