/*
 * Fills the order detail screen's order_id field from the launching Intent's "order_id" string
 * extra when ARouter injection runs, after first looking up the router's serialization service.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineOrderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineOrderInfoActivity substitute = (MineOrderInfoActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
