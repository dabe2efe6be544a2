package com.lm.zhongzangky.component_base.okgo;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;

/**
 * Returns the reply body as it came.
 */
public class StringJsonConvert implements Converter<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        // Unlike JsonConvert, nothing is decrypted. The body can be read only once.
        return response.body().string();
    }
}
