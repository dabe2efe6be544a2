/*
 * Binds the views of a HomeFragment layout into the fragment's fields and attaches click handling
 * to five of them, then undoes all of it in unbind. The constructor looks up each id inside
 * source, and ButterKnife's required lookups throw if an id is absent or the view has the wrong
 * type. For every clickable view it also keeps a private reference, so unbind can detach the
 * listener after the fragment's own field has been nulled. unbind is meant to run once: it clears
 * target first, so a second call throws.
 */
package com.lm.zhongzangky.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already released" and throws.
   */
  private HomeFragment target;

  /**
   * Kept apart from target.llSearch because unbind nulls the fragment fields before it detaches
   * listeners; the same holds for the other four view fields below.
   */
  private View llSearchView;

  private View ivMoreView;

  private View llTab01View;

  private View llTab02View;

  private View llTab03View;

  /**
   * target is final because every anonymous listener below captures it; source must contain every
   * id listed, or construction fails partway.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing view reports both
    // uses in the exception message.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same handler, so it must tell them apart from the
        // clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.tvTab01 = Utils.findRequiredViewAsType(source, R.id.tv_tab01, "field 'tvTab01'", TextView.class);
    target.ivZhi01 = Utils.findRequiredViewAsType(source, R.id.iv_zhi01, "field 'ivZhi01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab01, "field 'llTab01' and method 'onViewClicked'");
    target.llTab01 = Utils.castView(view, R.id.ll_tab01, "field 'llTab01'", LinearLayout.class);
    llTab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab02 = Utils.findRequiredViewAsType(source, R.id.tv_tab02, "field 'tvTab02'", TextView.class);
    target.ivZhi02 = Utils.findRequiredViewAsType(source, R.id.iv_zhi02, "field 'ivZhi02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab02, "field 'llTab02' and method 'onViewClicked'");
    target.llTab02 = Utils.castView(view, R.id.ll_tab02, "field 'llTab02'", LinearLayout.class);
    llTab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab03 = Utils.findRequiredViewAsType(source, R.id.tv_tab03, "field 'tvTab03'", TextView.class);
    target.ivZhi03 = Utils.findRequiredViewAsType(source, R.id.iv_zhi03, "field 'ivZhi03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab03, "field 'llTab03' and method 'onViewClicked'");
    target.llTab03 = Utils.castView(view, R.id.ll_tab03, "field 'llTab03'", LinearLayout.class);
    llTab03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.ivBtab01 = Utils.findRequiredViewAsType(source, R.id.iv_btab01, "field 'ivBtab01'", ImageView.class);
    target.ivStab01 = Utils.findRequiredViewAsType(source, R.id.iv_stab01, "field 'ivStab01'", ImageView.class);
    target.ivBtab02 = Utils.findRequiredViewAsType(source, R.id.iv_btab02, "field 'ivBtab02'", ImageView.class);
    target.ivStab02 = Utils.findRequiredViewAsType(source, R.id.iv_stab02, "field 'ivStab02'", ImageView.class);
    target.ivBtab03 = Utils.findRequiredViewAsType(source, R.id.iv_btab03, "field 'ivBtab03'", ImageView.class);
    target.ivStab03 = Utils.findRequiredViewAsType(source, R.id.iv_stab03, "field 'ivStab03'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    HomeFragment target = this.target;
    // Makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding
    // it.
    target.tvLocation = null;
    target.llSearch = null;
    target.ivMore = null;
    target.ll01 = null;
    target.tvTab01 = null;
    target.ivZhi01 = null;
    target.llTab01 = null;
    target.tvTab02 = null;
    target.ivZhi02 = null;
    target.llTab02 = null;
    target.tvTab03 = null;
    target.ivZhi03 = null;
    target.llTab03 = null;
    target.ll02 = null;
    target.flLayout = null;
    target.ivBtab01 = null;
    target.ivStab01 = null;
    target.ivBtab02 = null;
    target.ivStab02 = null;
    target.ivBtab03 = null;
    target.ivStab03 = null;

    // The listeners capture target, so detaching them also drops each view's reference back to the
    // fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llTab01View.setOnClickListener(null);
    llTab01View = null;
    llTab02View.setOnClickListener(null);
    llTab02View = null;
    llTab03View.setOnClickListener(null);
    llTab03View = null;
  }
}
