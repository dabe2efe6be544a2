/*
 * Copies the "merch_id" string extra of the launching Intent into the target ShopActivity's
 * merch_id field when the router calls inject, after first fetching the router's serialization
 * service.
 */
package com.lm.zhongzangky.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopActivity substitute = (ShopActivity)target;
    substitute.merch_id = substitute.getIntent().getStringExtra("merch_id");
  }
}
