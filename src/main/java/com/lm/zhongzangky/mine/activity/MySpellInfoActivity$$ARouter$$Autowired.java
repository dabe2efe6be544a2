/*
 * Fills MySpellInfoActivity's four route fields from its launching intent when ARouter injection
 * runs, each under the extra key of the same name.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MySpellInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySpellInfoActivity substitute = (MySpellInfoActivity)target;
    // getStringExtra gives null for a key the caller did not pass, so any of these fields can stay
    // null.
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
    substitute.group_id = substitute.getIntent().getStringExtra("group_id");
    substitute.goods_name = substitute.getIntent().getStringExtra("goods_name");
    substitute.order_sn = substitute.getIntent().getStringExtra("order_sn");
  }
}
