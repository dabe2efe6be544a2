/*
 * Binds FuKuanActivity's views. The constructor finds each field under a root view, which defaults
 * to the window's decor view. The confirm view serves as both a field and the click target, and
 * its debounced listener calls toSure. unbind nulls every field and detaches the listener, and a
 * second call throws.
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CursorEditText;

public class FuKuanActivity_ViewBinding implements Unbinder {
  private FuKuanActivity target;

  /**
   * Held so unbind can detach the click listener after target.tv_sure has been nulled.
   */
  private View tvSureView;

  public FuKuanActivity_ViewBinding(FuKuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuKuanActivity_ViewBinding(final FuKuanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from activity_fu_kuan or the view is not of the given
    // class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", CursorEditText.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_jinquan = Utils.findRequiredViewAsType(source, R.id.ll_jinquan, "field 'll_jinquan'", LinearLayout.class);
    target.tv_jinbi_content = Utils.findRequiredViewAsType(source, R.id.tv_jinbi_content, "field 'tv_jinbi_content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.cb_jinquan = Utils.findRequiredViewAsType(source, R.id.cb_jinquan, "field 'cb_jinquan'", CheckBox.class);
    // tv_sure is looked up once and used both as the activity's field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'toSure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    // Debounced, so rapid repeat taps do not reach toSure each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    FuKuanActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than clear views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_name = null;
    target.et_money = null;
    target.iv_head = null;
    target.tv_content = null;
    target.ll_jinquan = null;
    target.tv_jinbi_content = null;
    target.recyclerView = null;
    target.tv_pay = null;
    target.cb_jinquan = null;
    target.tv_sure = null;

    // The listener is removed through the saved view because the field on the activity is already
    // null.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
