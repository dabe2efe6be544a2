/*
 * Sets an injected SimpleWebViewActivity's url field from the "url" string extra of the Intent
 * that launched it.
 */
package com.lm.zhongzangky.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleWebViewActivity substitute = (SimpleWebViewActivity)target;
    // When the extra is missing this assigns null, which replaces the field's empty-string
    // default.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
