/*
 * Connects SelectionActivity's five view fields to the views with matching ids, and clears them
 * again through ButterKnife's Unbinder. The one-argument constructor searches the activity's
 * window decor view; the two-argument one searches any given root. findRequiredViewAsType looks up
 * each id and casts the view to the field's type. A missing view or a wrong type therefore fails
 * at binding time rather than later.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectionActivity_ViewBinding implements Unbinder {
  private SelectionActivity target;

  public SelectionActivity_ViewBinding(SelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionActivity_ViewBinding(SelectionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectionActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvCategory = null;
    target.etSearch = null;
    target.srlLayout = null;
    target.rvList = null;
  }
}
