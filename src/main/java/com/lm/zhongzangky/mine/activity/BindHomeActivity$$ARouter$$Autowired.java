/*
 * Copies the string extras street, community, tmap_id, longitude and latitude from the launching
 * intent into BindHomeActivity's fields of the same names; an absent extra yields null. The target
 * must be a BindHomeActivity, or the cast fails.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindHomeActivity substitute = (BindHomeActivity)target;
    substitute.street = substitute.getIntent().getStringExtra("street");
    substitute.community = substitute.getIntent().getStringExtra("community");
    substitute.tmap_id = substitute.getIntent().getStringExtra("tmap_id");
    substitute.longitude = substitute.getIntent().getStringExtra("longitude");
    substitute.latitude = substitute.getIntent().getStringExtra("latitude");
  }
}
