/*
 * Sends the publish-goods request: the stored access token is put into a JSON object, MyApi turns
 * it into a message, and OkGoBuilder sends it. The response is parsed as BaseResponse and
 * delivered to the caller's observer.
 */
package com.lm.zhongzangky.publish.mvp.model;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.publish.bean.PublishBean;

import org.json.JSONObject;

public class PublishModel {

    private static PublishModel publishModel;

    /**
     * Created on the first call and reused afterwards.
     */
    public static PublishModel getInstance() {
        if (publishModel == null){
            publishModel = new PublishModel();
        }
        return publishModel;
    }

    public void publishGoods(BaseObserver<BaseResponse,PublishBean> observer){
        JSONObject obj = new JSONObject();
        // Keeps its initial value if building the message throws; the exception is only printed,
        // so the request below is still built.
        String responseInfo = "";
        try {
            obj.put("access_token", App.getModel().getAccess_token());
            responseInfo = MyApi.getInstance().generateMessage("Video","1023",obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(responseInfo)
                .callback(observer)
                .build();

    }
}
