/*
 * Lets the user edit a name. The field is prefilled from the value passed in when the screen
 * opens, and tapping save sends the text to the presenter. The presenter reports back through
 * addSuccess, which shows a toast and closes the screen.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.mvp.contract.EditNameContract;
import com.lm.zhongzangky.mine.mvp.presenter.EditNamePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/EditNameActivity")
public class EditNameActivity extends BaseMvpAcitivity<EditNameContract.View, EditNameContract.Presenter>
        implements EditNameContract.View {
    /**
     * Filled from the launching intent's "value" extra by the router's field injection; it may be
     * null.
     */
    @Autowired(name = "value")
    String value;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void processLogic() {
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, url) -> {
            // left back button
            if (action == 2) {
                finish();
            }
        });

        etName.setText(value);

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length field is rejected. The check uses the untrimmed text, while
                // the presenter receives it trimmed.
                if(etName.getText().toString().length()<=0){
                    showToast("请输入昵称");
                    return;
                }
                mPresenter.edit(etName.getText().toString().trim(),"2");
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public EditNameContract.Presenter createPresenter() {
        return new EditNamePresenter();
    }

    /**
     * Called by the presenter after a successful edit; finish closes this screen.
     */
    @Override
    public void addSuccess() {
        showToast("修改成功");
        finish();
    }

    @Override
    public EditNameContract.View createView() {
        return this;
    }
}
