/*
 * Collects a payment amount and an optional remark, then hands both back to the caller. The remark
 * is edited in a dialog and kept in a field. Confirming puts the trimmed amount text and the
 * remark into a result Intent with code 99 and closes the screen. No presenter or view contract is
 * created.
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CursorEditText;
import com.lm.zhongzangky.util.WinDialog;

public class EditMoneyActivity extends BaseMvpAcitivity {

    @BindView(R.id.et_money)
    CursorEditText et_money;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Starts empty, so confirming without opening the dialog returns an empty remark; the dialog
     * is seeded with the current value each time it opens.
     */
    private String beizhu = "";
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_money;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            finish();
        });
    }

    @Override
    protected void processLogic() {
    }

    @OnClick(R.id.tv_beizhu)
    public void toBeiZhu(){
        WinDialog.editBeiZhuDialog(this, beizhu, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String string) {
                beizhu = string;
            }
        });
    }
    @OnClick(R.id.tv_sure)
    public void toSure(){
        Intent intent1=new Intent();
        intent1.putExtra("money",et_money.getText().toString().trim());
        intent1.putExtra("beizhu",beizhu);
        // The result code is 99, not RESULT_OK, so callers must match on 99 to read the extras.
        setResult(99,intent1);
        finish();
    }
}
