/*
 * Fills CourierActivity.order_id from the launching intent's "order_id" string extra, leaving it
 * null when that extra is absent.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourierActivity substitute = (CourierActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
