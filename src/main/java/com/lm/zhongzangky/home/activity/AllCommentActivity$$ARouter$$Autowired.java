/*
 * Fills AllCommentActivity's goods_id, com_good and com_num fields from the launching Intent's
 * string extras under the same keys.
 */
package com.lm.zhongzangky.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is an AllCommentActivity, and any other object throws
    // ClassCastException. An extra that is absent leaves its field null.
    AllCommentActivity substitute = (AllCommentActivity)target;
    substitute.goods_id = substitute.getIntent().getStringExtra("goods_id");
    substitute.com_good = substitute.getIntent().getStringExtra("com_good");
    substitute.com_num = substitute.getIntent().getStringExtra("com_num");
  }
}
