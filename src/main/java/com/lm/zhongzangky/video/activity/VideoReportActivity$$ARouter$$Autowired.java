/*
 * Copies the "videoId" intent extra into the VideoReportActivity passed in as target, so the
 * activity can read it once inject has run.
 */
package com.lm.zhongzangky.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject call and kept in a field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoReportActivity substitute = (VideoReportActivity)target;
    // Reads the extra by the same name the field's Autowired annotation gives; if the intent lacks
    // it, videoId is null.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
  }
}
