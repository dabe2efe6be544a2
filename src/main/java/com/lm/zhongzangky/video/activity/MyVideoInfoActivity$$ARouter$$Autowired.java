/*
 * Copies the "look_uid" string extra of the launching Intent into the target MyVideoInfoActivity
 * when ARouter calls inject; the field becomes null when the extra is absent.
 */
package com.lm.zhongzangky.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyVideoInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    MyVideoInfoActivity substitute = (MyVideoInfoActivity)target;
    substitute.look_uid = substitute.getIntent().getStringExtra("look_uid");
  }
}
