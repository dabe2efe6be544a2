/*
 * Looks up the password form's four edit fields, its code text view and its title bar in a view
 * tree and stores them on the target activity. Clicks on the code view and the confirm view both
 * go to the activity's single onViewClicked(View) handler, which has to tell them apart by the
 * clicked view. The one-argument constructor uses the window's decor view as that tree. unbind
 * clears every field it set and detaches both listeners, and it may run only once per binding.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class XiuGaiPasswordActivity_ViewBinding implements Unbinder {
    private XiuGaiPasswordActivity target;

    /**
     * Kept only so unbind can detach the click listeners; the confirm view is never stored on the
     * activity.
     */
    private View viewTvConfirm;
    private View viewTvCode;

    public XiuGaiPasswordActivity_ViewBinding(XiuGaiPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XiuGaiPasswordActivity_ViewBinding(final XiuGaiPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
        target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
        // One lookup serves both the tvCode field and the click listener, so both use the same
        // View instance.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XiuGaiPasswordActivity target = this.target;
        // A second unbind finds target already null and throws here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_password1 = null;
        target.et_password2 = null;
        target.tvCode = null;
        target.etCode = null;
        target.titleBar = null;
        target.et_old_password = null;

        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
