/*
 * Connects nine views of LoginCodeActivity to its fields and sends taps on seven of them to
 * onViewClicked. The tapped view is passed along, so the switch there can tell the views apart by
 * id. Each clickable view is also kept here so unbind can remove its listener, while et_phone and
 * cb_agree are only assigned. unbind clears the fields and listeners, and it works only once.
 */
package com.lm.zhongzangky.entrance.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private LoginCodeActivity target;

    private View llCloseView;
    private View ivClearView;
    private View tvXiayibuView;
    private View llWeixinView;
    private View tvXieyiView;
    private View tvZhengceView;
    private View llAgreeView;

    public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the text names the field and method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        // castView checks the type, so ll_close must be a LinearLayout in the layout or binding
        // fails here.
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        llCloseView = view;
        // The debouncing listener swallows a rapid repeat tap, so a double tap on a button does
        // not run its action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, so view.getId() in onViewClicked returns ll_close for
                // this listener.
                target.onViewClicked(p0);
            }
        });
        // et_phone has no click method, so it is found and type-checked in one step with no
        // listener.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        // iv_clear must be a TextView or a subclass in the layout, since the field is declared as
        // TextView.
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", TextView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
        target.tvXiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", TextView.class);
        tvXiayibuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        llWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
        tvXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhengce, "field 'tvZhengce' and method 'onViewClicked'");
        target.tvZhengce = Utils.castView(view, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
        tvZhengceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cb_agree gets no listener here, so a tap on the box uses the CheckBox's own toggle,
        // while a tap on ll_agree toggles it through onViewClicked.
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
        target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        llAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginCodeActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are cleared so the activity no longer holds its views after unbind.
        target.llClose = null;
        target.etPhone = null;
        target.ivClear = null;
        target.tvXiayibu = null;
        target.llWeixin = null;
        target.tvXieyi = null;
        target.tvZhengce = null;
        target.cbAgree = null;
        target.llAgree = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        llCloseView.setOnClickListener(null);
        llCloseView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvXiayibuView.setOnClickListener(null);
        tvXiayibuView = null;
        llWeixinView.setOnClickListener(null);
        llWeixinView = null;
        tvXieyiView.setOnClickListener(null);
        tvXieyiView = null;
        tvZhengceView.setOnClickListener(null);
        tvZhengceView = null;
        llAgreeView.setOnClickListener(null);
        llAgreeView = null;
    }
}
