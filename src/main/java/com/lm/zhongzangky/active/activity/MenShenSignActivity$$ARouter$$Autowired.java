/*
 * Copies the three string extras bang_id, apply_img and rule from the launching intent into
 * MenShenSignActivity's fields of the same names. Any extra that is missing leaves its field null.
 */
package com.lm.zhongzangky.active.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MenShenSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MenShenSignActivity, or this cast throws ClassCastException.
    MenShenSignActivity substitute = (MenShenSignActivity)target;
    substitute.bang_id = substitute.getIntent().getStringExtra("bang_id");
    substitute.apply_img = substitute.getIntent().getStringExtra("apply_img");
    substitute.rule = substitute.getIntent().getStringExtra("rule");
  }
}
