/*
 * Binds the three required views of MySpellInfoActivity (title bar, list and refresh layout) into
 * the activity's fields and clears them again on unbind. The one-argument constructor looks the
 * views up under the window's decor view, so the activity's content must already be set.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySpellInfoActivity_ViewBinding implements Unbinder {
  private MySpellInfoActivity target;

  public MySpellInfoActivity_ViewBinding(MySpellInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySpellInfoActivity_ViewBinding(MySpellInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySpellInfoActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
