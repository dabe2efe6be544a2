/*
 * Connects the courier screen's fields to views from its layout and clears them again later. The
 * one-argument constructor searches under the activity window's decor view, so the layout must
 * already be set; the two-argument form searches any root it is given. unbind sets every field to
 * null so the views can be released, and it may run only once.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CustomRoundImageView;

public class CourierActivity_ViewBinding implements Unbinder {
  private CourierActivity target;

  public CourierActivity_ViewBinding(CourierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourierActivity_ViewBinding(CourierActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is not under source or the
    // view is not of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CustomRoundImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourierActivity target = this.target;
    // A second unbind call ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civImg = null;
    target.tvGoodsNum = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPhone = null;
    target.rvList = null;
    target.ivCopy = null;
  }
}
