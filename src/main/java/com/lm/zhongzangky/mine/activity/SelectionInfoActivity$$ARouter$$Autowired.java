/*
 * Copies the String extras "goods_id" and "type" from the target activity's launching Intent into
 * its matching fields when ARouter calls inject; an absent extra leaves the field null.
 */
package com.lm.zhongzangky.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectionInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectionInfoActivity substitute = (SelectionInfoActivity)target;
    substitute.goods_id = substitute.getIntent().getStringExtra("goods_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
