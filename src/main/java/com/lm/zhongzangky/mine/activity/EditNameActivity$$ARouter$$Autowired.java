/*
 * When injected, copies the "value" intent extra into the activity's value field; the target must
 * be an EditNameActivity, and the field gets null if the extra is absent.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditNameActivity substitute = (EditNameActivity)target;
    substitute.value = substitute.getIntent().getStringExtra("value");
  }
}
