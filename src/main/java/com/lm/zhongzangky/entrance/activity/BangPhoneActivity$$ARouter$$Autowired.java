/*
 * Copies the string extra keyed "phone" from the launching intent into the phone field of a
 * BangPhoneActivity. inject casts its Object argument to that class, so any other target throws
 * ClassCastException.
 */
package com.lm.zhongzangky.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BangPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BangPhoneActivity substitute = (BangPhoneActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
