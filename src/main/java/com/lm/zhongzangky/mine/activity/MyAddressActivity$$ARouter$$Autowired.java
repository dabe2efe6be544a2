/*
 * Copies the launch intent's "autoRefresh" string and "isRequest" boolean into MyAddressActivity's
 * fields when inject is called with that activity.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAddressActivity substitute = (MyAddressActivity)target;
    substitute.autoRefresh = substitute.getIntent().getStringExtra("autoRefresh");
    // The field's current value is the default, so isRequest stays false when the extra is
    // missing.
    substitute.isRequest = substitute.getIntent().getBooleanExtra("isRequest", substitute.isRequest);
  }
}
