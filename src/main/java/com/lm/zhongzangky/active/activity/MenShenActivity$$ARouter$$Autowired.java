/*
 * Fills MenShenActivity's bang_id field from the launching intent's "bang_id" string extra when
 * ARouter injection runs on the target.
 */
package com.lm.zhongzangky.active.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MenShenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not a MenShenActivity.
    MenShenActivity substitute = (MenShenActivity)target;
    substitute.bang_id = substitute.getIntent().getStringExtra("bang_id");
  }
}
