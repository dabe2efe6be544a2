/*
 * Fills SettingActivity's phone field from the launching intent's "phone" extra; it is called with
 * the activity as target and also looks up a serialization service.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    // The value is null when the intent carries no "phone" extra.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
