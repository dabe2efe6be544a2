/*
 * Binds PostKeyboard's views. The constructor finds each required view in the source, casts it
 * into the target's field, and routes the emotion and send buttons to onViewClicked through
 * debounced click listeners. unbind reverses all of this.
 */
package com.lm.zhongzangky.util;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class PostKeyboard_ViewBinding implements Unbinder {
  private PostKeyboard target;

  private View ivEmotionView;

  private View ivSendView;

  public PostKeyboard_ViewBinding(PostKeyboard target) {
    // The target view itself is the root searched for the ids.
    this(target, target);
  }

  public PostKeyboard_ViewBinding(final PostKeyboard target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The quoted text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_emotion, "field 'ivEmotion' and method 'onViewClicked'");
    target.ivEmotion = Utils.castView(view, R.id.iv_emotion, "field 'ivEmotion'", ImageView.class);
    ivEmotionView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EmoticonsEditText.class);
    target.ivChooseImg = Utils.findRequiredViewAsType(source, R.id.iv_choose_img, "field 'ivChooseImg'", ImageView.class);
    target.lyKvml = Utils.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PostKeyboard target = this.target;
    // A second unbind throws because target is already null. The fields and listeners are then
    // nulled so the views are no longer held here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmotion = null;
    target.etInput = null;
    target.ivChooseImg = null;
    target.lyKvml = null;
    target.ivSend = null;

    ivEmotionView.setOnClickListener(null);
    ivEmotionView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
