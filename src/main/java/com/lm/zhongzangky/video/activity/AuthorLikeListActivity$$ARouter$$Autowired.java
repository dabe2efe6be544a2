/*
 * Copies intent extras into the activity's @Autowired fields when ARouter injects it, looking up
 * each extra by the field's name.
 */
package com.lm.zhongzangky.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorLikeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless the target is an AuthorLikeListActivity.
    AuthorLikeListActivity substitute = (AuthorLikeListActivity)target;
    // If the extra is missing, pos keeps its current value, while the string fields become null.
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
    substitute.focusStr = substitute.getIntent().getStringExtra("focusStr");
    substitute.fansStr = substitute.getIntent().getStringExtra("fansStr");
    substitute.look_uid = substitute.getIntent().getStringExtra("look_uid");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
