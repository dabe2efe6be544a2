/*
 * Binds the views of an ActiveFragment layout to the fragment's fields and sends clicks on the
 * five round images to its onViewClicked method. The constructor looks up each view by id under
 * the given root and assigns it. unbind later clears those fields and removes the click listeners.
 * unbind may run only once per binding.
 */
package com.lm.zhongzangky.active.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class ActiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ActiveFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after that field
   * has been nulled; the four fields below work the same way.
   */
  private View crvImg01View;

  private View crvImg02View;

  private View crvImg03View;

  private View crvImg04View;

  private View crvImg05View;

  /**
   * Each required lookup throws if the id is missing under source or the view has another type,
   * and the quoted field name goes into the message, so the layout must contain every id used
   * here.
   */
  public ActiveFragment_ViewBinding(final ActiveFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    View view;
    // Clickable images are fetched as plain views and then cast, so one reference both fills the
    // field and carries the listener.
    view = Utils.findRequiredView(source, R.id.crv_img01, "field 'crvImg01' and method 'onViewClicked'");
    target.crvImg01 = Utils.castView(view, R.id.crv_img01, "field 'crvImg01'", CustomRoundImageView.class);
    crvImg01View = view;
    // DebouncingOnClickListener drops clicks that come in quick succession; all five images
    // forward to the same onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crv_img02, "field 'crvImg02' and method 'onViewClicked'");
    target.crvImg02 = Utils.castView(view, R.id.crv_img02, "field 'crvImg02'", CustomRoundImageView.class);
    crvImg02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActive01 = Utils.findRequiredViewAsType(source, R.id.ll_active01, "field 'llActive01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.crv_img03, "field 'crvImg03' and method 'onViewClicked'");
    target.crvImg03 = Utils.castView(view, R.id.crv_img03, "field 'crvImg03'", CustomRoundImageView.class);
    crvImg03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crv_img04, "field 'crvImg04' and method 'onViewClicked'");
    target.crvImg04 = Utils.castView(view, R.id.crv_img04, "field 'crvImg04'", CustomRoundImageView.class);
    crvImg04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crv_img05, "field 'crvImg05' and method 'onViewClicked'");
    target.crvImg05 = Utils.castView(view, R.id.crv_img05, "field 'crvImg05'", CustomRoundImageView.class);
    crvImg05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActive02 = Utils.findRequiredViewAsType(source, R.id.ll_active02, "field 'llActive02'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind fail with
    // IllegalStateException instead of running twice.
    ActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.crvImg01 = null;
    target.crvImg02 = null;
    target.llActive01 = null;
    target.crvImg03 = null;
    target.crvImg04 = null;
    target.crvImg05 = null;
    target.llActive02 = null;
    target.ivLeft = null;
    target.recyclerView = null;
    target.srlLayout = null;

    // The views drop their anonymous listeners, which each hold a reference to the fragment.
    crvImg01View.setOnClickListener(null);
    crvImg01View = null;
    crvImg02View.setOnClickListener(null);
    crvImg02View = null;
    crvImg03View.setOnClickListener(null);
    crvImg03View = null;
    crvImg04View.setOnClickListener(null);
    crvImg04View = null;
    crvImg05View.setOnClickListener(null);
    crvImg05View = null;
  }
}
