/*
 * Copies the "uid" and "source" string extras from a ShowcaseActivity's launching Intent into that
 * activity's fields. Because it casts the target, it accepts only ShowcaseActivity instances, and
 * it must run before those fields are read.
 */
package com.lm.zhongzangky.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowcaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowcaseActivity substitute = (ShowcaseActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
