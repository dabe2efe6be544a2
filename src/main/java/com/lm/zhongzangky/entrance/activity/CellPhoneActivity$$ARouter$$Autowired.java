/*
 * Copies the string extra keyed "temporary_id" from the launching intent into a CellPhoneActivity.
 * inject casts its Object argument to that class, so any other target throws ClassCastException.
 */
package com.lm.zhongzangky.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CellPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CellPhoneActivity substitute = (CellPhoneActivity)target;
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
  }
}
