/*
 * Binds OpenVipActivity's annotated fields to its layout. The constructor looks up each required
 * view by id, casts it, and stores it in the matching activity field. It also gives ll_open and
 * ll_change debounced click listeners that both call onViewClicked. unbind reverses all of this
 * and can be called only once.
 */
package com.lm.zhongzangky.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also serves as the flag that tells whether unbind has already run.
   */
  private OpenVipActivity target;

  /**
   * Holds the ll_open view so that unbind can remove its click listener.
   */
  private View view7f080300;

  /**
   * Holds the ll_change view for the same reason.
   */
  private View view7f0802d1;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing or the view has the wrong type;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    view7f080300 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot send two requests
    // through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    view7f0802d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTv01 = Utils.findRequiredViewAsType(source, R.id.tv_tv01, "field 'tvTv01'", TextView.class);
    target.tvTv02 = Utils.findRequiredViewAsType(source, R.id.tv_tv02, "field 'tvTv02'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShengTime = Utils.findRequiredViewAsType(source, R.id.tv_sheng_time, "field 'tvShengTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind call fails at once instead of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivImg = null;
    target.tvSheng = null;
    target.rvList = null;
    target.llOpen = null;
    target.llChange = null;
    target.tvTv01 = null;
    target.tvTv02 = null;
    target.tvTime = null;
    target.tvShengTime = null;

    // Removes the listeners so the views stop holding the activity through their anonymous
    // classes.
    view7f080300.setOnClickListener(null);
    view7f080300 = null;
    view7f0802d1.setOnClickListener(null);
    view7f0802d1 = null;
  }
}
