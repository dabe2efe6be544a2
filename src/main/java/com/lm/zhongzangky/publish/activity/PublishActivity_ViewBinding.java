/*
 * Binds the ten view fields of PublishActivity to views found by id under a root view, and sets
 * them back to null in unbind.
 */
package com.lm.zhongzangky.publish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CustomRoundImageView;

public class PublishActivity_ViewBinding implements Unbinder {
    private PublishActivity target;

    /**
     * Uses the window's decor view as the root, so all ten ids are searched across the whole
     * activity layout.
     */
    public PublishActivity_ViewBinding(PublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishActivity_ViewBinding(PublishActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has another type, so the layout must contain all ten views with matching types.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CustomRoundImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.civGoods = Utils.findRequiredViewAsType(source, R.id.civ_goods, "field 'civGoods'", CustomRoundImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.llGoodsImg = Utils.findRequiredViewAsType(source, R.id.ll_goods_img, "field 'llGoodsImg'", LinearLayout.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    }

    @Override
    public void unbind() {
        PublishActivity target = this.target;
        // A second unbind call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the binding single-use; nulling the fields below then drops
        // the activity's references to its views.
        this.target = null;

        target.titleBar = null;
        target.civImg = null;
        target.tvLocation = null;
        target.tvGoods = null;
        target.tvPublish = null;
        target.llGoods = null;
        target.civGoods = null;
        target.ivClose = null;
        target.llGoodsImg = null;
        target.etDescribe = null;
    }
}
