/*
 * Copies the "red_id" string extra from the launching Intent into HongBaoInfoActivity's red_id
 * field whenever inject is called with that activity, and looks up ARouter's SerializationService
 * along the way.
 */
package com.lm.zhongzangky.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HongBaoInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HongBaoInfoActivity substitute = (HongBaoInfoActivity)target;
    // getStringExtra returns null when the extra is absent, so red_id is then null.
    substitute.red_id = substitute.getIntent().getStringExtra("red_id");
  }
}
