package com.lm.zhongzangky.component_base.okgo;

import com.google.gson.JsonElement;

/**
 * The decrypted envelope of every API reply: {result_code, result_info, result_data}.
 */
public class BaseResponse {

    /**
     * Kept as text, so compare it with equals. Gson also reads a numeric code in the JSON into
     * this string.
     */
    private String result_code;
    private String result_info;
    /**
     * Kept as parsed JSON so BaseObserver can write it back unchanged (numbers keep their form)
     * and parse it into the screen's bean.
     */
    private JsonElement result_data;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }

    /**
     * A JSON null comes back as null, as an absent key does.
     */
    public JsonElement getResult_data() {
        return result_data == null || result_data.isJsonNull() ? null : result_data;
    }

    public void setResult_data(JsonElement result_data) {
        this.result_data = result_data;
    }
}
