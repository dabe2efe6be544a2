/*
 * Fills MySpellOrderInfoActivity.order_id from the launching Intent's "order_id" string extra when
 * ARouter injects the target; if that extra is absent, the field becomes null.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MySpellOrderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySpellOrderInfoActivity substitute = (MySpellOrderInfoActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
