/*
 * Injects the route parameter for DollarRallyActivity: inject casts the target and copies the
 * "rally_id" intent extra into its package-visible rally_id field. The activity passes that id to
 * every presenter request.
 */
package com.lm.zhongzangky.active.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DollarRallyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DollarRallyActivity substitute = (DollarRallyActivity)target;
    substitute.rally_id = substitute.getIntent().getStringExtra("rally_id");
  }
}
