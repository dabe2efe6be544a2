/*
 * Eagerly created singleton around one pretty-printing Gson that turns a parsed JSON tree into
 * indented text.
 */
package com.lm.zhongzangky.component_base.okgo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/**
 * Pretty-printing Gson used to format JSON for the log.
 */
public class JsonConvertor {

    private static final JsonConvertor INSTANCE = new JsonConvertor();
    /**
     * One Gson is shared by every call to toJson.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private JsonConvertor() {
    }

    public static JsonConvertor getInstance() {
        return INSTANCE;
    }

    public String toJson(JsonElement element) {
        return gson.toJson(element);
    }
}
