/*
 * Binds the views of BillWuYeActivity's layout into its annotated fields and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * a given root. Each lookup is by id and type, so a missing or differently typed view fails at
 * bind time with a message naming the field. unbind drops the target and nulls each bound field,
 * and a second call throws.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class BillWuYeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private BillWuYeActivity target;

  public BillWuYeActivity_ViewBinding(BillWuYeActivity target) {
    // Uses the decor view so ids anywhere in the activity window are found; the content view must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BillWuYeActivity_ViewBinding(BillWuYeActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the quoted field name if the id is absent or the
    // view is of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.svMarquee = Utils.findRequiredViewAsType(source, R.id.sv_marquee, "field 'svMarquee'", SimpleMarqueeView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopCenter = Utils.findRequiredViewAsType(source, R.id.tv_top_center, "field 'tvTopCenter'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvBindAddress = Utils.findRequiredViewAsType(source, R.id.tv_bind_address, "field 'tvBindAddress'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceRight = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tvPriceRight'", TextView.class);
    target.tvMen = Utils.findRequiredViewAsType(source, R.id.tv_men, "field 'tvMen'", TextView.class);
    target.tvConfirmDui = Utils.findRequiredViewAsType(source, R.id.tv_confirm_dui, "field 'tvConfirmDui'", TextView.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvJiao = Utils.findRequiredViewAsType(source, R.id.tv_jiao, "field 'tvJiao'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvJieshen = Utils.findRequiredViewAsType(source, R.id.tv_jieshen, "field 'tvJieshen'", TextView.class);
    target.tvXiaoPirce = Utils.findRequiredViewAsType(source, R.id.tv_xiao_pirce, "field 'tvXiaoPirce'", TextView.class);
    target.tvDiPirce = Utils.findRequiredViewAsType(source, R.id.tv_di_pirce, "field 'tvDiPirce'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled, leaving this
    // binder unusable afterwards.
    BillWuYeActivity target = this.target;
    // Guards against a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.svMarquee = null;
    target.ivClose = null;
    target.llTop = null;
    target.tvTopLeft = null;
    target.tvTopCenter = null;
    target.tvTopRight = null;
    target.tvBindAddress = null;
    target.ivImg = null;
    target.tvTopText = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvPriceRight = null;
    target.tvMen = null;
    target.tvConfirmDui = null;
    target.tvSheng = null;
    target.tvJiao = null;
    target.tvDesc1 = null;
    target.tvJieshen = null;
    target.tvXiaoPirce = null;
    target.tvDiPirce = null;
  }
}
