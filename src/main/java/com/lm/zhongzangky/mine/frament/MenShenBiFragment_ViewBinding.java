/*
 * Connects MenShenBiFragment to its inflated layout. The constructor finds each of the six views
 * by id under the root and assigns it to the matching fragment field, and ButterKnife throws if
 * one is missing or has the wrong type. unbind clears those fields and the stored fragment, so
 * calling it twice throws.
 */
package com.lm.zhongzangky.mine.frament;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenShenBiFragment_ViewBinding implements Unbinder {
  private MenShenBiFragment target;

  public MenShenBiFragment_ViewBinding(MenShenBiFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'tvTotalText'", TextView.class);
    target.rlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenShenBiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the check above reject any later call.
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
    target.tvMonth = null;
    target.tvTotalMoney = null;
    target.tvTotalText = null;
    target.rlMonth = null;
  }
}
