/*
 * Fills SeckillInfoActivity's goods_id field from the launching intent's string extra "goods_id"
 * when ARouter injection runs, after first storing ARouter's SerializationService in a field.
 */
package com.lm.zhongzangky.active.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeckillInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SeckillInfoActivity substitute = (SeckillInfoActivity)target;
        substitute.goods_id = substitute.getIntent().getStringExtra("goods_id");
        
    }
}
