/*
 * Binds EditMoneyActivity's views. The constructor looks up the amount field and title bar under a
 * root view, which defaults to the window's decor view. It attaches debounced click listeners to
 * the remark and confirm views, and these call toBeiZhu and toSure. unbind nulls those fields and
 * detaches the listeners, and a second call throws.
 */
package com.lm.zhongzangky.mine.activity.shoufukuan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CursorEditText;

public class EditMoneyActivity_ViewBinding implements Unbinder {
  private EditMoneyActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View tvBeizhuView;

  private View tvSureView;

  public EditMoneyActivity_ViewBinding(EditMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMoneyActivity_ViewBinding(final EditMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", CursorEditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // findRequiredView fails when the id is absent from the layout, so both click targets must
    // exist in activity_edit_money.
    view = Utils.findRequiredView(source, R.id.tv_beizhu, "method 'toBeiZhu'");
    tvBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeiZhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    EditMoneyActivity target = this.target;
    // target is nulled first, so any later unbind hits this check instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_money = null;
    target.titleBar = null;

    tvBeizhuView.setOnClickListener(null);
    tvBeizhuView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
