/*
 * Copies the three string extras rally_id, imgUrl and rule from the launching intent into
 * DollarRallySignActivity's fields when ARouter injection runs; an extra that was not passed
 * leaves its field null.
 */
package com.lm.zhongzangky.active.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DollarRallySignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject receives a DollarRallySignActivity; any other target throws
    // ClassCastException.
    DollarRallySignActivity substitute = (DollarRallySignActivity)target;
    substitute.rally_id = substitute.getIntent().getStringExtra("rally_id");
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");
    substitute.rule = substitute.getIntent().getStringExtra("rule");
  }
}
