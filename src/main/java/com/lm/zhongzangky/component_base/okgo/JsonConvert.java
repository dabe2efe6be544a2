package com.lm.zhongzangky.component_base.okgo;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Turns a reply {"body": "<base64 AES>"} into T: the body is decrypted with MyApi and the JSON
 * parsed with Gson.
 */
public class JsonConvert<T> implements Converter<T> {

    private Class<T> clazz;

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // body().string() reads the whole stream and closes it, so the body can be read only once.
        JSONObject object = new JSONObject(response.body().string());
        // getString throws JSONException when the body key is missing, which fails the request.
        String json = MyApi.getInstance().aesDecrypt(object.getString("body"));
        return new Gson().fromJson(json, clazz);
    }
}
