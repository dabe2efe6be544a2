/*
 * Binds a VideoFragment to its layout with ButterKnife. The constructor resolves the title bar,
 * three top tab rows with their text and underline views, the list, the refresh layout, a frame
 * and a divider, and stores each one in the fragment; unbind releases them. Each lookup fails when
 * its id is absent or the view has another class, so the layout and the fields must stay in step.
 */
package com.lm.zhongzangky.video.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Lookups run in order against the same source view; if one fails, the constructor stops
    // before the later fields are set.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.llTop01 = Utils.findRequiredViewAsType(source, R.id.ll_top_01, "field 'llTop01'", LinearLayout.class);
    target.llTop02 = Utils.findRequiredViewAsType(source, R.id.ll_top_02, "field 'llTop02'", LinearLayout.class);
    target.llTop03 = Utils.findRequiredViewAsType(source, R.id.ll_top_03, "field 'llTop03'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.tvText01 = Utils.findRequiredViewAsType(source, R.id.tv_text_01, "field 'tvText01'", TextView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line_01, "field 'tvLine01'", TextView.class);
    target.tvText02 = Utils.findRequiredViewAsType(source, R.id.tv_text_02, "field 'tvText02'", TextView.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line_02, "field 'tvLine02'", TextView.class);
    target.tvText03 = Utils.findRequiredViewAsType(source, R.id.tv_text_03, "field 'tvText03'", TextView.class);
    target.tvLine03 = Utils.findRequiredViewAsType(source, R.id.tv_line_03, "field 'tvLine03'", TextView.class);
    // viewTopLine is fetched as a plain View, so only its presence is checked, not its class.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields makes any later unbind hit the exception above.
    this.target = null;

    // All fourteen view fields are reset, so the fragment keeps no references to the old layout.
    target.titleBar = null;
    target.llTop01 = null;
    target.llTop02 = null;
    target.llTop03 = null;
    target.rvList = null;
    target.srlLayout = null;
    target.flTop = null;
    target.tvText01 = null;
    target.tvLine01 = null;
    target.tvText02 = null;
    target.tvLine02 = null;
    target.tvText03 = null;
    target.tvLine03 = null;
    target.viewTopLine = null;
  }
}
