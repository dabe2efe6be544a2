/*
 * Fills the dialog's view fields by resource id from a source view, and unbind sets them back to
 * null. findRequiredViewAsType looks up each id and casts it to the field's type, failing when the
 * view is missing. A binding can be cleared only once, because a second unbind throws
 * IllegalStateException.
 */
package com.lm.zhongzangky.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public class ShopChooseDialog_ViewBinding implements Unbinder {
  private ShopChooseDialog target;

  public ShopChooseDialog_ViewBinding(ShopChooseDialog target) {
    // Uses the dialog's decor view, so the content view must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopChooseDialog_ViewBinding(ShopChooseDialog target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollSkuView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'scrollSkuView'", SkuSelectScrollView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivJiaRu = Utils.findRequiredViewAsType(source, R.id.iv_jia_ru, "field 'ivJiaRu'", ImageView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    target.llJian = Utils.findRequiredViewAsType(source, R.id.ll_jian, "field 'llJian'", LinearLayout.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated unbind be detected by the null check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.scrollSkuView = null;
    target.tvDesc = null;
    target.tvTotalPrice = null;
    target.ivJiaRu = null;
    target.ivJian = null;
    target.tvAddNum = null;
    target.llJian = null;
    target.ivJia = null;
    target.llAdd = null;
    target.ivClose = null;
  }
}
