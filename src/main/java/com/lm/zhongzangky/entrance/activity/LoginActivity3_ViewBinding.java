/*
 * Connects LoginActivity3's views to its fields and click methods, and undoes that in unbind. The
 * constructor finds tv_submit, et_phone, iv_back and iv_chahao under a root view and stores the
 * two fields. It gives the three clickable views debouncing listeners that forward to toSubmit,
 * toTiaoGuo and toChaHao. Those three views are also kept here so unbind can later detach their
 * listeners.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

public class LoginActivity3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private LoginActivity3 target;

    private View tvSubmitView;
    private View ivBackView;
    private View ivChahaoView;

    public LoginActivity3_ViewBinding(LoginActivity3 target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity3_ViewBinding(final LoginActivity3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'toSubmit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        // DebouncingOnClickListener swallows a rapid repeat click, so a double tap does not send
        // two submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSubmit();
            }
        });
        // et_phone has no click method, so it is looked up and type-checked in one step and not
        // kept in a local field.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'toTiaoGuo'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTiaoGuo();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chahao, "method 'toChaHao'");
        ivChahaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toChaHao();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity3 target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views.
        target.tv_submit = null;
        target.et_phone = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivChahaoView.setOnClickListener(null);
        ivChahaoView = null;
    }
}
