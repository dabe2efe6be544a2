/*
 * Binds HongBaoInfoActivity's @BindView fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Utils.findRequiredViewAsType throws when an id is missing or the view
 * has the wrong type, and names the field in the message. unbind nulls every bound field and works
 * once; a second call throws IllegalStateException.
 */
package com.lm.zhongzangky.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class HongBaoInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null marks the bindings as cleared.
     */
    private HongBaoInfoActivity target;

    @UiThread
    public HongBaoInfoActivity_ViewBinding(HongBaoInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HongBaoInfoActivity_ViewBinding(HongBaoInfoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
        target.llYuan = Utils.findRequiredViewAsType(source, R.id.ll_yuan, "field 'llYuan'", LinearLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    }

    @Override
    public void unbind() {
        HongBaoInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above
        // instead of touching a released activity.
        this.target = null;

        target.titleBar = null;
        target.ivTop = null;
        target.tvYuan = null;
        target.llYuan = null;
        target.tvDesc = null;
        target.recyclerView = null;
        target.tvText = null;
        target.tvShou = null;
        target.tvShare = null;
        target.ivFocus = null;
    }
}
