/*
 * Connects ShouKuanMaActivity to its layout. The constructor looks up the five annotated views by
 * id, assigns them to the activity's fields, and gives four views click listeners that call
 * toEditMoney, toZhangDan, toSave and toDialog. It keeps the target and the four clicked views so
 * that unbind can clear them later. unbind may run only once after construction.
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class ShouKuanMaActivity_ViewBinding implements Unbinder {
  private ShouKuanMaActivity target;

  private View viewEditMoney;

  private View viewZhangdan;

  private View viewSave;

  private View viewDialog;

  public ShouKuanMaActivity_ViewBinding(ShouKuanMaActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShouKuanMaActivity_ViewBinding(final ShouKuanMaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // tv_edit_money is both a bound field and a click target, so the view is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_edit_money, "field 'tv_edit_money' and method 'toEditMoney'");
    target.tv_edit_money = Utils.castView(view, R.id.tv_edit_money, "field 'tv_edit_money'", TextView.class);
    viewEditMoney = view;
    // Butter Knife's DebouncingOnClickListener drops a click that follows too soon after one
    // already handled, so a double tap does not run toEditMoney twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEditMoney();
      }
    });
    // The next three views are only click targets; no activity field holds them, only the
    // references kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_zhangdan, "method 'toZhangDan'");
    viewZhangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhangDan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog, "method 'toDialog'");
    viewDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ShouKuanMaActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_erweima = null;
    target.tv_line = null;
    target.titleBar = null;
    target.tv_money = null;
    target.tv_edit_money = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewEditMoney.setOnClickListener(null);
    viewEditMoney = null;
    viewZhangdan.setOnClickListener(null);
    viewZhangdan = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewDialog.setOnClickListener(null);
    viewDialog = null;
  }
}
