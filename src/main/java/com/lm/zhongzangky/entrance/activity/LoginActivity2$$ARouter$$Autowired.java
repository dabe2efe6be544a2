/*
 * Fills LoginActivity2's phone field from the "phone" intent extra, which is null when the extra
 * is absent; it also looks up the router's SerializationService.
 */
package com.lm.zhongzangky.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity2 substitute = (LoginActivity2)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
