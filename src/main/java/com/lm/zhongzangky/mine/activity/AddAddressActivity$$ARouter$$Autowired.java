/*
 * Copies the extras of the intent that started an AddAddressActivity into its fields, using each
 * field's own name as the key. String fields become null when their extra is absent, while the two
 * int fields keep their current values. inject has to run before the activity reads these fields,
 * and the cast means target must be that activity.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAddressActivity substitute = (AddAddressActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.pro_name = substitute.getIntent().getStringExtra("pro_name");
    substitute.city_name = substitute.getIntent().getStringExtra("city_name");
    substitute.area_name = substitute.getIntent().getStringExtra("area_name");
    substitute.address = substitute.getIntent().getStringExtra("address");
    // The field itself is the default, so status keeps its prior value when no "status" extra was
    // sent: a plain launch leaves 0, which the activity treats as add mode.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.pro_id = substitute.getIntent().getStringExtra("pro_id");
    substitute.city_id = substitute.getIntent().getStringExtra("city_id");
    substitute.area_id = substitute.getIntent().getStringExtra("area_id");
    substitute.is_def = substitute.getIntent().getIntExtra("is_def", substitute.is_def);
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
