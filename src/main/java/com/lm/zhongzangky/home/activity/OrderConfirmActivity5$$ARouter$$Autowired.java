/*
 * When ARouter injects into OrderConfirmActivity5, this sets its order_id from the launching
 * intent's "order_id" string extra, which leaves order_id null if the extra is absent.
 */
package com.lm.zhongzangky.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmActivity5$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity5 substitute = (OrderConfirmActivity5)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
