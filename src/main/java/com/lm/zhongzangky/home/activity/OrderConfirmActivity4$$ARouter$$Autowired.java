package com.lm.zhongzangky.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * Router injector that copies the Parcelable list "car" extra into the activity's car field. The
 * field is null when the extra is missing.
 */
public class OrderConfirmActivity4$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity4 substitute = (OrderConfirmActivity4)target;
    substitute.car = substitute.getIntent().getParcelableArrayListExtra("car");
  }
}
